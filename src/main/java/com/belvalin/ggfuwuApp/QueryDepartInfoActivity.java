/*
 * Shows the details of one unit chosen from a list passed in by the caller. pullxml reads the
 * "infos" list and the "position" extra from the launching intent and picks that entry's name,
 * phone, address and nature. It turns the nature code into its display name through the Province
 * arrays and stores the four strings in contexts. onCreate then pairs them with the four titles
 * through InitDataUtil and a SimpleAdapter, so pullxml must run before initData.
 */
package com.belvalin.ggfuwuApp;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.belvalin.constion.Province;
import com.belvalin.entity.ZPQueryNewOrgRecruit;
import com.belvalin.util.InitDataUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QueryDepartInfoActivity extends Activity {

	private TextView tx_title;
	private ListView lv_baseinfo_show; 
	/**
	 * The order of these titles must match the order of the values built into contexts.
	 */
	private String[] title={"单位名称:","单位电话:","单位地址:","单位性质:"};
	private String[] contexts;
	private ArrayList<ZPQueryNewOrgRecruit> infoDa;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base_info);
		tx_title=(TextView) findViewById(R.id.tx_title);
		tx_title.setText("单位详细信息");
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
			// If the extra is missing, infoDa is null and size() throws; the catch below leaves
			// contexts null.
			infoDa = (ArrayList<ZPQueryNewOrgRecruit>) getIntent().getSerializableExtra("infos");
			
				for (int i = 0; i < infoDa.size(); i++) {
					// A position outside the list, or none at all (default 0 on an empty list),
					// leaves contexts unset.
					if(getIntent().getIntExtra("position", 0)==i){
						String aab004 = infoDa.get(i).getAab004();//单位名称
						String aae005 = infoDa.get(i).getAae005();//单位电话
						String aae006= infoDa.get(i).getAae006();//单位地址
						String aab019= infoDa.get(i).getAab019();//单位性质
						// The loop runs over departName's length but reads departId, so both
						// arrays need that length; if no id matches, the raw code is shown.
						for(int j=0;j<Province.departName.length;j++){
							if(infoDa.get(i).getAab019().equals(Province.departId[j])){
								aab019=Province.departName[j];
							}
						}
						contexts=new String[]{aab004,aae005,aae006,aab019,};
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
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key finishes here and the event still goes on to the superclass.
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
