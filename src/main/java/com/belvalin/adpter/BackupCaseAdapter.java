/*
 * Feeds a list of BackupCaseBean records to a list widget, with one backupcase_item row per
 * record. getView reuses a recycled row when one is given, reading its ViewHolder from the view
 * tag. Otherwise it inflates a new row, binds its TextViews through ButterKnife and tags the row
 * with the holder. Every value passes through show, which puts the Null string resource in place
 * of an empty value or "`k". The adapter keeps the caller's list itself rather than a copy.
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

import com.belvalin.entity.BackupCaseBean;
import com.belvalin.ggfuwuApp.R;

import java.util.List;

public class BackupCaseAdapter extends BaseAdapter {
    /**
     * getCount, getItem and getView all read this list directly, so a null list fails on the first
     * getCount call.
     */
    private List<BackupCaseBean> mAppDTOList;
    private LayoutInflater mInflater;
    /**
     * Used only by show, to read the Null string from resources.
     */
    private Context mContext;
    public BackupCaseAdapter(Context context, List<BackupCaseBean> AppDTOList) {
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
        BackupCaseBean data = mAppDTOList.get(position);
        ViewHolder holder;
        // A null convertView means there is no row to reuse, so a fresh row is inflated and its
        // holder stored as the tag. A recycled row already carries a holder set here, so the cast
        // of the tag holds only for rows this adapter created.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.backupcase_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Every field is written on each call, because a reused row would otherwise keep showing
        // the previous record's text. hospital_name receives the record's dwmc value.
        holder.mHospitalName.setText(show(data.getDwmc()));
        holder.mYgbaxxbh.setText(show(data.getYgbaxxbh()));
        holder.mLdhtbh.setText(show(data.getLdhtbh()));
        holder.mSfqdldht.setText(show(data.getSfqdldht()));
        holder.mZglb.setText(show(data.getZglb()));
        holder.mXdcs.setText(show(data.getXdcs()));
        holder.mHth.setText(show(data.getHth()));
        holder.mYgxs.setText(show(data.getYgxs()));
        holder.mYgqsrq.setText(show(data.getYgqsrq()));
        holder.mYgzzrq.setText(show(data.getYgzzrq()));
        holder.mHtzt.setText(show(data.getHtzt()));
        holder.mHtlb.setText(show(data.getHtlb()));
        holder.mSyqqsrq.setText(show(data.getSyqqsrq()));
        holder.mSyqzzrq.setText(show(data.getSyqzzrq()));
        holder.mHtqxqsrq.setText(show(data.getHtqxqsrq()));
        holder.mHtqxzzrq.setText(show(data.getHtqxzzrq()));
        holder.mHtqxbgrq.setText(show(data.getHtqxbgrq()));
        holder.mHtjcrq.setText(show(data.getHtjcrq()));
        holder.mSfzfjjbcj.setText(show(data.getSfzfjjbcj()));
        holder.mBcys.setText(show(data.getBcys()));
        holder.mZzfje.setText(show(data.getZzfje()));
        holder.mSfnmg.setText(show(data.getSfnmg()));
        holder.mHtjcyy.setText(show(data.getHtjcyy()));
        holder.mHtzzrq.setText(show(data.getHtzzrq()));
        holder.mHtzzyy.setText(show(data.getHtzzyy()));
        holder.mBasj.setText(show(data.getBasj()));
        holder.mYyjyj.setText(show(data.getYyjyj()));
        holder.mHtzhzrq.setText(show(data.getHtzhzrq()));
        holder.mHtzhzyy.setText(show(data.getHtzhzyy()));
        holder.mHthfrq.setText(show(data.getHthfrq()));
        holder.mHthfyy.setText(show(data.getHthfyy()));

        return convertView;
    }

    /**
     * Keeps the row's TextViews so getView does not look up each id on every call. The constructor
     * fills all fields at once through ButterKnife.bind.
     */
    static class ViewHolder {
        @Bind(R.id.hospital_name)
        TextView mHospitalName;
        @Bind(R.id.ygbaxxbh)
        TextView mYgbaxxbh;
        @Bind(R.id.ldhtbh)
        TextView mLdhtbh;
        @Bind(R.id.sfqdldht)
        TextView mSfqdldht;
        @Bind(R.id.zglb)
        TextView mZglb;
        @Bind(R.id.xdcs)
        TextView mXdcs;
        @Bind(R.id.hth)
        TextView mHth;
        @Bind(R.id.ygxs)
        TextView mYgxs;
        @Bind(R.id.ygqsrq)
        TextView mYgqsrq;
        @Bind(R.id.ygzzrq)
        TextView mYgzzrq;
        @Bind(R.id.htzt)
        TextView mHtzt;
        @Bind(R.id.htlb)
        TextView mHtlb;
        @Bind(R.id.syqqsrq)
        TextView mSyqqsrq;
        @Bind(R.id.syqzzrq)
        TextView mSyqzzrq;
        @Bind(R.id.dwmc)
        TextView mDwmc;
        @Bind(R.id.htqxqsrq)
        TextView mHtqxqsrq;
        @Bind(R.id.htqxzzrq)
        TextView mHtqxzzrq;
        @Bind(R.id.htqxbgrq)
        TextView mHtqxbgrq;
        @Bind(R.id.htjcrq)
        TextView mHtjcrq;
        @Bind(R.id.sfzfjjbcj)
        TextView mSfzfjjbcj;
        @Bind(R.id.bcys)
        TextView mBcys;
        @Bind(R.id.zzfje)
        TextView mZzfje;
        @Bind(R.id.sfnmg)
        TextView mSfnmg;
        @Bind(R.id.htjcyy)
        TextView mHtjcyy;
        @Bind(R.id.htzzrq)
        TextView mHtzzrq;
        @Bind(R.id.htzzyy)
        TextView mHtzzyy;
        @Bind(R.id.basj)
        TextView mBasj;
        @Bind(R.id.yyjyj)
        TextView mYyjyj;
        @Bind(R.id.htzhzrq)
        TextView mHtzhzrq;
        @Bind(R.id.htzhzyy)
        TextView mHtzhzyy;
        @Bind(R.id.hthfrq)
        TextView mHthfrq;
        @Bind(R.id.hthfyy)
        TextView mHthfyy;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns the Null string resource when result is null, empty or exactly "`k", and result
     * unchanged otherwise. For example, null or "" gives the resource text, while "0" comes back
     * as "0". TextUtils.isEmpty is tested first, so equals is never called on null.
     */
    private String show(String result){
        if(TextUtils.isEmpty(result)||result.equals("`k")  ){
            return mContext.getResources().getString(R.string.Null);
        }else{
            return result;
        }
    }

}
