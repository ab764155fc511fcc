/*
 * Shows job-fair topics, received from the launching Intent as "infos", in a pull-to-refresh list
 * that grows ten entries at a time. onCreate puts the first page into listItem through initdate
 * and binds the adapter. Each pull then starts MyTask, which waits one second, copies the next
 * entries of infos and appends them on the UI thread. listItem is shared by the adapter and
 * MyTask, while infos stays the full list, which goes with the clicked position to the detail
 * screen. MyTasks asks a web service for departments under a progress dialog and opens another
 * screen when the parsed list is non-empty.
 */
package com.belvalin.ggfuwuApp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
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
import com.belvalin.entity.QueryAllDepartmentInShowTopic;
import com.belvalin.entity.ZPQueryValidShowRoomTopic;
import com.belvalin.parsexml.ParseXmlInfo;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import java.util.ArrayList;

public class QueryZPHGGSelectActivity extends Activity {

	private PullToRefreshListView pullrelist;
	private MyAadpter aadpter;

	private Context context;
	/**
	 * Always a prefix of infos in the same order, so a row's position in this list is also its
	 * index in infos.
	 */
	private ArrayList<ZPQueryValidShowRoomTopic> listItem = new ArrayList<ZPQueryValidShowRoomTopic>();
	private TextView tx_title;
	private TextView tv_show_id;
	private TextView tv_show_dl;
	// 接收封装好的list类型集合对象
	private ArrayList<ZPQueryValidShowRoomTopic> infos;

