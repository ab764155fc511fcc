/*
 * Shows a list of ProjectBean records as list rows. Each new row inflates project_item once and
 * caches its TextViews in a ViewHolder stored as the view's tag. getView writes five string fields
 * of the bean into those views, passing each through show so that empty values appear as a fixed
 * resource string.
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

import com.belvalin.entity.ProjectBean;
import com.belvalin.ggfuwuApp.R;

import java.util.List;

public class projectAdapter extends BaseAdapter {

	/**
	 * Kept by reference and never copied; getCount, getItem and getView read it directly, so it
	 * must not be null.
	 */
	private List<ProjectBean> mAppDTOList;
	private LayoutInflater mInflater;
	private Context mContext;

	public projectAdapter(Context context, List<ProjectBean> AppDTOList) {
		this.mAppDTOList = AppDTOList;
		this.mInflater = LayoutInflater.from(context);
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
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		ProjectBean data = mAppDTOList.get(position);
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.project_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			// A recycled row already carries its holder as the tag, so the views are not looked up
			// again.
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.mHospitalName.setText(show(data.getCdc060()));
		viewHolder.mCaseId.setText(show(data.getCdz400()));
		viewHolder.mName.setText(show(data.getAae005()));
		viewHolder.mDate.setText(show(data.getAae006()));
		viewHolder.mHospitalState.setText(show(data.getAaf018()));
		return convertView;
	}

	/**
	 * Returns the R.string.Null text when result is null or has length zero, and returns result
	 * unchanged otherwise.
	 */
	private String show(String result) {
		return TextUtils.isEmpty(result) ? mContext.getResources().getString(
				R.string.Null) : result;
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
