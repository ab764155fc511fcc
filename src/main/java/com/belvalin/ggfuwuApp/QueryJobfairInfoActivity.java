/*
 * Shows one job-fair notice in the same title and value layout. pullxml takes the "infos" list and
 * the "position" extra from the intent and copies that entry's theme, start and end dates, venue
 * and organiser into contexts. onCreate pairs the five titles with these values through
 * InitDataUtil and a SimpleAdapter, so pullxml must run before initData.
 */
package com.belvalin.ggfuwuApp;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.belvalin.entity.ZPQueryValidShowRoomTopic;
import com.belvalin.util.InitDataUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QueryJobfairInfoActivity extends Activity {

	private TextView tx_title;
	private ListView lv_baseinfo_show; 
	/**
	 * These five titles line up by index with the five values built into contexts.
	 */
	private String[] title={"招聘主题:","起始日期:","终止日期:","会议地址:","主办单位:"};
	private String[] contexts;
	
	private ArrayList<ZPQueryValidShowRoomTopic> infos;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base_info);
		tx_title=(TextView) findViewById(R.id.tx_title);
		tx_title.setText("招聘会公告");
		pullxml();
		lv_baseinfo_show=(ListView) findViewById(R.id.lv_baseinfo_show);
		new InitDataUtil();
		List<Map<String, Object>> listitems = InitDataUtil.initData(title, contexts);
		String[] from={"titles","context"};
		SimpleAdapter baseinfo=new SimpleAdapter(this,listitems,R.layout.item_show_baseinfo,from,new int[]{R.id.tv_baseinfo_title,R.id.tv_baseinfo_content});
		lv_baseinfo_show.setAdapter(baseinfo);
		
	}
	
	@SuppressWarnings("unchecked")
	public void pullxml(){
		try {
			// A missing extra makes infos null; the following size() throws into the catch and
			// contexts stays null.
			infos = (ArrayList<ZPQueryValidShowRoomTopic>) getIntent().getSerializableExtra("infos");
			
				// Scans every index for the requested one; a position outside the list leaves
				// contexts unset.
				for (int i = 0; i < infos.size(); i++) {
					if(getIntent().getIntExtra("position", 0)==i){
						String acb332 = infos.get(i).getAcb332();//招聘主题
						String aae030 = infos.get(i).getAae030();//起始日期
						String aae031= infos.get(i).getAae031();//终止日期
						String aae006= infos.get(i).getAae006();//会议地址
						String aab045= infos.get(i).getAab045();//主办单位
						contexts=new String[]{acb332,aae030,aae031,aae006,aab045,};
					}
				}
			} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	public void returns(View v) {
		finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity and still passes the event to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
