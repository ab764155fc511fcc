/*
 * Shows one account entry, passed in as the "info" extra, as five label and value rows. The labels
 * are kept in list, and getView picks each row's value by position, formatting the amount and
 * turning the direction flag into a word.
 */
package com.belvalin.ggfuwuApp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belvalin.entity.SBMXInfo;

import java.util.ArrayList;

public class SBMXDetail extends Activity {

	private ListView mlistview;
	private ArrayList<String> list = new ArrayList<String>();
	/**
	 * Each label's index matches the case in getView that fills its value.
	 */
	private String[] title = { "时间：", "金额：", "类别：", "地点：", "备注：" };
	private SBMXInfo info;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sbmxdetail);
		initView();
	}

	private void initView() {
		mlistview = (ListView) findViewById(R.id.Sbxqinfo_show);
		// Requires the "info" extra, since every row reads a field from it.
		info = (SBMXInfo) getIntent().getSerializableExtra("info");
		mlistview.setAdapter(new Myadapter());
		// Filled after setAdapter, but the adapter reads list only when the ListView lays out its
		// rows, which happens after onCreate returns.
		for (int i = 0; i < title.length; i++) {
			list.add(title[i]);
		}

	}

	public void returns(View view) {
		finish();

	}

	/**
	 * 设置适配器
	 * 
	 */
	class Myadapter extends BaseAdapter {

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {

			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			// All rows share id 0.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = View.inflate(SBMXDetail.this, R.layout.item_show_baseinfo, null);
				holder.title = (TextView) convertView.findViewById(R.id.tv_baseinfo_title);
				holder.detail = (TextView) convertView.findViewById(R.id.tv_baseinfo_content);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.title.setText(list.get(position));
			switch (position) {
			case 0:
				holder.detail.setText(info.getBusidate());

				break;
			case 1:
				// Amount divided by 100 as a float: "250" shows as "2.5".
				holder.detail.setText(String.valueOf(Float.parseFloat(info.getAmount()) / 100));
				break;
			case 2:
				// Same flag as on the list screen: "1" is spending, and anything else is income.
				if (info.getDcflag().equals("1")) {
					holder.detail.setText("消费");
				} else {

					holder.detail.setText("收入");
				}

				break;
			case 3:
				holder.detail.setText(info.getAddress());

				break;
			case 4:

				holder.detail.setText(info.getSummary());

				break;
			default:
				break;
			}

			return convertView;
		}

		public class ViewHolder {
			TextView title;
			TextView detail;
		}

	}

}
