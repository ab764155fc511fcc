/*
 * Lists Baidu map search results as rows showing a name, an address and the distance from a centre
 * point, and opens MapRoutePlanActivity for the tapped row. setData swaps in a new result list and
 * centre together, then refreshes the list. getView reads center's coordinates for every row, so
 * setData must run before rows are drawn. Distances come from gps2m, which uses the haversine
 * formula and passes the result to FormatNum for display. Rows are recycled through a ViewHolder
 * kept in the view tag.
 */
package com.belvalin.adpter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.belvalin.ggfuwuApp.MapRoutePlanActivity;
import com.belvalin.ggfuwuApp.R;

import java.text.NumberFormat;
import java.util.List;

public class MapAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<PoiInfo> items;
    /**
     * The radius is in metres, so the raw distance in gps2m comes out in metres too.
     */
    private final double EARTH_RADIUS = 6378137.0;
    private LatLng center;
    private Context mContext;

    public MapAdapter(Context context, List<PoiInfo> list) {
        mInflater = LayoutInflater.from(context);
        items = list;
        mContext = context;
    }

    /**
     * items and center are both replaced before notifyDataSetChanged, so the redrawn rows measure
     * the new results against the new centre.
     */
    public void setData(List<PoiInfo> list, LatLng ll) {
        items = list;
        center = ll;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Unlike the other adapters here, the id is the position itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final PoiInfo poiInfo = items.get(position);

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.map_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The distance is recomputed on every getView call, and the appended suffix is the
        // kilometre unit.
        String distance = gps2m(center.latitude, center.longitude, poiInfo.location.latitude, poiInfo.location.longitude) + "公里";

        holder.name.setText(poiInfo.name);
        holder.addr.setText(poiInfo.address + "(" + distance + ")");

        // The listener is set again on each call, so a recycled row launches with this row's
        // poiInfo rather than an earlier one.
        holder.lbs_listview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras carry this POI's coordinates, address and name, plus the PoiInfo and
                // centre objects themselves, under the keys the route activity reads.
                Intent intent = new Intent(mContext, MapRoutePlanActivity.class);
                intent.putExtra("localX", poiInfo.location.longitude);
                intent.putExtra("localY", poiInfo.location.latitude);
                intent.putExtra("targetX", poiInfo.location.longitude);
                intent.putExtra("targetY", poiInfo.location.latitude);
                intent.putExtra("targetAddress", poiInfo.address);
                intent.putExtra("name", poiInfo.name);
                intent.putExtra("info", poiInfo);
                intent.putExtra("center", center);
                mContext.startActivity(intent);

            }
        });

        return convertView;
    }

    private class ViewHolder {

        RelativeLayout lbs_listview;
        TextView name;
        TextView addr;
        TextView map_site;
        ImageView map_site_icon;
        TextView map_site_value;
        LinearLayout map_site_id;
        TextView map_phone;
        ImageView map_phone_icon;
        TextView map_phone_value;
        LinearLayout map_phone_id;
        TextView map_go_here;
        ImageView map_go_here_icon;
        TextView map_go_here_value;
        LinearLayout map_go_here_id;
        TextView distance;

        public ViewHolder(View convertView) {

            // Only these three views are looked up; they are the only ones getView uses.
            lbs_listview = (RelativeLayout) convertView.findViewById(R.id.lbs_listview);
            name = (TextView) convertView.findViewById(R.id.lbs_name);
            addr = (TextView) convertView.findViewById(R.id.lbs_address);
        }
    }

    /**
     * Uses the default locale's number format, so the decimal and grouping marks follow the
     * device. For example, 1.234 gives "1.23" and 12.0 gives "12".
     */
    public String FormatNum(double x) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(2);
        return numberFormat.format(x);
    }

    // Great-circle distance in kilometres, formatted with at most two decimals
    private String gps2m(double lat_a, double lng_a, double lat_b, double lng_b) {
        // Converts degrees to radians. a is the latitude difference and b is the longitude
        // difference.
        double radLat1 = (lat_a * Math.PI / 180.0);
        double radLat2 = (lat_b * Math.PI / 180.0);
        double a = radLat1 - radLat2;
        double b = (lng_a - lng_b) * Math.PI / 180.0;
        // Haversine: s = 2R·asin(√(sin²(a/2) + cos φ1·cos φ2·sin²(b/2))). For two points 0.01°
        // apart on the same meridian, s is about 1113.2 m.
        double s = 2 * EARTH_RADIUS * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        // Math.round returns a long, and dividing it by the integer 10000 truncates, so d is whole
        // metres with the fraction dropped. For example, 1113.19 m gives 1113.
        long d = Math.round(s * 10000) / 10000;
        // Dividing by 1000.0 gives kilometres, so 1113 becomes 1.113, which FormatNum shows as
        // "1.11".
        return FormatNum((d / 1000.0));
    }

}
