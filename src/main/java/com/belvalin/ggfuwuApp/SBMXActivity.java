/*
 * Lists social security card account entries passed in through the "infos" extra and loads further
 * pages from a web service when the user pulls up. Paging state lives in the activity: PageNo
 * counts requested pages, and isload says whether another page may be requested, judged by the
 * eflag of the first record of the latest page. MyTask fetches and parses a page on a worker
 * thread. Then, on the UI thread, it appends the page to infos, refreshes the adapter and ends the
 * pull animation; a null answer rolls PageNo back.
 */
package com.belvalin.ggfuwuApp;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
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
import com.belvalin.application.MyApplication;
import com.belvalin.entity.ListTag;
import com.belvalin.entity.SBMXInfo;
import com.belvalin.parsexml.ParseXmlInfo;
import com.belvalin.utils.testwebservice.TestServceUtil;
import com.belvalin.utils.testwebservice.TestService;

import java.util.ArrayList;

public class SBMXActivity extends Activity {

	private MyApplication application;
	/**
	 * Rows shown by the list; it starts as the "infos" extra and grows as pages are appended. It
	 * must hold at least one record, because onCreate reads its first eflag.
	 */
	private ArrayList<SBMXInfo> infos;
	/**
	 * Latest fetched page, written on the worker thread and read in onPostExecute.
	 */
	private ArrayList<SBMXInfo> items;
	private MyAadpter adpter;
	private PullToRefreshListView lv_ndjf;
	private boolean isload = true;
	/**
	 * Starts at 0, so the first pull-up requests page 1.
	 */
	private int PageNo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sbmx);
		infos = (ArrayList<SBMXInfo>) getIntent().getSerializableExtra("infos");
		// An eflag other than "1" on the first passed-in record means there are no further pages,
		// so a pull-up only shows the no-more-data toast.
		if (!infos.get(0).getEflag().equals("1")) {
			isload = false;
		}
		application = (MyApplication) getApplication();
		initView();
	}

	private void initView() {
		lv_ndjf = (PullToRefreshListView) findViewById(R.id.lv_ndjf);
		adpter = new MyAadpter();
		lv_ndjf.setAdapter(adpter);
		// BOTH enables pull-down and pull-up. Pull-down only ends the refresh animation after one
		// second and does not reload.
		lv_ndjf.setMode(PullToRefreshBase.Mode.BOTH);
		lv_ndjf.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				lv_ndjf.postDelayed(new Runnable() {

					@Override
					public void run() {
						// 停止刷新
						lv_ndjf.onRefreshComplete();
					}
				}, 1000);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				if (isload) {
					// Incremented before the task starts, so the task reads the new number; after
					// the initial rows, PageNo goes from 0 to 1.
					PageNo++;
					new MyTask().execute();
				} else {
					Toast.makeText(SBMXActivity.this, "没有更多数据可以加载", Toast.LENGTH_SHORT).show();
					lv_ndjf.postDelayed(new Runnable() {

						@Override
						public void run() {
							// 停止刷新
							lv_ndjf.onRefreshComplete();
						}
					}, 1000);
				}

			}
		});
	}

	public void returns(View view) {
		finish();

	}

	class MyAadpter extends BaseAdapter {
		private ListTag tag;
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

		@Override
		public int getCount() {

			return infos.size();
		}

		@Override
		public Object getItem(int position) {
			return infos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Views are inflated and looked up once per recycled row, and the action button is
			// hidden in every row.
			if (convertView == null) {
				convertView = layoutInflater.inflate(R.layout.item_sbmx, null);
				ListTag listtag = new ListTag();
				listtag.textView1 = (TextView) convertView.findViewById(R.id.tv_title);
				listtag.textView2 = (TextView) convertView.findViewById(R.id.tv_showxbxi);
				listtag.textView3 = (TextView) convertView.findViewById(R.id.tv_money);
				listtag.textView4 = (TextView) convertView.findViewById(R.id.tv_address);
				listtag.button = (Button) convertView.findViewById(R.id.tv_look);
				listtag.button.setVisibility(View.GONE);
				convertView.setTag(listtag);

			}
			tag = (ListTag) convertView.getTag();
			tag.textView1.setText(infos.get(position).getBusidate());
			// The amount is divided by 100 and formatted to two decimals: "12345" becomes "123.45"
			// and "5" becomes "0.05".
			String amount = String.format("%.2f", Double.parseDouble(infos.get(position).getAmount()) / 100);
			tag.textView3.setText(amount);
			tag.textView4.setText(infos.get(position).getAddress());
			// Dcflag "1" marks an outgoing entry shown in red; any other value, unknown ones
			// included, is shown as income in green.
			if (infos.get(position).getDcflag().equals("1")) {
				tag.textView2.setText("支出");
				tag.textView2.setTextColor(getResources().getColor(R.color.text_red));
				tag.textView3.setTextColor(getResources().getColor(R.color.text_red));
			} else {
				tag.textView2.setText("收入");
				tag.textView2.setTextColor(getResources().getColor(R.color.text_green));
				tag.textView3.setTextColor(getResources().getColor(R.color.text_green));
			}

			return convertView;
		}

	}

	/**
	 * 获取社保卡个人账户的明细信息
	 * 
	 */
	class MyTask extends AsyncTask {

		@Override
		protected Object doInBackground(Object... params) {
			TestService service = new TestService();
			// PageNo is read here on the worker thread after being incremented on the UI thread
			// before execute.
			String result = TestServceUtil.getSBMXResult(service, String.valueOf(PageNo), application.getLoginUser());
			// Reset before parsing, so a parse failure leaves an empty page rather than the
			// previous one, and onPostExecute then appends nothing.
			items = new ArrayList<SBMXInfo>();
			try {
				items = new ParseXmlInfo().getSBMXInfo(result);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The first record of the newly fetched page decides whether another page may be
			// requested; a page without records ends the paging. No answer (null) changes nothing.
			if (result != null && (items.isEmpty() || !items.get(0).getEflag().equals("1"))) {
				isload = false;
			}
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (result == null) {
				// The next pull-up asks for this page again.
				PageNo--;
				Toast.makeText(SBMXActivity.this, R.string.datadeley, Toast.LENGTH_LONG).show();
			}
			// Runs on the UI thread, where the list reads infos: the fetched rows join it here.
			if (items.size() > 0) {
				infos.addAll(items);
			}
			// Called on failure too, so the list redraws and the pull-up animation ends.
			adpter.notifyDataSetChanged();
			lv_ndjf.onRefreshComplete();
		}
	}

}
