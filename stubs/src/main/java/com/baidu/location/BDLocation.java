// Stand-in for the Baidu location SDK (a device's position): one position with its address; see README.
package com.baidu.location;

public class BDLocation {

    /** Result codes of getLocType: the successful ones. The stand-in's fix is a GPS one. */
    public static final int TypeGpsLocation = 61;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    private final double latitude;
    private final double longitude;
    private final String addrStr;

    BDLocation(double latitude, double longitude, String addrStr) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.addrStr = addrStr;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public int getLocType() {
        return TypeGpsLocation;
    }
}
