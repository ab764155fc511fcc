/*
 * Lists SBYLBXInfo records from the "infos" extra in a pull-to-refresh list, ten at first.
 * listItem holds the rows on screen and MyAadpter draws from it, while infos keeps the full list.
 * A pull starts a RefreshYLBXUtil with both lists and the list view. Each row's button opens
 * YLBXInfoActivity with the row position and the full list.
 */
package com.belvalin.ggfuwuApp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvalin.entity.ListTag;
import com.belvalin.entity.SBYLBXInfo;
import com.belvalin.util.RefreshYLBXUtil;

import java.util.ArrayList;

public class YLBXSelectActivity extends Activity {

	private MyAadpter adpter;
	private PullToRefreshListView lv_ndjf;
	/**
	 * Full record list from the intent; it is passed on unchanged to the detail screen.
	 */
	private ArrayList<SBYLBXInfo> infos;
	/**
	 * Rows shown by the adapter; initdate fills it with a leading slice of infos in the same
	 * order.
	 */
	private ArrayList<SBYLBXInfo> listItem = new ArrayList<SBYLBXInfo>();
	private TextView tv_show_id, tv_show_dl;
	private TextView tx_title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ndjfselect);
		tx_title = (TextView) findViewById(R.id.tx_title);
		tx_title.setText("养老账户");
		tv_show_id = (TextView) findViewById(R.id.tv_show_id);
		tv_show_dl = (TextView) findViewById(R.id.tv_show_dl);

		tv_show_id.setText("姓名");
		tv_show_dl.setText("本年记账额");

		infos = (ArrayList<SBYLBXInfo>) getIntent().getSerializableExtra(
				"infos");
		// Must run before the adapter is created so the first draw already has the first page.
		initdate();
		lv_ndjf = (PullToRefreshListView) findViewById(R.id.lv_ndjf);
		adpter = new MyAadpter();
		lv_ndjf.setAdapter(adpter);
		// BOTH lets a pull from the top or the bottom fire onRefresh.
		lv_ndjf.setMode(PullToRefreshBase.Mode.BOTH);
		lv_ndjf.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@SuppressLint("ShowToast")
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				new RefreshYLBXUtil(listItem, infos, lv_ndjf).execute();
				// Equal sizes mean every entry is already shown.
				if (infos.size() == listItem.size()) {
					Toast.makeText(YLBXSelectActivity.this, "已无数据加载了！", Toast.LENGTH_SHORT)
							.show();
				}
				// Runs right after execute returns, so it redraws with whatever listItem holds at
				// that moment.
				adpter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * Copies the first min(10, size) entries. 25 records give 10 rows, 7 give 7, and an empty list
	 * gives none.
	 */
	public void initdate() {
		if (infos.size() <= 10) {
			for (int i = 0; i < infos.size(); i++) {
				listItem.add(infos.get(i));
			}
		} else {
			for (int i = 0; i < 10; i++) {
				listItem.add(infos.get(i));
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
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	class MyAadpter extends BaseAdapter {
		private ListTag tag;
		LayoutInflater layoutInflater = (LayoutInflater) YLBXSelectActivity.this
				.getSystemService(LAYOUT_INFLATER_SERVICE);

		public MyAadpter() {
		}

		@Override
		public int getCount() {
			return listItem.size();
		}

		@Override
		public Object getItem(int position) {
			return listItem.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * A row is inflated and its three views cached in a ListTag only when no recycled view is
		 * given. Recycled rows reuse the cached tag and just get new text and a new click
		 * listener.
		 */
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ListTag listtag = null;

			if (convertView == null) {
				convertView = layoutInflater.inflate(R.layout.item_xzbx, null);

				listtag = new ListTag();
				listtag.textView1 = (TextView) convertView
						.findViewById(R.id.tv_title);
				listtag.textView2 = (TextView) convertView
						.findViewById(R.id.tv_showxbxi);

				listtag.button = (Button) convertView
						.findViewById(R.id.tv_look);

				convertView.setTag(listtag);
			}

			tag = (ListTag) convertView.getTag();

			tag.textView1.setText(listItem.get(position).getAac003());

			tag.textView2.setText(listItem.get(position).getAic072());

			tag.button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(YLBXSelectActivity.this,
							YLBXInfoActivity.class);
					// position indexes listItem. For rows from initdate, which copies infos from
					// index 0 in order, it also points to the same record in infos, which the
					// detail screen reads.
					intent.putExtra("position", position);
					intent.putExtra("infos", infos);
					startActivity(intent);
				}
			});
			return convertView;
		}
	}
}
