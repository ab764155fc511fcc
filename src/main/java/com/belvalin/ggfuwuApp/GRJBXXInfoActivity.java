/*
 * Shows one person's details as label/value rows, in one of two modes chosen by the JOBSTATE
 * intent extra. With no flag, pullxml takes the record at the "position" extra from an SBUserInfo
 * list and fills seven values. With a flag, setData reads a single StateUser and fills three.
 * Either way the values go into contexts, are paired with the matching label array through
 * InitDataUtil, and are bound to a SimpleAdapter. The "infos" extra therefore holds a different
 * type in each mode, and the caller must match it to the flag.
 */
package com.belvalin.ggfuwuApp;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.belvalin.entity.SBUserInfo;
import com.belvalin.entity.StateUser;
import com.belvalin.util.InitDataUtil;
import com.belvalin.util.UiUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 个人基本信息 or 就业状态 展现界面
 */
public class GRJBXXInfoActivity extends Activity {
	/**
	 * Extra key of the mode flag; any non-empty value selects the employment-state view.
	 */
	public static final String JOBSTATE="jbostate";
	private TextView tx_title;
	private ListView lv_baseinfo_show;
	/**
	 * Labels for base-info mode; their order must match the contexts array built in pullxml.
	 */
	private String[] title = {"姓名:","身份证号码:","单位编号:","单位名称:","联系电话:","家庭住址:","人员状态:",};
	/**
	 * Labels for employment-state mode, paired one to one with the values from setData.
	 */
	private String[] title1 = {"身份证号码:","姓名:","就业状态:"};
	/**
	 * Values shown beside the labels; pullxml or setData fills them before the list is built.
	 */
	private String[] contexts;
	private  ArrayList<SBUserInfo> infos;
	private StateUser stateinfos;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base_info);
		tx_title = (TextView) findViewById(R.id.tx_title);
		//获取标识符 如果为空 跳到个人基本信息展现  ,否则跳到就业状态展现
		String state = getIntent().getStringExtra(JOBSTATE);
		if(TextUtils.isEmpty(state)){
			InitBaseInfo();
		}else{
			InitJobStateInfo();
		}
	}

	/**
	 * 初始化就业状态信息
	 */
	private void InitJobStateInfo() {
		tx_title.setText(UiUtil.getString(R.string.JobState));
		setData();
		lv_baseinfo_show = (ListView) findViewById(R.id.lv_baseinfo_show);
		InitDataUtil initDataUtil = new InitDataUtil();
		List<Map<String, Object>> list = initDataUtil.initData(title1, contexts);
		// Map keys that SimpleAdapter copies into the title and content views of each row.
		String[] from = {"titles" , "context"};
		SimpleAdapter adapter = new SimpleAdapter(GRJBXXInfoActivity.this, list, R.layout.item_show_baseinfo, from, new int[]{R.id.tv_baseinfo_title,R.id.tv_baseinfo_content});
		lv_baseinfo_show.setAdapter(adapter);
	}
	/**
	 * 赋值
	 */
	private void setData() {
		// In this mode "infos" must hold a single StateUser, not a list.
		stateinfos=(StateUser) getIntent().getSerializableExtra("infos");
		contexts=new String[]{
				stateinfos.getSfzhm(),
				stateinfos.getXm(),
				stateinfos.getJyzt()
		};
	}

	/**
	 * 初始化个人基本信息
	 */
	private void InitBaseInfo() {
		tx_title.setText(UiUtil.getString(R.string.baseinfo));
		pullxml();
		lv_baseinfo_show = (ListView) findViewById(R.id.lv_baseinfo_show);
		InitDataUtil initDataUtil = new InitDataUtil();
		List<Map<String, Object>> list = initDataUtil.initData(title, contexts);
		String[] from = {"titles" , "context"};
		SimpleAdapter adapter = new SimpleAdapter(GRJBXXInfoActivity.this, list, R.layout.item_show_baseinfo, from, new int[]{R.id.tv_baseinfo_title,R.id.tv_baseinfo_content});
		lv_baseinfo_show.setAdapter(adapter);
	}
	
	/**
	 * 取出选中条目的数据并作需要的处理
	 */
	public void pullxml(){
		try {
			infos=(ArrayList<SBUserInfo>) getIntent().getSerializableExtra("infos");
				for (int i = 0; i < infos.size(); i++) {
					// Only the entry whose index equals the "position" extra is used; if no index
					// matches, contexts is left unset.
					if(getIntent().getIntExtra("position", 0) == i){
						String aac003=infos.get(i).getAac003();
						String aac002=infos.get(i).getAac002();
						String aab001=infos.get(i).getAab001();
						String aab004=infos.get(i).getAab004();
						String aae005=infos.get(i).getAae005();
						String blc028=infos.get(i).getBlc028();
						String aac008=infos.get(i).getAac008();
						
						//处理数据   如果是 `k 则置为空
						if("`k".equals(aac002)){
							aac002="";
						}
						if("`k".equals(aac003)){
							aac003="";
						}
						if("`k".equals(aab001)){
							aab001="";
						}
						if("`k".equals(aab004)){
							aab004="";
						}
						if("`k".equals(aae005)){
							aae005="";
						}
						if("`k".equals(blc028)){
							blc028="";
						}
						if("`k".equals(aac008)){
							aac008="";
						}
						// Values follow the title array: name, ID number, unit number, unit name,
						// phone, address, status.
						contexts = new String[]{
								aac003,
								aac002,
								aab001,
								aab004,
								aae005,
								blc028,
								aac008
						};
					
					}
			}
		} catch (Exception e) {
			// A failure while reading the extra, such as a missing list, is only logged and leaves
			// contexts as it was.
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
