/*
 * Shows one job posting's details as six label/value rows, built from the list of detail records
 * in the intent extra "infos". pullxml turns a record into the contexts array. It must run before
 * the SimpleAdapter is built, because InitDataUtil pairs title and contexts by index.
 */
package com.belvalin.ggfuwuApp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.belvalin.entity.ZPQueryPostInfoDetail;
import com.belvalin.util.InitDataUtil;

import java.util.ArrayList;

public class QueryRecruitInfoActivity extends Activity {
	
	private ListView lv_baseinfo_show ;
	private Context context;
	//列表头标题
	private String[] title = {"单位名称:","岗位名称:","发布日期:","工作地点:","联系人:","联系电话:" };
	/**
	 * Values in the same order as title; it stays null if pullxml fails before assigning it.
	 */
	private String[] contexts;
	private TextView tx_title;
	private ArrayList<ZPQueryPostInfoDetail> infos;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base_info);
		
		context = QueryRecruitInfoActivity.this;
		
		tx_title = (TextView) findViewById(R.id.tx_title);
		tx_title.setText("岗位详细信息");
		
		//初始化数据		
				//读取传入数据
		pullxml();
				
		lv_baseinfo_show = (ListView) findViewById(R.id.lv_baseinfo_show);
		//初始条目
		SimpleAdapter adapter = new SimpleAdapter(context, new InitDataUtil().initData(title,contexts), 
				R.layout.item_show_baseinfo, new String[]{"titles", "context"}, new int[]{R.id.tv_baseinfo_title, R.id.tv_baseinfo_content});
		//设置数据			
		lv_baseinfo_show.setAdapter(adapter);
	}
	//读取传入的数据
		public void pullxml() {
			try {
				infos = (ArrayList<ZPQueryPostInfoDetail>) getIntent()
						.getSerializableExtra("infos");
				
				// Each pass overwrites contexts, so only the last record's values remain.
				for (int i = 0; i < infos.size(); i++) {
					String aab004 = infos.get(i).getAab004();
					String aca112 = infos.get(i).getAca112();
					String aae397 = infos.get(i).getAae397();
					String acb202 = infos.get(i).getAcb202();
					String aae004= infos.get(i).getAae004();
					String aae005= infos.get(i).getAae005();
					// Keeps the first ten characters of the date. A shorter or null value throws,
					// the catch below only prints it, and contexts keeps whatever an earlier pass
					// set.
					aae397 = aae397.substring(0, 10);   
					contexts = new String[]{aab004,aca112,aae397,acb202,aae004,aae005};
						 
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	  public void returns(View view){
		  finish();
	  }
	  /**
	     * 返回键的监听
	     */
	    @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	        if (keyCode == KeyEvent.KEYCODE_BACK) {

	            finish();

	        }
	        return super.onKeyDown(keyCode, event);
	    }
}
