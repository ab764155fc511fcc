/*
 * Lists MedicalBean records in hospital_item2 rows and opens MedicineDetialActivity1 with the
 * tapped record. getView recycles rows through a ViewHolder kept in the view tag and fills three
 * texts through show. The prescription flag is then rewritten by showBZ, after show has already
 * replaced any missing value. Each bean is also logged at debug level on every getView call.
 */
package com.belvalin.adpter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.entity.MedicalBean;
import com.belvalin.ggfuwuApp.MedicineDetialActivity1;
import com.belvalin.ggfuwuApp.R;

import java.util.List;

public class MedicineAdapter extends BaseAdapter {

	private List<MedicalBean> mAppDTOList;
	private LayoutInflater mInflater;
	private Context mContext;

	public MedicineAdapter(Context context, List<MedicalBean> AppDTOList) {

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
	public View getView(final int position, View convertView, ViewGroup parent) {

		final MedicalBean data = mAppDTOList.get(position);
		// toString runs for every row drawn, including rows redrawn while scrolling.
		Log.d("LCX", data.toString());
		ViewHolder holder = null;

		if (convertView == null) {

			convertView = mInflater.inflate(R.layout.hospital_item2, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {

			holder = (ViewHolder) convertView.getTag();
		}

		holder.mMedicineName.setText(show(data.getYlxmmc()));
		holder.mMedicineType.setText(show(data.getXmlb()));
		// show runs first, so a missing flag becomes the Null string, which showBZ then passes
		// through unchanged.
		holder.mPrescriptionType.setText(showBZ(show(data.getCfybz())));

		holder.mRightnowcontainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(mContext, MedicineDetialActivity1.class);
				// The bean is sent under "detail".
				intent.putExtra("detail", mAppDTOList.get(position));
				mContext.startActivity(intent);
			}
		});

		return convertView;
	}
	
	/**
	 * "1" becomes 处方药 and "0" becomes 非处方药. Any other text, such as "2" or the Null string, is
	 * returned as given.
	 */
	private String showBZ(String bz) {
		if("1".equals(bz)){
			bz = "处方药";
		}else if("0".equals(bz)){
			bz = "非处方药";
		}
		return bz;
	}

	private String show(String result) {
		// Null, "" and the exact text "`k" all count as missing and give the R.string.Null text.
		// Anything else is shown as it is.
		return TextUtils.isEmpty(result) || result.equals("`k") ? mContext
                .getResources().getString(R.string.Null) : result;
	}

	static class ViewHolder {

		@Bind(R.id.hospital_name)
		TextView mMedicineName;
		@Bind(R.id.hospital_startdate)
		TextView mMedicineType;
		@Bind(R.id.hospital_enddate)
		TextView mPrescriptionType;
		@Bind(R.id.rightnowcontainer)
		RelativeLayout mRightnowcontainer;

		ViewHolder(View view) {

			ButterKnife.bind(this, view);
		}
	}
}
