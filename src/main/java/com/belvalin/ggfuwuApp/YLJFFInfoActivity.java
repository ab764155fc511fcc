/*
 * Shows one SBYLJFFInfo record as label and value rows in a list. pullxml takes the entry at the
 * "position" index of the "infos" list extra into contexts. onCreate then pairs contexts with the
 * six title labels through InitDataUtil and a SimpleAdapter. pullxml must finish before initData
 * reads contexts.
 */
package com.belvalin.ggfuwuApp;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.belvalin.entity.SBYLJFFInfo;
import com.belvalin.util.InitDataUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class YLJFFInfoActivity extends Activity {

	private ListView lv_baseinfo_show;
	/**
	 * Six labels; contexts is built in the same order, so each value lands beside its label.
	 */
	private String[] title = new String[] { "个人编号：", "姓名：", "身份证号码：", "发放年月：",
			"发放金额：", "待遇类型：" };
	private String[] contexts;
	private TextView tx_title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base_info);

		tx_title = (TextView) findViewById(R.id.tx_title);
		tx_title.setText("养老金发放");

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

	/**
	 * Any exception here, such as a missing extra or a list holding another type, is caught and
	 * printed. contexts is left unset, and onCreate still goes on to build the list with it.
	 */
	public void pullxml() {
		try {
			String aac001;
			String aac002;
			String aac003;
			String aae002;
			String aic142;
			String aae092;
			ArrayList<SBYLJFFInfo> sbyljffList = (ArrayList<SBYLJFFInfo>) getIntent()
					.getSerializableExtra("infos");

			int position = 0;
			for (int i = 0; i < sbyljffList.size(); i++) {
				// Reads the index again on each pass; a missing "position" gives 0, so the first
				// record is shown.
				position = getIntent().getIntExtra("position", 0);
				if (position == i) {
					aac001 = sbyljffList.get(i).getAac001();
					aac002 = sbyljffList.get(i).getAac002();
					aac003 = sbyljffList.get(i).getAac003();
					aae002 = sbyljffList.get(i).getAae002();
					aic142 = sbyljffList.get(i).getAic142();
					aae092 = sbyljffList.get(i).getAae092();

					// Values equal to the marker string are shown as empty. Each field is checked
					// on its own, so a record can mix real and blank values.
					if ("`k".equals(aac001)) {
						aac001 = "";
					}
					if ("`k".equals(aac002)) {
						aac002 = "";
					}
					if ("`k".equals(aac003)) {
						aac003 = "";
					}
					if ("`k".equals(aae092)) {
						aae092 = "";
					}
					if ("`k".equals(aae002)) {
						aae002 = "";
					}
					if ("`k".equals(aic142)) {
						aic142 = "";
					}

					// aac003 comes before aac002 to follow the label order in title, not the order
					// the getters were called.
					contexts = new String[] { aac001, aac003, aac002, aae002,
							aic142, aae092 };
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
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
		// Back finishes the activity, and the key still goes to the superclass, whose result is
		// returned.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
