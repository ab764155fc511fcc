/*
 * Pages SBYLJFFInfo records from the "infos" extra into a pull-to-refresh list, ten at a time.
 * initdate puts the first page into listItem, and MyAadpter draws listItem. Each pull starts a
 * MyTask that waits one second, appends the next slice of infos and ends the refresh indicator. A
 * row's button opens YLJFFInfoActivity with the row position and the full list.
 */
package com.belvalin.ggfuwuApp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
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
import com.belvalin.entity.SBYLJFFInfo;

import java.util.ArrayList;

public class YLJFFSelectActivity extends Activity {
	private MyAadpter aadpter;
	private PullToRefreshListView lv_ndjf;
	private ArrayList<SBYLJFFInfo> infos;
	/**
	 * initdate and MyTask both append from index listItem.size() onward, which keeps this a
	 * leading slice of infos in order. A row position is therefore also the record's index in
	 * infos.
	 */
	private ArrayList<SBYLJFFInfo> listItem = new ArrayList<SBYLJFFInfo>();
	private TextView tv_show_id, tv_show_dl;
	private TextView tx_title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ndjfselect);
		tx_title = (TextView) findViewById(R.id.tx_title);
		tx_title.setText("养老金发放");
		tv_show_id = (TextView) findViewById(R.id.tv_show_id);
		tv_show_dl = (TextView) findViewById(R.id.tv_show_dl);

		tv_show_id.setText("发放年月");
		tv_show_dl.setText("发放金额");

		infos = (ArrayList<SBYLJFFInfo>) getIntent().getSerializableExtra(
				"infos");
		initdate();
		lv_ndjf = (PullToRefreshListView) findViewById(R.id.lv_ndjf);
		aadpter = new MyAadpter();
		lv_ndjf.setAdapter(aadpter);
		// BOTH means pulling either end starts the same MyTask; neither direction reloads from the
		// start.
		lv_ndjf.setMode(PullToRefreshBase.Mode.BOTH);
		lv_ndjf.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				new MyTask().execute();
				// This check runs as soon as the task starts, before its page is added. With 25
				// records, the first pull sees 10 of 25 and loads up to 20, and the second loads
				// up to 25. Only a third pull sees equal sizes, shows the toast and adds nothing.
				if (infos.size() == listItem.size()) {
					Toast.makeText(YLJFFSelectActivity.this, "已无数据加载了！", Toast.LENGTH_SHORT)
							.show();
				}
			}

		});

	}

	@SuppressLint("ShowToast")
	public void initdate() {
		// Copies min(10, size) entries. An empty extra list leaves listItem empty, and a null
		// extra throws on size().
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
		LayoutInflater layoutInflater = (LayoutInflater) YLJFFSelectActivity.this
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
		 * A ListTag is made only when a new row is inflated. Recycled rows keep their tag and get
		 * fresh text and a fresh listener for this position.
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

			tag.textView1.setText(listItem.get(position).getAae002());

			tag.textView2.setText(listItem.get(position).getAic142());

			tag.button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(YLJFFSelectActivity.this,
							YLJFFInfoActivity.class);
					// Passes the whole infos list rather than one record, so the detail screen
					// picks the entry by this index.
					intent.putExtra("position", position);
					intent.putExtra("infos", infos);
					startActivity(intent);
				}
			});
			return convertView;
		}
	}

	/**
	 * Waits one second, then takes the next page from infos. It joins listItem, and the adapter and
	 * refresh indicator update, in onPostExecute on the UI thread.
	 */
	class MyTask extends AsyncTask<Object, Object, Object> {
		/**
		 * The page is gathered in the background and reaches listItem only in onPostExecute, so
		 * the adapter's list changes on the UI thread.
		 */
		private ArrayList<SBYLJFFInfo> items = new ArrayList<SBYLJFFInfo>();

		@Override
		protected Object doInBackground(Object... params) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {

				e.printStackTrace();
			}
			int total = infos.size();
			int loaded = listItem.size();
			int rest = total - loaded;
			// end always equals loaded + 10. For example, with 25 entries and 10 loaded, rest is 15
			// and end is 20, so indices 10 to 19 are added.
			int end = total - rest + 10;
			// load up to 10 more items
			if (loaded + 10 < total) {
				for (int n = loaded; n < end; n++) {
					items.add(infos.get(n));

				}
			} else if (loaded + 10 >= total) {
				for (int n = loaded; n < total; n++) {
					items.add(infos.get(n));

				}
			}

			return null;
		}

		@Override
		protected void onPostExecute(Object result) {
			listItem.addAll(items);
			aadpter.notifyDataSetChanged();
			// Ends the pull indicator only after the new rows are in, so it stays visible through
			// the one-second wait.
			lv_ndjf.onRefreshComplete();
			super.onPostExecute(result);
		}

	}

}
