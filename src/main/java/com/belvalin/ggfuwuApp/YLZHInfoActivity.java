/*
 * Shows one SBYLZHInfo record as five label and value rows. pullxml takes the entry at the
 * "position" index of the "infos" list extra into contexts. onCreate then pairs contexts with
 * title through InitDataUtil and a SimpleAdapter bound to two text views per row.
 */
package com.belvalin.ggfuwuApp;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.belvalin.entity.SBYLZHInfo;
import com.belvalin.util.InitDataUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class YLZHInfoActivity extends Activity {

	private ListView lv_baseinfo_show;
	/**
	 * Five labels, matched by index to the five values pullxml puts in contexts.
	 */
	private String[] title = new String[] { "个人编号:", "姓名:", "身份证号码:","社保卡号:","账户余额:"};
	private String[] contexts;
	private TextView tx_title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base_info);

		tx_title = (TextView) findViewById(R.id.tx_title);
		tx_title.setText("医疗账户");

		pullxml();

		lv_baseinfo_show = (ListView) findViewById(R.id.lv_baseinfo_show);

		InitDataUtil initDataUtil = new InitDataUtil();
		List<Map<String, Object>> list = initDataUtil.initData(title, contexts);

		String[] from = { "titles", "context" };
		int[] to = { R.id.tv_baseinfo_title, R.id.tv_baseinfo_content };
		SimpleAdapter simpleAdapter = new SimpleAdapter(this, list,
				R.layout.item_show_baseinfo, from, to);

		lv_baseinfo_show.setAdapter(simpleAdapter);

	}

	@SuppressWarnings("unchecked")
	public void pullxml() {
			String aac001;
			String aac002;
			String aac003;
			String bkd030;
			String akc087;
			ArrayList<SBYLZHInfo> sbylwd = (ArrayList<SBYLZHInfo>) getIntent()
					.getSerializableExtra("infos");
			int position = 0;
			for (int i = 0; i < sbylwd.size(); i++) {
				// "position" defaults to 0, so without it the first record is shown.
				position = getIntent().getIntExtra("position", 0);
				if (position == i) {
					aac001 = sbylwd.get(i).getAac001();
					aac003 = sbylwd.get(i).getAac003();
					aac002 = sbylwd.get(i).getAac002();
					bkd030 = sbylwd.get(i).getBkd030();
					akc087 = sbylwd.get(i).getAkc087();

					// Each field equal to the marker string becomes empty; other values, null
					// included, pass through unchanged.
					if ("`k".equals(aac001)) {
						aac001 = "";
					}
					if ("`k".equals(aac002)) {
						aac002 = "";
					}
					if ("`k".equals(aac003)) {
						aac003 = "";
					}
					if ("`k".equals(bkd030)) {
						bkd030 = "";
					}
					if ("`k".equals(akc087)) {
						akc087 = "";
					}

					// aac003 is placed second and aac002 third to line up with the title labels.
					contexts = new String[] { aac001, aac003, aac002, bkd030,
							akc087 };
				}
			}
		
	}

	/**
	 * 返回按钮
	 * 
	 * @param view
	 */
	public void returns(View view) {
		finish();
	}

	/**
	 * 安卓物理返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity; the event still goes to the superclass, and its result is
		// returned.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
