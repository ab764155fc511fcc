/*
 * Shows the details of one unit picked from a result list. pullxml reads the "infos", "position"
 * and "num" extras, takes the entry at that position, turns its unit-type code into a name through
 * Province, and stores four values in contexts. onCreate pairs these values with the labels in
 * title through InitDataUtil and shows them in a ListView.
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
import com.belvalin.entity.QueryAllDepartmentInShowTopic;
import com.belvalin.entity.ZPQueryNewOrgRecruit;
import com.belvalin.util.InitDataUtil;

import java.util.ArrayList;

public class QueryDepartmentInfoActivity extends Activity {

	private TextView tx_title;
	private ListView lv_baseinfo_show;
	private ArrayList<QueryAllDepartmentInShowTopic> infos;
	private ArrayList<ZPQueryNewOrgRecruit> infoDa;
	private String[] contexts;
	/**
	 * Parallel to contexts: index 0 to 3 is name, phone, address and unit type, so pullxml must
	 * fill contexts in this order.
	 */
	private String[] title={"单位名称:","单位电话:","单位地址:","单位性质:"};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base_info);
		
		tx_title=(TextView) findViewById(R.id.tx_title);
		tx_title.setText("单位信息");
		// Must run before the adapter is built, because the adapter reads contexts.
		pullxml();
		lv_baseinfo_show=(ListView) findViewById(R.id.lv_baseinfo_show);
		SimpleAdapter adapter=new SimpleAdapter(this,
				new InitDataUtil().initData(title, contexts), R.layout.item_show_baseinfo,
	new String[] {"titles","context" }, new int[] {R.id.tv_baseinfo_title,R.id.tv_baseinfo_content});
	lv_baseinfo_show.setAdapter(adapter);
	}
	
	@SuppressWarnings("unchecked")
	public void pullxml(){
		try {
			// Both fields read the same extra. num 14 or 15 reads entries through infoDa, and any
			// other value reads them through infos.
			infos = (ArrayList<QueryAllDepartmentInShowTopic>) getIntent().getSerializableExtra("infos");
			infoDa=(ArrayList<ZPQueryNewOrgRecruit>) getIntent().getSerializableExtra("infos");
			// The loop only finds the entry whose index equals the "position" extra, which
			// defaults to 0.
			for (int i = 0; i < infos.size(); i++) {
				if(getIntent().getIntExtra("position", 0)==i){
					int num=getIntent().getIntExtra("num", 0);
					if(num==14 || num==15){
						String name=infoDa.get(i).getAab004();
						String phone=infoDa.get(i).getAae005();
						String address=infoDa.get(i).getAae006();
						String nature=infoDa.get(i).getAab019();
						// Linear search of departId: for example, a code equal to departId[2]
						// shows departName[2]. With no match, the raw code is shown.
						for (int j = 0; j < Province.departName.length; j++) {
							if(infoDa.get(i).getAab019().equals(Province.departId[j])){
								nature=Province.departName[j];
							}
						}
						contexts=new String[]{name,phone,address,nature};
					}else{
						String name=infos.get(i).getAab004();
						String phone=infos.get(i).getAae005();
						String address=infos.get(i).getAae006();
						String nature=infos.get(i).getAab019();
						for (int j = 0; j < Province.departName.length; j++) {
							if(infos.get(i).getAab019().equals(Province.departId[j])){
								nature=Province.departName[j];
							}
						}
						contexts=new String[]{name,phone,address,nature};
					}
				}
				
			}
		} catch (Exception e) {
			// Any exception, such as a missing extra, is printed and leaves contexts unset.
			e.printStackTrace();
		}
	}
	public void returns(View view){
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity, and the event is still passed to the superclass.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			finish();	
		}
		return super.onKeyDown(keyCode, event);
	}
}
