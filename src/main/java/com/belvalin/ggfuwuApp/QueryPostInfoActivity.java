/*
 * Shows the detail of one post as six label/value rows. onCreate calls pullxml to turn the
 * intent's list into the contexts array, then pairs it with the fixed title labels through
 * InitDataUtil.initData and binds the result with a SimpleAdapter.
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

public class QueryPostInfoActivity extends Activity {

	private ArrayList<ZPQueryPostInfoDetail> infos;// 接受的list集合
	private TextView tx_title;// 标题显示
	private ListView lv_baseinfo_show;// listview显示控件
	/**
	 * Same order as title: the i-th value is shown beside the i-th label.
	 */
	private String[] contexts;// 动态的显示内容数组
	private String[] title = { "单位名称:", "岗位名称:", "发布日期:", "工作地点:", "联系人:",
			"联系电话:" };// 静态的title数组
	private Context context;// 上下文

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base_info);
		context = this;
		tx_title = (TextView) findViewById(R.id.tx_title);
		tx_title.setText("岗位详细信息");

		pullxml();

		lv_baseinfo_show = (ListView) findViewById(R.id.lv_baseinfo_show);
		// Must run after pullxml, which fills contexts.
		List<Map<String, Object>> list = InitDataUtil.initData(title, contexts);
		// The key strings are the map keys read from each row, bound in order to the title and
		// content views.
		SimpleAdapter adapter = new SimpleAdapter(context, list,
				R.layout.item_show_baseinfo, new String[] {
				"titles", "context" }, new int[] { R.id.tv_baseinfo_title,
				R.id.tv_baseinfo_content });
		lv_baseinfo_show.setAdapter(adapter);

	}

	// 读取传入的数据
	public void pullxml() {
		try {
			infos = (ArrayList<ZPQueryPostInfoDetail>) getIntent()
					.getSerializableExtra("infos");
			// Each pass overwrites contexts, so the values of the last entry in the list are the
			// ones shown.
			for (int i = 0; i < infos.size(); i++) {
				String aab004 = infos.get(i).getAab004();
				String aca112 = infos.get(i).getAca112();
				String aae397 = infos.get(i).getAae397();
				String acb202 = infos.get(i).getAcb202();
				String aae004 = infos.get(i).getAae004();
				String aae005 = infos.get(i).getAae005();
				// Keeps the first ten characters of the date. A shorter or null date throws, and
				// the catch swallows it, leaving contexts as set by the previous entry, or null if
				// none was set.
				aae397 = aae397.substring(0, 10);// 对时间进行处理
				contexts = new String[] { aab004, aca112, aae397, acb202, aae004,
						aae005 };
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {// 捕获返回键
		case KeyEvent.KEYCODE_BACK:
			finish();
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	// 返回按钮
	public void returns(View view) {
		finish();
	}
}
