/*
 * Builds a two-tab help screen. onCreate sets the header text, then adds two tabs that each run
 * OtttOneActivity with their own url, title and value extras, and opens the first tab. backtowd
 * closes the screen and hides the keyboard.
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

import com.belvalin.util.HideSoftInput;

public class OtttTwoActivity extends TabActivity{
	private Context context;
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ottt_two);
		
		TextView tv_ottt_id=(TextView) findViewById(R.id.tv_ottt_ids);
		tv_ottt_id.setText("服务指南");
		
		context=this;
		TabHost tabHost=getTabHost();
		
		// Each tab gets its own Intent object, built fresh for the second tab, so the two tabs
		// carry separate extras.
		Intent intent=new Intent().setClass(context, OtttOneActivity.class);
		intent.putExtra("url", "http://www.hrss-portal.example/web/pages/mobile/theApp_12333Bszn.jsp");
		intent.putExtra("title", "服务指南");
		intent.putExtra("value", 1);
		// The tag string identifies the tab inside the TabHost; the indicator text is the label
		// the user sees.
		TabHost.TabSpec tabSpec=tabHost.newTabSpec("fwzn").setIndicator("服务指南", null).setContent(intent);
		tabHost.addTab(tabSpec);
		
		//第二个标签页
		intent=new Intent().setClass(context, OtttOneActivity.class);
		intent.putExtra("url", "http://www.hrss-portal.example/web/pages/mobile/theApp_12333Zxrd.jsp");
		intent.putExtra("title", "咨询热点回放");
		intent.putExtra("value", 1);
		tabSpec=tabHost.newTabSpec("zxrd").setIndicator("咨询热点回放", null).setContent(intent);
		tabHost.addTab(tabSpec);

		
		// Index 0 is the first tab added above.
		tabHost.setCurrentTab(0);
	}
	public void backtowd(View view){
		finish();
		HideSoftInput.hide(context, view);
	}
}
