/*
 * Renders HospitalBean records as rows showing a name, a grade and two area texts, and recycles
 * rows through a ViewHolder kept in the view tag. getView inflates hospital_item only when no
 * recycled row is given. It then writes every field from the bean at that position. These rows get
 * no click handling here.
 */
package com.belvalin.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.entity.HospitalBean;
import com.belvalin.ggfuwuApp.R;

import java.util.List;

public class HospitalDataAdapter extends BaseAdapter {

    private List<HospitalBean> mAppDTOList;
    private LayoutInflater mInflater;

    public HospitalDataAdapter(Context context, List<HospitalBean> AppDTOList) {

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

        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        HospitalBean data = mAppDTOList.get(position);
        ViewHolder holder = null;

        // Reuse path: convertView already carries a ViewHolder as its tag from an earlier inflate
        // in this method.
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.hospital_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        holder.mHospitalName.setText(data.getYymc());
        holder.mHospitalGrade.setText(data.getYyjb());

        // Both branches set the visibility because a recycled row may have been hidden for an
        // earlier item. A null getSjxzqhmc hides the whole area container. A non-null value, even
        // an empty one, shows it.
        if (data.getSjxzqhmc() != null) {

            holder.mAreaContainer.setVisibility(View.VISIBLE);
        } else {

            holder.mAreaContainer.setVisibility(View.GONE);
        }

        // The area texts are written even while the container is hidden, so no stale text appears
        // if the row is later shown again.
        holder.mHospitalArea.setText(data.getSjxzqhmc());
        holder.mHospitalArea1.setText(data.getSbjgmc());

        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.hospital_name)
        TextView mHospitalName;
        @Bind(R.id.hospital_grade)
        TextView mHospitalGrade;
        @Bind(R.id.hospital_area)
        TextView mHospitalArea;
        @Bind(R.id.hospital_area1)
        TextView mHospitalArea1;
        @Bind(R.id.area_container)
        LinearLayout mAreaContainer;

        ViewHolder(View view) {

            ButterKnife.bind(this, view);
        }
    }
}
