/*
 * Shows one job fair announcement as five label/value rows. The intent carries the whole list as
 * "infos" and the chosen index as "position". pullxml copies that entry's five fields into
 * contexts, and the SimpleAdapter then pairs them with title by index.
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

public class QueryZPHFFInfoActivity extends Activity {
	
	private ListView lv_baseinfo_show ;
	//列表头标题
	private String[] title = {"招聘主题:","起始日期:","终止日期:","会议地址:","主办单位:"};
	/**
	 * Stays null when position is outside the list or when reading the extras throws.
	 */
	private String[] contexts;
	private TextView tx_title;
	private ArrayList<ZPQueryValidShowRoomTopic> infos;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base_info);
		
		tx_title = (TextView) findViewById(R.id.tx_title);
		tx_title.setText("招聘会公告");
		//初始化数据		
		//读取传入数据
		pullxml();
		
		lv_baseinfo_show = (ListView) findViewById(R.id.lv_baseinfo_show);
		//初始条目
		SimpleAdapter adapter = new SimpleAdapter(this, new InitDataUtil().initData(title, contexts), 
				R.layout.item_show_baseinfo, new String[]{"titles", "context"}, new int[]{R.id.tv_baseinfo_title, R.id.tv_baseinfo_content});
		//设置数据		
		lv_baseinfo_show.setAdapter(adapter);
	}
	//读取传入的数据
			public void pullxml() {
				try {
					infos = (ArrayList<ZPQueryValidShowRoomTopic>) getIntent()
							.getSerializableExtra("infos");

					for (int i = 0; i < infos.size(); i++) {
						// The loop scans every index but keeps only the one equal to the position
						// extra; a missing extra counts as 0, so the first entry is shown.
						if (getIntent().getIntExtra("position", 0) == i) {
							String acb332 = infos.get(i).getAcb332();
							String aae030 = infos.get(i).getAae030();
							String aae031 = infos.get(i).getAae031();
							String aae006 = infos.get(i).getAae006();
							String aab045= infos.get(i).getAab045();

							contexts = new String[]{acb332,aae030,aae031,aae006,aab045};
						}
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
