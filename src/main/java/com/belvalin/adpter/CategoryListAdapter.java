/*
 * Binds a list of string-keyed maps to a list view, one row per map, with the map's "name" entry
 * as the row text. getView reuses a recycled row when the list view passes one in. The ViewHolder
 * kept in that row's tag holds the TextView, so findViewById runs only when a row is first
 * inflated.
 */
package com.belvalin.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvalin.ggfuwuApp.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One row per item, showing the item's "name" value.
 */
public class CategoryListAdapter extends BaseAdapter {
    private ArrayList<HashMap<String, Object>> mList;
    private LayoutInflater mInflater;

    public CategoryListAdapter(Context context, ArrayList<HashMap<String, Object>> list) {
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Passing false lets the parent supply layout parameters while the list view attaches
            // the row itself.
            convertView = mInflater.inflate(R.layout.category_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Object name = mList.get(position).get("name");
        // A missing or null name shows as an empty string, which also clears text left from the
        // row's earlier use.
        holder.mName.setText(name == null ? "" : name.toString());
        return convertView;
    }

    static class ViewHolder {
        TextView mName;

        ViewHolder(View view) {
            mName = (TextView) view.findViewById(R.id.tv_category_name);
        }
    }
}
