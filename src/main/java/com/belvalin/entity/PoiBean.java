/*
 * Holds a name, an int, an address and a LatLng map point in public fields that the one
 * constructor sets.
 */
package com.belvalin.entity;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

public class PoiBean implements Serializable{
    public String name;
    public int imgId;
    public String address;
    public LatLng mLatLng;

    public PoiBean(int imgId ,String name ,String address , LatLng latLng) {
        this.imgId = imgId;
        this.name = name;
        this.address = address;
        this.mLatLng = latLng;
    }
}
