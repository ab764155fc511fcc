/*
 * Shows the details of one insured person passed in by the calling screen. onCreate first runs
 * pullxml, which reads the "infos" list and "position" extras and fills contexts with that entry's
 * five fields. It then hands title and contexts to InitDataUtil and binds the result to a
 * label-and-value row layout through a SimpleAdapter.
 */
package com.belvalin.ggfuwuApp;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.belvalin.entity.SBUserInfo;
import com.belvalin.util.InitDataUtil;

import java.util.ArrayList;

public class BaseInfoActivity extends Activity {
	
	/**
	 * 各个字段分别是：aac001、aac003、aac002、aab001、aab004
	 * */
	private String[] title={"个人编号:","姓名:","身份证号码:","单位编号:","单位名称:"};
	/**
	 * Filled by pullxml in the same order as title, so index i of both arrays forms one label and
	 * value row; it stays null when no entry matches.
	 */
	private String[] contexts;
	private ListView lv_baseinfo_show;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base_info);
		pullxml();
		lv_baseinfo_show = (ListView)findViewById(R.id.lv_baseinfo_show);
		SimpleAdapter simpleAdapter
		=new SimpleAdapter(BaseInfoActivity.this, new InitDataUtil().initData(title, contexts), R.layout.item_show_baseinfo, new String[]{"titles","context"}, new int[]{R.id.tv_baseinfo_title,R.id.tv_baseinfo_content});
		lv_baseinfo_show.setAdapter(simpleAdapter);
	}

	@SuppressWarnings("unchecked")
	public void pullxml() {
		try {
			ArrayList<SBUserInfo> infos=(ArrayList<SBUserInfo>) getIntent().getSerializableExtra("infos");
			Log.i("test", infos.size()+"BaseInfoActivity");
			for(int i=0;i<infos.size();i++){
				// Only the entry at the passed index is used: with position 2 and five entries,
				// the other four passes do nothing, and an index past the end leaves contexts
				// unset.
				if(getIntent().getIntExtra("position", 0)==i){
					String aab001 = infos.get(i).getAab001();
					String aab004 = infos.get(i).getAab004();
					String aac001 = infos.get(i).getAac001();
					String aac002 = infos.get(i).getAac002();
					String aac003 = infos.get(i).getAac003();
					contexts=new String[]{aac001,aac003,aac002,aab001,aab004};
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
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}


}
