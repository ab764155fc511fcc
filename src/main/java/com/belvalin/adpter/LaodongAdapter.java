/*
 * Lists LaoDongBean records, one row per entry, using the laodong_item layout with five text
 * fields. getView recycles rows through a ViewHolder kept in the view tag and writes every field
 * on each call. Four fields go through the local show helper, which puts the app's Null string in
 * place of missing text. The first field uses StringUtil.show instead.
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

import com.belvalin.entity.LaoDongBean;
import com.belvalin.ggfuwuApp.R;
import com.belvalin.util.StringUtil;

import java.util.List;

public class LaodongAdapter extends BaseAdapter {

	private List<LaoDongBean> mAppDTOList;
	private LayoutInflater mInflater;
	private Context mContext;

	public LaodongAdapter(Context context, List<LaoDongBean> AppDTOList) {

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

		// Every position reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LaoDongBean data = mAppDTOList.get(position);
		ViewHolder holder = null;

		if (convertView == null) {

			convertView = mInflater.inflate(R.layout.laodong_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {

			holder = (ViewHolder) convertView.getTag();
		}

		// Only this field goes through StringUtil.show; the other four use the local show below.
		holder.mHospitalName.setText(StringUtil.show(data.getAjmc()));
		holder.mCaseId.setText(show(data.getAjid()));
		holder.mName.setText(show(data.getDwmc()));
		holder.mDate.setText(show(data.getLarq()));
		holder.mHospitalState.setText(show(data.getAjzt()));

		return convertView;
	}

	/**
	 * TextUtils.isEmpty covers both null and "", so either one gives the R.string.Null text. Any
	 * other value, even whitespace, is returned unchanged.
	 */
	private String show(String result) {
		return TextUtils.isEmpty(result) ? mContext.getResources()
				.getString(R.string.Null) : result;
	}

	static class ViewHolder {

		@Bind(R.id.hospital_name)
		TextView mHospitalName;
		@Bind(R.id.case_id)
		TextView mCaseId;
		@Bind(R.id.name)
		TextView mName;
		@Bind(R.id.date)
		TextView mDate;
		@Bind(R.id.hospital_state)
		TextView mHospitalState;

		ViewHolder(View view) {

			ButterKnife.bind(this, view);
		}
	}
}
