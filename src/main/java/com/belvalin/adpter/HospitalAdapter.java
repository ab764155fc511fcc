/*
 * Shows a list of HospitalData records, one hospital_data row each, reusing recycled rows through
 * a ViewHolder kept in the view tag. getView fills six TextViews, passing every value through
 * show, which substitutes the Null string resource for an empty value or "`k". The organization
 * type then also goes through showHostital, which turns codes 1, 2 and 3 into text labels.
 */
package com.belvalin.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.entity.HospitalData;
import com.belvalin.ggfuwuApp.R;

import java.util.List;

public class HospitalAdapter extends BaseAdapter {
    private List<HospitalData> mAppDTOList;
    private LayoutInflater mInflater;
    private Context mContext;

    public HospitalAdapter(Context context, List<HospitalData> AppDTOList) {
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HospitalData data = mAppDTOList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.hospital_data, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // All six views are set on each call, since a reused row still holds the previous record's
        // text.
        holder.mTelphone.setText(show(data.getDh()));
        holder.mHospitalName.setText(show(data.getYymc()));
        holder.mHospitalCode.setText(show(data.getYybm()));
        // show runs before showHostital. An empty type therefore becomes the Null resource text,
        // which matches no code and is shown as is, while a type of "2" becomes the label for code
        // 2.
        holder.mOrganiztionType.setText(showHostital(show(data.getYljglx())));
        holder.mAcross.setText(show(data.getDz()));
        holder.mCaseId.setText(show(data.getJbjgid()));

        return convertView;
    }

    /**
     * Compares with the constant on the left, so any input other than "1", "2" or "3", null
     * included, is returned unchanged.
     */
    private String showHostital(String result){
         if("1".equals(result)){
             result="医院";
         }else if("2".equals(result)){
             result="药店";
         }else if("3".equals(result)){
             result="社";
         }
        return result;
    }
    static class ViewHolder {
        @Bind(R.id.hospital_name)
        TextView mHospitalName;
        @Bind(R.id.hospital_code)
        TextView mHospitalCode;
        @Bind(R.id.case_id)
        TextView mCaseId;
        @Bind(R.id.across)
        TextView mAcross;
        @Bind(R.id.telphone)
        TextView mTelphone;
        @Bind(R.id.organiztion_type)
        TextView mOrganiztionType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Same rule as in BackupCaseAdapter: null, empty or "`k" gives the Null string resource, and
     * anything else is returned as given.
     */
    private String show(String result){
        if(TextUtils.isEmpty(result)||result.equals("`k")  ){
            return mContext.getResources().getString(R.string.Null);
        }else{
            return result;
        }
    }

}
