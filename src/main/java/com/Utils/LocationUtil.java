/*
 * Computes the great-circle distance between two latitude/longitude points with the haversine
 * formula on a sphere of the equatorial Earth radius, and returns it in kilometres as a formatted
 * string.
 */
package com.Utils;

import java.text.NumberFormat;

public class LocationUtil{

    private static final double EARTH_RADIUS = 6378137.0;
    /**
     * 计算两个经纬度点构成的距离
     */
    public static String gps2m(double lat_a, double lng_a, double lat_b, double lng_b) {
        double radLat1 = (lat_a * Math.PI / 180.0);
        double radLat2 = (lat_b * Math.PI / 180.0);
        double a = radLat1 - radLat2;
        double b = (lng_a - lng_b) * Math.PI / 180.0;
        // s is the central angle in radians between the two points, so multiplying by the radius
        // in metres gives the distance in metres.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        s = Math.round(s * 10000) / 10000;

        return FormatNum(s/1000);
    }
    private static String FormatNum(double x) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        // Two fraction digits at most, so 12.3456 km becomes "12.35", with grouping and decimal
        // marks from the default locale.
        numberFormat.setMaximumFractionDigits(2);
        return numberFormat.format(x);
    }
}
