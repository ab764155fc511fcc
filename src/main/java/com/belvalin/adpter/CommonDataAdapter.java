/*
 * Shows MyAppDTO entries as rows with an icon and a name. getView takes the entry at the position.
 * It reuses the recycled row and its tagged ViewHolder when one is passed in, or inflates a fresh
 * row and stores a new holder in its tag. It then writes the entry's resource id to the image and
 * its app name to the text.
 */
package com.belvalin.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvalin.entity.MyAppDTO;
import com.belvalin.ggfuwuApp.R;

import java.util.List;

/**
 * One MyAppDTO per row: its icon and appName.
 */
public class CommonDataAdapter extends BaseAdapter {
    private List<MyAppDTO> mAppDTOList;
    private LayoutInflater mInflater;

    public CommonDataAdapter(Context context, List<MyAppDTO> AppDTOList) {
        mAppDTOList = AppDTOList;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mAppDTOList.size();
    }

    @Override
    public Object getItem(int position) {
        return mAppDTOList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyAppDTO data = mAppDTOList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            // Passing false lets the parent supply layout parameters, while the list view attaches
            // the row itself.
            convertView = mInflater.inflate(R.layout.common_data_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both views are set on every call, because a reused row still shows the previous entry's
        // icon and name.
        holder.mIcon.setImageResource(data.getResId());
        holder.mAppName.setText(data.getAppName());

        return convertView;
    }

    static class ViewHolder {
        ImageView mIcon;
        TextView mAppName;

        ViewHolder(View view) {
            mIcon = (ImageView) view.findViewById(R.id.iv_common_icon);
            mAppName = (TextView) view.findViewById(R.id.tv_common_name);
        }
    }
}
