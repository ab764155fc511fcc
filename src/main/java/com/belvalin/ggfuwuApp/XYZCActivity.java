/*
 * Shows one XSZCBean record, passed in the "info" intent extra, with one field in each of seven
 * bound TextViews.
 */
package com.belvalin.ggfuwuApp;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.entity.XSZCBean;

public class XYZCActivity extends FragmentActivity{
	@Bind(R.id.sfzhm)
	TextView mSfzhm;
	@Bind(R.id.xm)
	TextView mXm;
	@Bind(R.id.dyffnd)
	TextView mDyffnd;
	@Bind(R.id.dyffyf)
	TextView mDyffyf;
	@Bind(R.id.zjlx)
	TextView mZjlx;
	@Bind(R.id.zje)
	TextView mZje;
	@Bind(R.id.shzt)
	TextView mShzt;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_xyzc);
		// The layout must be set first, because binding looks the seven ids up in the inflated
		// views.
		ButterKnife.bind(this);
		// The extra must hold an XSZCBean; if it is missing, xsZCBean is null and the first
		// setText line throws.
		XSZCBean xsZCBean = (XSZCBean) getIntent().getSerializableExtra("info");
		mSfzhm.setText(xsZCBean.sfzhm);
		mXm.setText(xsZCBean.xm);
		mDyffnd.setText(xsZCBean.dyffnd);
		mDyffyf.setText(xsZCBean.dyffyf);
		mZjlx.setText(xsZCBean.zjlx);
		mZje.setText(xsZCBean.zje);
		mShzt.setText(xsZCBean.shzt);
	}
}
