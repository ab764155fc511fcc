/*
 * Shows a list of HospitalBean1 records, one row per entry, and opens HospitalShowActivity1 for
 * the row that is tapped. getView reuses a recycled row when one is given, reading its ViewHolder
 * back from the view tag. Otherwise it inflates a new row and binds the holder through
 * ButterKnife. Each row shows the text of getJydjgmc and two dates from getQsrq and getZzrq,
 * reformatted by dealTime. The list is kept by reference, so later changes to it show up in
 * getCount and getView.
 */
package com.belvalin.adpter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.entity.HospitalBean1;
import com.belvalin.ggfuwuApp.HospitalShowActivity1;
import com.belvalin.ggfuwuApp.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HospitalData1Adapter extends BaseAdapter {

    private List<HospitalBean1> mAppDTOList;
    private LayoutInflater mInflater;
    private Context mContext;

    public HospitalData1Adapter(Context context, List<HospitalBean1> AppDTOList) {

        mAppDTOList = AppDTOList;
        mInflater = LayoutInflater.from(context);
        mContext = context;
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

        // Every position reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final HospitalBean1 data = mAppDTOList.get(position);
        ViewHolder holder = null;

        // A null convertView means no recycled row is available. Storing the holder as the tag
        // lets later calls skip the view lookups.
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.hospital_item1, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        // All three texts are set on every call, because a recycled row still shows the previous
        // item's values.
        holder.mHospitalStartdate.setText(dealTime(data.getQsrq()));
        holder.mHospitalEnddate.setText(dealTime(data.getZzrq()));
        holder.mHospitalName.setText(data.getJydjgmc());

        // A new listener replaces the old one on every call, so a recycled row opens the item at
        // its current position rather than the one it showed before.
        holder.mRightnowcontainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, HospitalShowActivity1.class);
                // The bean is sent under "detail" as a Serializable extra.
                intent.putExtra("detail", mAppDTOList.get(position));
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Turns an eight-digit date such as "20160315" into "2016年03月15日". Text that does not parse
     * gives an empty string, and so does a null time.
     */
    public String dealTime(String time) {
        String dateStr = "";
        if (time == null) {
            return dateStr;
        }
        try {
            // A new formatter is built on each call. For "20160315" parse gives 15 March 2016,
            // which the second pattern writes back out.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            Date date = sdf.parse(time);

            SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy年MM月dd日");
            dateStr = dateformat1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    /**
     * Keeps the row's views so getView looks them up only once per inflated row.
     * HospitalData1Adapter$ViewHolder$$ViewBinder fills these fields.
     */
    static class ViewHolder {

        @Bind(R.id.hospital_name)
        TextView mHospitalName;
        @Bind(R.id.hospital_startdate)
        TextView mHospitalStartdate;
        @Bind(R.id.hospital_enddate)
        TextView mHospitalEnddate;
        @Bind(R.id.rightnowcontainer)
        RelativeLayout mRightnowcontainer;

        ViewHolder(View view) {

            ButterKnife.bind(this, view);
        }
    }
}
