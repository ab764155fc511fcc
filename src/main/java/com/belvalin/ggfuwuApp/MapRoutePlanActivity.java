package com.belvalin.ggfuwuApp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * 路线: from the user's location ("center") to the chosen place ("name", "targetAddress",
 * "targetX"/"targetY"), as text: the place's name and address, both ends' coordinates and the
 * straight-line distance. No map is drawn.
 */
public class MapRoutePlanActivity extends Activity {

    /**
     * Same radius as MapAdapter, so the distance matches the one in the list.
     */
    private static final double EARTH_RADIUS = 6378137.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_route_plan);
        Intent intent = getIntent();
        LatLng center = (LatLng) intent.getSerializableExtra("center");
        // X carries longitude and Y latitude (MapAdapter).
        double targetLat = intent.getDoubleExtra("targetY", 0);
        double targetLng = intent.getDoubleExtra("targetX", 0);

        ((TextView) findViewById(R.id.tv_route_name)).setText("目的地：" + text(intent.getStringExtra("name")));
        ((TextView) findViewById(R.id.tv_route_address)).setText("地址：" + text(intent.getStringExtra("targetAddress")));
        ((TextView) findViewById(R.id.tv_route_start)).setText("起点（我的位置）：" + point(center.latitude, center.longitude));
        ((TextView) findViewById(R.id.tv_route_end)).setText("终点：" + point(targetLat, targetLng));
        ((TextView) findViewById(R.id.tv_route_distance)).setText("直线距离："
                + gps2m(center.latitude, center.longitude, targetLat, targetLng) + "公里");
    }

    public void returns(View view) {
        finish();
    }

    private static String text(String s) {
        return TextUtils.isEmpty(s) ? "未知" : s;
    }

    private static String point(double lat, double lng) {
        return String.format(Locale.US, "纬度 %.6f，经度 %.6f", lat, lng);
    }

    /**
     * Great-circle distance in kilometres with at most two decimals, as MapAdapter shows it.
     */
    private String gps2m(double lat_a, double lng_a, double lat_b, double lng_b) {
        double radLat1 = (lat_a * Math.PI / 180.0);
        double radLat2 = (lat_b * Math.PI / 180.0);
        double a = radLat1 - radLat2;
        double b = (lng_a - lng_b) * Math.PI / 180.0;
        double s = 2 * EARTH_RADIUS * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        long d = Math.round(s * 10000) / 10000;
        NumberFormat ddf1 = NumberFormat.getNumberInstance();
        ddf1.setMaximumFractionDigits(2);
        return ddf1.format(d / 1000.0);
    }
}
