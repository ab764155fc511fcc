/*
 * Shows a paged list of popular job positions passed in through the intent, and opens a detail
 * screen for one of them. onCreate takes the full list into infos, initdate copies its first
 * entries into listItem, and MyAadpter renders listItem. Each pull-to-refresh runs MyTask, which
 * appends the next ten entries of infos to listItem. A row's button stores that row's position and
 * ids in the activity's fields and runs MyTaskPost, which queries the service and starts
 * QueryLargestopInfoActivity with the parsed detail list.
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
import com.belvalin.entity.ZPQueryLargestRecruitPosition;
import com.belvalin.entity.ZPQueryPostInfoDetail;
import com.belvalin.parsexml.ParseXmlInfo;
import com.belvalin.utils.testwebservice.TestService;

import java.util.ArrayList;

public class QueryLargestopSelectActivity extends Activity {

	private PullToRefreshListView pullrelist;// 刷新控件
	private ArrayList<ZPQueryLargestRecruitPosition> infos;// 数据list
	private MyAadpter aadpter;// 适配器
	private Context context;//上下文
	private TextView tx_title, tv_show_id, tv_show_dl;//标题及表头
	/**
	 * Always a prefix of infos in the same order, so a list position indexes both lists to the
	 * same entry.
	 */
	private ArrayList<ZPQueryLargestRecruitPosition> listItem = new ArrayList<ZPQueryLargestRecruitPosition>();// 显示项
	private String acb200, acb210;//点击实体选中条目会接受到的acb200，acb210
	private ArrayList<ZPQueryPostInfoDetail> infosDe;//点击list查看详情，数据list
	/**
	 * Set by the row click and read by MyTaskPost when it starts the detail screen.
	 */
	private int pos = 0;//点击的条目位置

	@SuppressLint("ShowToast")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_query_largestop_select);
		context = this;
		tx_title = (TextView) findViewById(R.id.tx_title);
		tv_show_id = (TextView) findViewById(R.id.tv_show_id);
		tv_show_dl = (TextView) findViewById(R.id.tv_show_dl);

		tx_title.setText("热门岗位信息");
		tv_show_id.setText("岗位名称");
		tv_show_dl.setText("招聘人数");

		// The extra must be present, because initdate and the refresh listener call size() on it
		// without a null check.
		infos = (ArrayList<ZPQueryLargestRecruitPosition>) getIntent()
				.getSerializableExtra("infos");

		// Runs before the adapter is attached, so the first layout already has the initial rows.
		initdate();
		pullrelist = (PullToRefreshListView) findViewById(R.id.lv_ndjf);
		aadpter = new MyAadpter();
		pullrelist.setAdapter(aadpter);
		// Both pull directions trigger the same load of further rows.
		pullrelist.setMode(PullToRefreshBase.Mode.BOTH);// 设置刷新方式
		pullrelist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				new MyTask().execute();
				// Checked right after execute and before the task adds rows, so the toast shows
				// when the previous load had already displayed every entry; that refresh still
				// runs and adds nothing.
				if (infos.size() == listItem.size()) {
					Toast.makeText(context, "已无数据加载了！", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	public void initdate() {
		// Copies min(10, size) entries: with 4 entries all 4 are shown, with 25 only indices 0 to
		// 9. An empty list leaves listItem empty.
		if (infos.size() <= 10) {
			for (int i = 0; i < infos.size(); i++) {
				listItem.add(infos.get(i));
			}
		} else {
			for (int i = 0; i < 10; i++) {// 最初进页面的数据初始化
				listItem.add(infos.get(i));
			}
		}
	}

	@SuppressLint("ShowToast")
	class MyTaskPost extends AsyncTask {
		/**
		 * Stays null if the service call throws, which shows as a failed call.
		 */
		String result = null;

		@Override
		protected Object doInBackground(Object... params) {
			try {
				TestService testService = new TestService();
				testService.initMessage("I90095", "POSTDETAIL", "I90095", "O90095");
				// The ids are read on the background thread from the fields the click handler set
				// just before execute.
				testService.addData("acb200", acb200);
				testService.addData("acb210", acb210);
				result = testService.initCall("I90095");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			String results = (String) result;
			ParseXmlInfo info = new ParseXmlInfo();
			try {
				infosDe = results == null ? null : info.queryPostInfoDetail(results);// 调用解析方法
			} catch (Exception e) {
				e.printStackTrace();
				infosDe = null;
			}
			// A failed call or an unreadable reply shows the timeout toast, an empty detail list a
			// toast of its own; neither opens anything.
			if (infosDe == null) {
				Toast.makeText(context, "数据查询超时", Toast.LENGTH_SHORT).show();
			} else if (infosDe.size() == 0) {
				Toast.makeText(context, "无数据显示", Toast.LENGTH_SHORT).show();
			} else {
				Intent intent = new Intent(context, QueryLargestopInfoActivity.class);
				intent.putExtra("position", pos);
				intent.putExtra("infos", infosDe);
				startActivity(intent);
			}
			super.onPostExecute(result);
		}
	}

	class MyAadpter extends BaseAdapter {
		/**
		 * Taken from the activity when the adapter is built in onCreate.
		 */
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		private ListTag tag;

		public MyAadpter() {

		}

		public int getCount() {
			return listItem.size();
		}

		public Object getItem(int position) {
			return listItem.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = layoutInflater.inflate(R.layout.item_select_zp, null);
				ListTag listtag = new ListTag();
				listtag.textView1 = (TextView) convertView.findViewById(R.id.tv_title);
				listtag.textView2 = (TextView) convertView
						.findViewById(R.id.tv_showxbxi);
				listtag.button = (Button) convertView.findViewById(R.id.tv_look);
				convertView.setTag(listtag);
			}

			// Recycled rows reuse their holder, and the listener is replaced on every bind, so the
			// captured position matches the row now shown.
			tag = (ListTag) convertView.getTag();
			tag.textView1.setText(listItem.get(position).getAca112());
			tag.textView2.setText(listItem.get(position).getAcb240());
			tag.button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					pos = position;
					// Indexing infos works because listItem is a prefix of it.
					acb200 = infos.get(position).getAcb200();
					acb210 = infos.get(position).getAcb210();
					new MyTaskPost().execute();
				}
			});
			return convertView;
		}
	}

	class MyTask extends AsyncTask {
		ArrayList<ZPQueryLargestRecruitPosition> rows = new ArrayList<ZPQueryLargestRecruitPosition>();

		protected Object doInBackground(Object... arg0) {
			try {
				// The one-second pause runs off the UI thread, before the slice is computed.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}/**
			 * infos.size()：数据总数 listItem.size：已显示的数据总数
			 * 总数-显示的，为尚未显示的数据数 total_num：本次加载后应显示到的位置。
			 */
			int total = infos.size();
			int num = listItem.size();
			int rest = total - num;
			// Since rest is total minus num, this equals num + 10. With 25 entries, the first
			// refresh has num 10 and total_num 20 and adds 10..19. The second has num 20 and
			// total_num 30, which is at least 25, so it adds 20..24. After that num equals total
			// and nothing is added.
			int total_num = total - rest + 10;
			if (total_num < total) {
				for (int i = num; i < total_num; i++) {
					rows.add(infos.get(i));
				}
			} else if (total_num >= total) {
				for (int i = num; i < total; i++) {
					rows.add(infos.get(i));
				}
			}
			return null;
		}

		protected void onPostExecute(Object result) {
			// The rows join the list here, on the UI thread, where the adapter reads it. Refreshes
			// the count the adapter reports, then hides the refresh header.
			listItem.addAll(rows);
			aadpter.notifyDataSetChanged();
			pullrelist.onRefreshComplete();
			super.onPostExecute(result);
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
