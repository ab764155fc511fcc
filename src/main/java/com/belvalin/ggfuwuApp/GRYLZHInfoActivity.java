/*
 * Shows one pension or medical account record as label/value rows. onCreate sets the title from
 * the "number" extra. pullxml then takes the entry at the "position" extra from the SBYLBXInfo
 * list in "infos", clears "`k" placeholders, turns the two decimal year counts into year-and-month
 * text, and stores five values in contexts. Those values are paired with the title labels through
 * InitDataUtil and bound to a SimpleAdapter.
 */
package com.belvalin.ggfuwuApp;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.belvalin.entity.SBYLBXInfo;
import com.belvalin.util.InitDataUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 养老医疗账户
 *
 */
public class GRYLZHInfoActivity extends Activity{
	private ListView lv_baseinfo_show;
	/**
	 * Labels in the same order as the contexts array built by pullxml.
	 */
	private String[] title = {"个人编号：","姓名：","身份证号码：","视同缴费年限：","实际缴费年限：",};
	private String[] contexts;
	private TextView tx_title;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base_info);
		tx_title = (TextView) findViewById(R.id.tx_title);
		initTitle();
		// Must run before initData, which reads contexts.
		pullxml();
		lv_baseinfo_show = (ListView) findViewById(R.id.lv_baseinfo_show);
		InitDataUtil initDataUtil = new InitDataUtil();
		List<Map<String, Object>> list = initDataUtil.initData(title, contexts);
		String[] from = {"titles" , "context"};
		SimpleAdapter adapter = new SimpleAdapter(GRYLZHInfoActivity.this, list, R.layout.item_show_baseinfo, from, new int[]{R.id.tv_baseinfo_title,R.id.tv_baseinfo_content});
		lv_baseinfo_show.setAdapter(adapter);
	}

	public void initTitle(){
		// Only 9 and 10 set a title; any other value leaves the title view as it was.
		int number = getIntent().getIntExtra("number", 0);
		if(number == 9){
			tx_title.setText("养老缴费年限");
		}else if(number == 10){
			tx_title.setText("医疗缴费年限");
		}
	}
	public void pullxml(){
		try {
			ArrayList<SBYLBXInfo> infos=(ArrayList<SBYLBXInfo>) getIntent().getSerializableExtra("infos");
				for (int i = 0; i < infos.size(); i++) {
					if(getIntent().getIntExtra("position", 0) == i){
						String aac001 = infos.get(i).getAac001();
						String aac003 = infos.get(i).getAac003();
						String aac002 = infos.get(i).getAac002();
						String bae032 = infos.get(i).getBae032();
						String bae031 = infos.get(i).getBae031();
						
						//处理数据   如果是 `k 则置为空
						if("`k".equals(aac001)){
							aac001="";
						}
						if("`k".equals(aac002)){
							aac002="";
						}
						if("`k".equals(aac003)){
							aac003="";
						}
						if("`k".equals(bae032)){
							bae032="";
						}else{
							//小数形式的年限换算为 年 + 月
							int year = (int) Double.parseDouble(bae032);
							int month=(int) ((Double.parseDouble(bae032) - year) * 12);
							if(year < 1){
								bae032 = month+getResources().getString(R.string.month);
							}else{
								bae032 = year+getResources().getString(R.string.year)+month+getResources().getString(R.string.month);
							}
						}
						if("`k".equals(bae031)){
							bae031="";
						}else{
							// Same conversion as above, applied to bae031.
							int year = (int) Double.parseDouble(bae031);
							int month=(int) ((Double.parseDouble(bae031) - year) * 12);
							if(year < 1){
								bae031 = month+getResources().getString(R.string.month);
							}else{
								bae031 = year+getResources().getString(R.string.year)+month+getResources().getString(R.string.month);
							}
						}
						// Order matches the title array: personal number, name, ID number, then
						// the two year counts.
						contexts = new String[]{
								aac001,
								aac003,
								aac002,
								bae032,
								bae031
						};
					}
			}
		} catch (Exception e) {
			// A value that is not a number makes parseDouble throw before contexts is set; the
			// exception is only logged.
			e.printStackTrace();
		}
	}
	/**
	 * 返回点击事件
	 * @param view
	 */
	public void returns(View view) {
		finish();
	}
	/**
	 * 返回键点击事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// After finish() the key still goes on to the default handling in super.
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
