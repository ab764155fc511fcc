// Stand-in for the Baidu map SDK (a map server): one place found by a search; see README.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

public class PoiInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public String name;
    public String address;
    public LatLng location;
}
