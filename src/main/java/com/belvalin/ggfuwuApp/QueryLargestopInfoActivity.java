/*
 * Shows one popular post's details as six label and value rows. pullxml reads the serialized
 * "infos" list from the launching Intent and keeps the six values of its last element in contexts,
 * which onCreate pairs with the title labels through InitDataUtil.initData and binds with a
 * SimpleAdapter. pullxml must run before initData because it is the only place contexts is set.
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
import java.util.List;
import java.util.Map;

/**
 * 热门岗位详细信息
 */
public class QueryLargestopInfoActivity extends Activity {

	private Context context;  // 上下文对象

	private TextView tx_title;

	private ListView lv_baseinfo_show;

	/*------------------------要显示的数据------------*/
	private String aab004; // 单位名称
	private String aca112; // 岗位名称
	private String aae397; // 发布时间
	private String acb202; // 工作地点
	private String aae004; // 联系人
	private String aae005; // 联系电话
	/*----------------------------------------------*/
	private ArrayList<ZPQueryPostInfoDetail> infos;   //对象集合

	/**
	 * Parallel to contexts: label i pairs with value i, so this order must match the array built
	 * in pullxml.
	 */
	private String[] title = new String[] { "单位名称:", "岗位名称:",
			"发布日期:", "工作地点:", "联系人:", "联系电话:" };
	private String[] contexts;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base_info);
		context = this;
		tx_title = (TextView) findViewById(R.id.tx_title);
		tx_title.setText("热门岗位详细信息");
		pullxml();
		lv_baseinfo_show = (ListView) findViewById(R.id.lv_baseinfo_show);
		List<Map<String, Object>> list = InitDataUtil.initData(title, contexts);
		String[] from = { "titles", "context" };
		SimpleAdapter adapter = new SimpleAdapter(context, list,
				R.layout.item_show_baseinfo, from, new int[] {
						R.id.tv_baseinfo_title, R.id.tv_baseinfo_content });
		lv_baseinfo_show.setAdapter(adapter);

	}
	/**
	 * 用于解析传递过来的数据，对其进行赋值
	 */
	public void pullxml(){
		try {
			infos = (ArrayList<ZPQueryPostInfoDetail>) getIntent().getSerializableExtra("infos");
			// Each pass overwrites the six fields, so the last element's values win; an empty list
			// leaves all six null.
			for(ZPQueryPostInfoDetail info:infos){
				aab004 = info.getAab004();
				aca112 = info.getAca112();
				aae397 = info.getAae397();
				acb202 = info.getAcb202();
				aae004 = info.getAae004();
				aae005 = info.getAae005();
			}
			contexts = new String[]{aab004,aca112,aae397,acb202,aae004,aae005};
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * 用于点击标题栏返回执行的方法
	 * @param view  点击控件
	 */
	public void returns(View view) {
		finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {   //回退键关闭页面
		// Back finishes the activity, then super still handles the key.
		if (keyCode== event.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
