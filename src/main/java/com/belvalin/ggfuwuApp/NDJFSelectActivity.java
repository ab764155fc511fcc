/*
 * Shows a list of insurance payment entries that arrive in the "infos" intent extra, ten at a
 * time. Opening the screen copies the first ten entries into listItem, which the adapter displays.
 * Each pull-to-refresh runs MyTask, which waits a second and then appends the next ten. The title
 * comes from the "number" extra. A row's button opens NDAYLInfoActivity with the row position, the
 * full infos list and that number.
 */
package com.belvalin.ggfuwuApp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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
import com.belvalin.entity.SBNDJFAndELBXInfo;

import java.util.ArrayList;

/*
 * 选择不同的项目缴费年月
 */
@SuppressLint("ShowToast")
public class NDJFSelectActivity extends Activity {
	private TextView tx_title;
	private MyAadpter adpter;
	private PullToRefreshListView lv_ndjf;
	private ArrayList<SBNDJFAndELBXInfo> infos;
	private int num;// 判断是那种保险

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_ndjfselect);
		tx_title=(TextView) findViewById(R.id.tx_title);
		initTitle();
		// infos must be non-null: initdate and the refresh listener both call size() on it.
		infos = (ArrayList<SBNDJFAndELBXInfo>) getIntent().getSerializableExtra(
				"infos");
		initdate();
		lv_ndjf = (PullToRefreshListView) findViewById(R.id.lv_ndjf);
		adpter = new MyAadpter();
		lv_ndjf.setAdapter(adpter);
		// A pull from either end of the list starts the same load-more task.
		lv_ndjf.setMode(PullToRefreshBase.Mode.BOTH);
		lv_ndjf.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				(new MyTask()).execute();
				// execute() returns before the task appends anything, so this compares the sizes
				// from before the pull. The toast shows only when every entry was already listed,
				// for example 25 of 25.
				if (infos.size() == listItem.size()) {
					Toast.makeText(NDJFSelectActivity.this, "已无数据加载了！",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	public void initTitle() {
		// The default is 0 when the extra is missing; any value outside 4 to 8 leaves the title
		// text from the layout.
		num = getIntent().getIntExtra("number", 0);
		switch (num) {
		case 4:
			tx_title.setText("养老保险");
			break;
		case 5:
			tx_title.setText("医疗保险");
			break;
		case 6:
			tx_title.setText("失业保险");
			break;
		case 7:
			tx_title.setText("工伤保险");
			break;
		case 8:
			tx_title.setText("生育保险");
			break;
		}
	}

	/**
	 * listItem only ever grows as a contiguous prefix of infos, so a row position here is also
	 * that entry's index in infos, which the detail screen receives.
	 */
	private ArrayList<SBNDJFAndELBXInfo> listItem = new ArrayList<SBNDJFAndELBXInfo>();// 数据，每次加载显示10条数据

	public void initdate() {

		// Copies the first min(size, 10) entries: 7 entries copy 7, and 25 entries copy 10.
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

	class MyAadpter extends BaseAdapter {
		private ListTag tag;
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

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

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// A row is inflated only when no recycled view is given; its views are cached in a
			// ListTag so later binds skip findViewById.
			if (convertView == null) {
				convertView = layoutInflater.inflate(R.layout.item_xzbx, null);
				ListTag listtag = new ListTag();
				listtag.textView1 = (TextView) convertView
						.findViewById(R.id.tv_title);
				listtag.textView2 = (TextView) convertView
						.findViewById(R.id.tv_showxbxi);
				listtag.button = (Button) convertView
						.findViewById(R.id.tv_look);
				convertView.setTag(listtag);
			}
			tag = (ListTag) convertView.getTag();
			tag.textView1.setText(listItem.get(position).getAae036());
			tag.textView2.setText(listItem.get(position).getAae140());
			// The listener is replaced on every bind, so a recycled row's button carries the
			// position it now shows.
			tag.button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(NDJFSelectActivity.this,
							NDAYLInfoActivity.class);
					intent.putExtra("position", position);
					intent.putExtra("infos", infos);
					intent.putExtra("number", num);
					startActivity(intent);

				}
			});

			return convertView;
		}

	}

	public void returns(View view) {
		finish();
	}

	class MyTask extends AsyncTask {
		/**
		 * Each refresh creates a new task, so this list starts empty every time.
		 */
		private ArrayList<SBNDJFAndELBXInfo> items = new ArrayList<SBNDJFAndELBXInfo>();

		@Override
		protected Object doInBackground(Object... params) {
			try {
				// Holds the pull indicator on screen for about a second before the copy.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			// end works out to have + 10. With 25 entries: 10 shown loads 10 to 19, 20 shown loads
			// 20 to 24, and 25 shown adds nothing.
			int all = infos.size();
			int have = listItem.size();
			int noHave = all - have;
			int end = all - noHave + 10;
			if (end < all) {
				for (int i = have; i < end; i++) {
					items.add(infos.get(i));

				}
			} else if (end >= all) {
				for (int i = have; i < all; i++) {
					items.add(infos.get(i));
				}
			}

			return null;
		}

		@Override
		protected void onPostExecute(Object result) {
			// Runs on the UI thread after doInBackground; onRefreshComplete ends the pull
			// indicator, which otherwise stays showing.
			listItem.addAll(items);
			adpter.notifyDataSetChanged();
			lv_ndjf.onRefreshComplete();
			super.onPostExecute(result);
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key finishes here and is still passed on to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

}
