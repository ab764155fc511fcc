/*
 * Shows one SBYLBXInfo record as a list of label and value rows. The caller passes the whole list
 * in the "infos" extra and an index in "position". pullxml copies that entry into contexts, and
 * onCreate pairs contexts with the title labels through InitDataUtil and a SimpleAdapter. pullxml
 * must run before initData, because contexts stays null until it does.
 */
package com.belvalin.ggfuwuApp;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.belvalin.entity.SBYLBXInfo;
import com.belvalin.util.InitDataUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class YLBXInfoActivity extends Activity {

	private ListView lv_baseinfo_show;
	/**
	 * Labels in display order; each value sits at the same index in contexts, so both arrays must
	 * keep six entries in step.
	 */
	private String[] title = new String[] { "个人编号:", "姓名:", "身份证号码:",
			"上年末账户总额:", "当年记账额:", "累计缴费总月数:", };
	private String[] contexts;
	private TextView tx_title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base_info);
		pullxml();
		tx_title = (TextView) findViewById(R.id.tx_title);
		tx_title.setText("养老账户");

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
			String bac036;
			String aic072;
			String bac040;
			ArrayList<SBYLBXInfo> sbylxx = (ArrayList<SBYLBXInfo>) getIntent()
					.getSerializableExtra("infos");
			int position = 0;
			for (int i = 0; i < sbylxx.size(); i++) {
				position = getIntent().getIntExtra("position", 0);
				if (position == i) {
					aac001 = sbylxx.get(i).getAac001();
					aac003 = sbylxx.get(i).getAac003();
					aac002 = sbylxx.get(i).getAac002();
					bac036 = sbylxx.get(i).getBac036();
					aic072 = sbylxx.get(i).getAic072();
					bac040 = sbylxx.get(i).getBac040();

					if ("`k".equals(aac001)) {
						aac001 = "";
					}
					if ("`k".equals(aac002)) {
						aac002 = "";
					}
					if ("`k".equals(aac003)) {
						aac003 = "";
					}
					if ("`k".equals(bac036)) {
						bac036 = "";
					}
					if ("`k".equals(aic072)) {
						aic072 = "";
					}
					if ("`k".equals(bac040)) {
						bac040 = "";
					}

					// aac003 goes in the second slot and aac002 in the third, matching the label
					// order in title.
					contexts = new String[] { aac001, aac003, aac002, bac036,
							aic072, bac040 };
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
		// The back key finishes the activity, and the event still goes to the superclass for the
		// return value.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
