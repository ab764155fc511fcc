/*
 * Hosts two tabs, each running OtttOneActivity with its own entry of ConstionID.otttUrl (index 2
 * for the first tab, 3 for the second), its own title, and "value" set to 1 so the embedded
 * activity hides its frame layout. The header text is set directly here, the first tab is selected
 * at start, and backtowd closes the whole tab host rather than stepping back inside a tab.
 */
package com.belvalin.ggfuwuApp;

import android.annotation.SuppressLint;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.belvalin.constion.ConstionID;
import com.belvalin.util.HideSoftInput;

public class OtttThreeActivity extends TabActivity {
	private Context context;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ottt_two);
		TextView tv_ottt_ids = (TextView)findViewById(R.id.tv_ottt_ids);
		tv_ottt_ids.setText("消息中心");
		context = this;
		
		TabHost tabHost = getTabHost();
		Intent intent = new Intent().setClass(context, OtttOneActivity.class);
		intent.putExtra("url", ConstionID.otttUrl[2]);
		intent.putExtra("title", "通知公告");
		intent.putExtra("value", 1);
		TabHost.TabSpec spec = tabHost.newTabSpec("xxzx")
				.setIndicator("通知公告", null).setContent(intent);
		tabHost.addTab(spec);
		// 图片新闻列表
		intent = new Intent().setClass(context, OtttOneActivity.class);
		intent.putExtra("url", ConstionID.otttUrl[3]);
		intent.putExtra("title", "图片新闻列表");
		intent.putExtra("value", 1);
		spec = tabHost.newTabSpec("tpxwlb")
				.setIndicator("图片新闻列表", null).setContent(intent);
		tabHost.addTab(spec);
		tabHost.setCurrentTab(0);
	}

	public void backtowd(View view) {
		finish();
		HideSoftInput.hide(context, view);
	}

}
