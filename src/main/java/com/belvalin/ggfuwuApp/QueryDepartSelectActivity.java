/*
 * Searches units by city, unit nature and an optional name, then shows the results ten at a time.
 * onCreate fills the city spinner from CitysDao and the nature spinner from Province.departName,
 * reads the current choices with getValues and starts MyTaskzp. MyTaskzp asks the web service for
 * page 1 with up to 200 rows and parses the reply into infos; initdate copies at most the first 10
 * into listItem, the list MyAadpter shows. Each pull-to-refresh runs MyTask, which appends up to
 * the next 10 rows of infos. The search button (serach) reruns getValues and MyTaskzp, which
 * clears listItem and installs a new adapter.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvalin.constion.Province;
import com.belvalin.dao.CitysDao;
import com.belvalin.dao.imp.CitysDaoImp;
import com.belvalin.entity.Citys;
import com.belvalin.entity.ListTag;
import com.belvalin.entity.ZPQueryNewOrgRecruit;
import com.belvalin.parsexml.ParseXmlInfo;
import com.belvalin.util.HideSoftInput;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ShowToast")
public class QueryDepartSelectActivity extends Activity {

	/**
	 * City code sent to the service; set from the spinner's current city both by getValues and by
	 * the city spinner listener.
	 */
	private String aab301;
	private EditText tv_depart_edit; // 单位
	private TextView tx_title, tv_show_id, tv_show_dl;
	private PullToRefreshListView pullrelist;
	private String orgName;
	/**
	 * Rows on screen; always a leading part of infos, so an index here is the same row's index in
	 * infos.
	 */
	private ArrayList<ZPQueryNewOrgRecruit> listItem = new ArrayList<ZPQueryNewOrgRecruit>();
	private CitysDao citysDao;
	private List<String> list_city;
	private ArrayAdapter<String> adapter_city;
	private ArrayAdapter<String> adapter_depart;
	private List<String> listdepart;
	/**
	 * Full parsed reply; null until a reply parses, and set to null when parsing fails.
	 */
	private ArrayList<ZPQueryNewOrgRecruit> infos;
	private Spinner sp_xz, sp_two;
	private String departId;
	private MyAadpter aadpter;
	private Context context;
	private int num;
	private ProgressDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_query_depart_select);
		context = this;
		tx_title = (TextView) findViewById(R.id.tx_title);
		tv_show_id = (TextView) findViewById(R.id.tv_show_id);
		tv_show_dl = (TextView) findViewById(R.id.tv_show_dl);
		tx_title.setText("单位信息");
		tv_show_id.setText("单位名称");
		tv_show_dl.setText("单位地址");
		sp_xz = (Spinner) findViewById(R.id.sp_xz);
		tv_depart_edit = (EditText) findViewById(R.id.tv_depart_edit);
		sp_two = (Spinner) findViewById(R.id.sp_two);

		list_city = new ArrayList<String>();
		listdepart = new ArrayList<String>();
		// Runs before getValues below, which calls toString on the selected city and needs the
		// spinner to hold items.
		initProvince();
		adapter_city = new ArrayAdapter<String>(this,
				R.layout.activity_spinner, list_city);
		sp_two.setAdapter(adapter_city);
		adapter_depart = new ArrayAdapter<String>(this,R.layout.activity_spinner, listdepart);
		sp_xz.setAdapter(adapter_depart);

		sp_two.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				String cityName = list_city.get(position);
				citysDao = new CitysDaoImp(context);
				Citys citys = citysDao.queryCityID(cityName);
				aab301 = citys.getAAB301();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		sp_xz.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Choosing a nature whose id is empty keeps the previous departId; getValues, by
				// contrast, takes the id as it stands, empty or not.
				if (!Province.departId[position].equals("")) {
					departId = Province.departId[position];
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		num = getIntent().getIntExtra("num", 0);
		pullrelist = (PullToRefreshListView) findViewById(R.id.lv_ndjf);
		// Reads the spinners' first selections and the edit text so the first query can start
		// right away.
		getValues();
		new MyTaskzp().execute();

		// Both pull directions reach the same listener, so either one loads more rows.
		pullrelist.setMode(PullToRefreshBase.Mode.BOTH);

		// 设置刷新时触发的监听事件
		pullrelist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// No list until a search has brought one: nothing to add.
				if (infos == null) {
					pullrelist.onRefreshComplete();
					return;
				}
				new MyTask().execute();
				// MyTask has not run yet, so this compares sizes from before the refresh: with 23
				// rows all shown, the toast appears and MyTask appends nothing.
				if (infos.size() == listItem.size()) {
					Toast.makeText(context, "已无数据加载了！", Toast.LENGTH_SHORT).show();
				}
			}
		});

	}

	public void getValues() {
		citysDao = new CitysDaoImp(context);
		Citys citys = citysDao.queryCityID(sp_two.getSelectedItem().toString()
				.trim());
		aab301 = citys.getAAB301();// 市区ID
		// Indexes departId by the spinner position, which relies on listdepart being built from
		// departName in the same order.
		departId = Province.departId[sp_xz.getSelectedItemPosition()];// 单位性质
		orgName = tv_depart_edit.getText().toString().trim();// 单位名称
	}

	/**
	 * Queries the cities of one fixed province and lists their names; the nature list is the whole
	 * departName array.
	 */
	public void initProvince() {
		ArrayList<Citys> citys = new CitysDaoImp(this)
				.queryCitys("山东省");
		for (Citys city : citys) {
			list_city.add(city.getAAB302());
		}
		for (int i = 0; i < Province.departName.length; i++) {
			listdepart.add(Province.departName[i]);
		}
	}

	// Shows at most the first 10 results
	public void initdate() {
		if (infos != null) {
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

	}

	public void returns(View v) {
		finish();
	}

	public void serach(View view) {
		HideSoftInput.hide(context, view);
		getValues();
		new MyTaskzp().execute();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	class MyTaskzp extends AsyncTask {
		String result = null;
		TestService testService = new TestService();

		@Override
		protected Object doInBackground(Object... params) {
			try {
				testService.initMessage("I90095", "ORGRECTCB", "I90095",
						"O90095");
				testService.addData("aab301", aab301);// 地市代码
				// An empty name leaves the optional name field out of the request.
				if (!"".equals(orgName)) {
					testService.addData("aab004", orgName);// 单位名称:非必填项
				}
				testService.addData("aab019", departId);// 单位性质
				// Every search asks for page 1 with up to 200 rows; the 10-row paging afterwards
				// happens only in this activity.
				testService.addData("pageNo", "1");// 每发一次请求从第一页开始
				testService.addData("pageSize", "200");// 每页数据200条
				// If anything above throws, result stays null and the timeout toast shows.
				result = testService.initCall("I90095");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			String results = (String) result;
			if (results != null) {
				ParseXmlInfo pa = new ParseXmlInfo();
				// Cleared before parsing, so a new search never adds to the rows of an older one.
				if (listItem.size() != 0) {
					listItem.clear();
				}
				try {
					infos = pa.queryNewOrgRecruit(results);
				} catch (Exception e) {
					e.printStackTrace();
					infos = null;
				}
				// An unreadable reply fails like no reply, and leaves no earlier list behind.
				if (infos == null) {
					Toast.makeText(context, "数据查询超时", Toast.LENGTH_SHORT).show();
				} else if (infos.size() == 0) {
					CustomProgressDialog.alertNullDialog(context, "没有查询到相关数据");
				}
				// With infos null, initdate adds nothing and the new adapter shows an empty list.
				initdate();
				// MyTask later calls notifyDataSetChanged on this adapter; refresh is blocked
				// while infos is null, which is the state before the first parsed reply.
				aadpter = new MyAadpter();
				pullrelist.setAdapter(aadpter);
			} else if (results == null) {
				Toast.makeText(context, "数据查询超时", Toast.LENGTH_SHORT).show();
			}
			// The dialog comes from onPreExecute of this same task, so it is set here.
			dialog.dismiss();
			super.onPostExecute(result);
		}

		@Override
		protected void onPreExecute() {
			dialog = new ProgressDialog(context, R.style.dialog);
			CustomProgressDialog.creatProgressDialog(context, dialog);
			super.onPreExecute();
		}
	}

	// Loads the next 10 results into the list on refresh
	class MyTask extends AsyncTask {
		/**
		 * Rows are gathered in the background and added to listItem only in onPostExecute.
		 */
		ArrayList<ZPQueryNewOrgRecruit> rows = new ArrayList<ZPQueryNewOrgRecruit>();

		@Override
		protected Object doInBackground(Object... params) {
			try {
				// Each refresh waits one second before reading the lists.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			int lens = infos.size();
			int sizes = listItem.size();
			int sub = lens - sizes;
			// start works out to sizes, so endtop is sizes + 10: with 23 rows and 10 shown it
			// takes rows 10 to 19, next time 20 to 22, and then none.
			int start = lens - sub;
			int endtop = start + 10;
			if (endtop < lens) {
				for (int i = sizes; i < endtop; i++) {
					rows.add(infos.get(i));
				}
			} else if (endtop >= lens) {
				for (int i = sizes; i < lens; i++) {
					rows.add(infos.get(i));
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Object result) {
			// The rows join the list here, on the UI thread, where the adapter reads it.
			listItem.addAll(rows);
			// Redraws the list with the new rows and ends the pull indicator that the refresh
			// listener started.
			aadpter.notifyDataSetChanged();
			pullrelist.onRefreshComplete();
			super.onPostExecute(result);
		}

	}

	class MyAadpter extends BaseAdapter {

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

		private ListTag tag;
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			// Inflates a row once and keeps its three views in a ListTag, so recycled rows skip
			// the lookups.
			if (convertView == null) {
				convertView = layoutInflater.inflate(R.layout.item_select_zp,
						null);
				ListTag listtag = new ListTag();
				listtag.textView1 = (TextView) convertView
						.findViewById(R.id.tv_title);
				listtag.textView2 = (TextView) convertView
						.findViewById(R.id.tv_showxbxi);
				listtag.button = (Button) convertView.findViewById(R.id.tv_look);
				convertView.setTag(listtag);
			}
			tag = (ListTag) convertView.getTag();
			tag.textView1.setText(listItem.get(position).getAab004()); // 单位名称
			tag.textView2.setText(listItem.get(position).getAae006());// 单位地址
			// A new listener is set on every bind, so a recycled button opens the row now shown,
			// not the one it first held.
			tag.button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context,
							QueryDepartInfoActivity.class);
					// This position indexes listItem, and because listItem is a leading part of
					// infos, the detail screen finds the same row in infos.
					intent.putExtra("position", position);
					intent.putExtra("num", num);
					intent.putExtra("infos", infos);
					startActivity(intent);
				}
			});
			return convertView;
		}

	}

}
