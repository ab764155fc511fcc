/*
 * Screen that lists medical insurance services and opens a further screen for a tapped row.
 * onCreate sets the layout, and ButterKnife fills mMylist and mTitle, so bind has to come before
 * either is used. It then sets the title text. InitData fills the list through CommonDataAdapter
 * from ConstionID.getMainServiceList1(). Tapping position 0 opens MedicalCatalogActivity and
 * position 1 opens HospitalDataActivity; any other position does nothing. returns simply finishes
 * the screen.
 */
package com.belvalin.ggfuwuApp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.adpter.CommonDataAdapter;
import com.belvalin.constion.ConstionID;

public class MedicalInsuranceActivity extends Activity {
	@Bind(R.id.mylist)
	ListView mMylist;
	@Bind(R.id.title)
	TextView mTitle;
	CommonDataAdapter mCommonDataAdapter;
	private Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_remote_hospital);
		ButterKnife.bind(this);
		mContext =this;
		mTitle.setText(getResources().getString(R.string.MedicalInsurance));
		InitData();
	}

	private void InitData() {
		mCommonDataAdapter = new CommonDataAdapter(this, ConstionID.getMainServiceList1());
		mMylist.setAdapter(mCommonDataAdapter);
		mMylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				switch (position) {
					case 0:
						Intent intent = new Intent(mContext,MedicalCatalogActivity.class);
						mContext.startActivity(intent);
						break;
					case 1:
						Intent intent1 = new Intent(mContext,HospitalDataActivity.class);
						mContext.startActivity(intent1);
						break;
				}
			}
		});
	}

	/**
	 * Its public signature with a single View parameter is the form an XML onClick handler takes.
	 */
	public void returns(View view){
		finish();
	}
}