	@Override
	@SuppressLint("ShowToast")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_query_zphgg_select);
		context = this;

		// 初始化控件
		tx_title = (TextView) findViewById(R.id.tx_title);
		tv_show_id = (TextView) findViewById(R.id.tv_show_id);
		tv_show_dl = (TextView) findViewById(R.id.tv_show_dl);
		tx_title.setText("招聘会公告");
		tv_show_id.setText("招聘主题");
		tv_show_dl.setText("主办单位");

		// 接收集合
		infos = (ArrayList<ZPQueryValidShowRoomTopic>) getIntent()
				.getSerializableExtra("infos");
		// Fills listItem before the adapter is attached, so the first layout already shows the
		// first page; infos must be present in the Intent, since initdate reads its size.
		initdate();
		// 设置PullToRefreshListView适配器
		pullrelist = (PullToRefreshListView) findViewById(R.id.lv_ndjf);
		aadpter = new MyAadpter();
		pullrelist.setAdapter(aadpter);
		// BOTH makes a pull down as well as a pull up run MyTask, so neither direction resets the
		// list; each just loads the next page.
		pullrelist.setMode(PullToRefreshBase.Mode.BOTH);

		// 设置PullToRefreshListView上拉加载时的加载提示
		pullrelist
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

					@Override
					public void onRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// The task appends only when its background part is done, so the size
						// check below still compares the sizes from before this pull.
						new MyTask().execute();
						// 判断是否到底部，到底部弹出提示toast
						if (infos.size() == listItem.size()) {
							Toast.makeText(context, "已无数据加载了！", Toast.LENGTH_SHORT)
									.show();
						}

					}
				});

	}

	/**
	 * Appends the first min(10, size) entries: 25 gives items 0..9, 4 gives all four, and an empty
	 * list gives nothing. It appends, so a second call would add the same items again.
	 */
	public void initdate() {
		// 集合遍历，传入要显示的list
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

	public void returns(View v) {
		this.finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 捕捉返回键，销毁当前页面
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	// listview适配器
	class MyAadpter extends BaseAdapter {

		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		private ListTag tag;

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
			// The holder is built only for a newly inflated row; recycled rows reuse it through
			// the view tag, so the findViewById lookups run once per row view.
			if (convertView == null) {
				convertView = layoutInflater.inflate(
						R.layout.item_select_zp, null);
				ListTag tag = new ListTag();
				tag.textView1 = (TextView) convertView
						.findViewById(R.id.tv_title);
				tag.textView2 = (TextView) convertView
						.findViewById(R.id.tv_showxbxi);
				tag.button = (Button) convertView
						.findViewById(R.id.tv_look);
				convertView.setTag(tag);
			}
			tag = (ListTag) convertView.getTag();
			tag.textView1.setText(listItem.get(position).getAcb332());// 招聘主题
			tag.textView2.setText(listItem.get(position).getAab045());// 主办单位

			// The listener is set again on every bind, so a recycled row's button opens the entry
			// for its current position rather than for the one it first showed.
			tag.button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// 跳转到招聘活动详细信息页面
					Intent intent = new Intent(context,
							QueryZPHFFInfoActivity.class);
					intent.putExtra("position", position);
					intent.putExtra("infos", infos);
					startActivity(intent);
				}
			});

			return convertView;
		}

	}

	// ListView异步任务
	class MyTask extends AsyncTask {
		/**
		 * Filled on the background thread and only added to listItem in onPostExecute, so the list
		 * the adapter reads never changes off the UI thread.
		 */
		ArrayList<ZPQueryValidShowRoomTopic> rows = new ArrayList<ZPQueryValidShowRoomTopic>();

		@Override
		protected Object doInBackground(Object... params) {
			try {
				// The pause keeps the refresh indicator visible for about a second before the new
				// rows appear.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			// count works out equal to shown, so end is shown + 10. E.g. total 25, shown 10 adds
			// items 10..19; the next pull has end 30 >= 25 and adds 20..24.
			int total = infos.size();
			int shown = listItem.size();
			int rest = total - shown;
			int count = total - rest;
			int end = count + 10;

			// If end stays below total, exactly ten items are copied; otherwise the copy stops at
			// total. When everything is already shown, shown equals total and nothing is added.
			if (end < total) {
				for (int i = shown; i < end; i++) {
					rows.add(infos.get(i));
				}
			} else if (end >= total) {
				for (int i = shown; i < total; i++) {
					rows.add(infos.get(i));
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Object result) {
			// Runs on the UI thread, so the rows join the list here, and the list and the pull
			// indicator are updated.
			listItem.addAll(rows);
			aadpter.notifyDataSetChanged();
			pullrelist.onRefreshComplete();
			super.onPostExecute(result);
		}
	}

	// 单独起线程 用来连接服务器
	String result = null;
	private ArrayList<QueryAllDepartmentInShowTopic> infosDe;
	private String acb330;

	// 异步去连接服务器
	class MyTasks extends AsyncTask {
		private ProgressDialog dialog;

		@Override
		protected Object doInBackground(Object... params) {
			try {
				TestService testService = new TestService();
				testService.initMessage("I90095", "DEPTTOPIC", "I90095",
						"O90095");
				// 依次是服务器名称，xmlroot，来源，去向
				testService.addData("pageNo", "1");
				testService.addData("pageSize", "10");
				testService.addData("acb330", acb330);

				// Any exception leaves result null, which onPostExecute treats as a failed call.
				result = testService.initCall("I90095");
			} catch (Exception e) {
				e.printStackTrace();
				result = null;
			}
			return result;
		}

		@Override
		@SuppressLint("ShowToast")
		protected void onPostExecute(Object result) {
			// 接收回调回主方法的值
			String results = (String) result;
			ParseXmlInfo pInfo = new ParseXmlInfo();
			// The parser only sees a non-null response; a null response maps straight to a null
			// list.
			infosDe = results == null ? null : pInfo.queryAllDepartmentInShowTopic(results);
			// A failed call (null) shows the timeout toast and an empty result a toast of its own;
			// both stay on this screen.
			if (infosDe == null) {
				Toast.makeText(context, "数据查询超时", Toast.LENGTH_SHORT).show();
			} else if (infosDe.size() == 0) {
				Toast.makeText(context, "无数据显示", Toast.LENGTH_SHORT).show();
			} else {
				Intent intent = new Intent(QueryZPHGGSelectActivity.this,
						QueryDepartmentSelectActivity.class);
				intent.putExtra("infos", infosDe);
				startActivity(intent);
			}

			// Dismissed after every branch, so the dialog closes on failure, on an empty result
			// and on success.
			dialog.dismiss();
			super.onPostExecute(result);
		}

		@Override
		protected void onPreExecute() {
			// 使用progressBar 作为等待提示
			dialog = new ProgressDialog(
					QueryZPHGGSelectActivity.this, R.style.dialog);
			CustomProgressDialog.creatProgressDialog(
					QueryZPHGGSelectActivity.this, dialog);
			super.onPreExecute();
		}

	}
}
