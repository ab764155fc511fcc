/*
 * Searches job postings through a web service and shows the results page by page in a
 * pull-to-refresh list. onCreate fills the city spinner from the local city table and the
 * education spinner from the Province arrays, reads the form with getValue and starts MyTaskzp;
 * the search button repeats those two steps. MyTaskzp replaces infos with the parsed reply,
 * rebuilds listItem as its first page through initdate and binds a new MyAadpter to listItem. Each
 * pull runs MyTask, which appends the next page from infos. A row's button stores that row's keys
 * in fields and runs MyTaskPost, which fetches the detail and opens QueryPostInfoActivity.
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
import com.belvalin.entity.ZPQueryPostInfo;
import com.belvalin.entity.ZPQueryPostInfoDetail;
import com.belvalin.parsexml.ParseXmlInfo;
import com.belvalin.util.HideSoftInput;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 针对岗位信息的列表显示和查看详情
 * @param MyAadpter 自定义的列表适配器
 * @param MyTaskzp 异步请求，获取岗位列表数据
 * @param MyTaskPost 异步请求，获取岗位详情，跳转到新页面，并显示
 * @param MyTask 异步请求，上拉刷新数据，所需数据源来源于最初接受的列表信息
 * 
 */
public class QueryPostSelectActivity extends Activity {
	private ArrayAdapter<String> adapter_city;
	private ArrayAdapter<String> adapter_study;
	private PullToRefreshListView pullrelist;
	private Context context;
	private CitysDao citysDao;
	private List<String> list_city;
	private List<String> liststudy;
	/**
	 * Code of the selected city, sent as "aab301" in each search. It is set by getValue and again
	 * by the city spinner listener.
	 */
	private String aab301;
	private TextView tx_title;
	private TextView tv_show_id;
	private TextView tv_show_dl;
	/**
	 * Shared by MyTaskzp and MyTaskPost: each onPreExecute replaces it, and each onPostExecute
	 * dismisses whichever dialog is current.
	 */
	private ProgressDialog dialog;
	private Spinner sp_two;
	private Spinner sp_study;
	/**
	 * Full result of the last search, or the list from the intent until a search returns. It is
	 * null after a failed parse.
	 */
	private ArrayList<ZPQueryPostInfo> infos;
	/**
	 * Rows actually shown, always a prefix of infos that grows one page per pull. The adapter
	 * reads this list directly.
	 */
	private ArrayList<ZPQueryPostInfo> listItem = new ArrayList<ZPQueryPostInfo>();
	private EditText et_laodong_one;
	private EditText et_laodong_two;
	/**
	 * studyId, ageFrom and ageTo are captured by getValue. An empty age string is left out of the
	 * request.
	 */
	private String studyId;
	private String ageFrom;
	private String ageTo;
	private ArrayList<ZPQueryPostInfoDetail> infosDe;
	/**
	 * acb200 and acb210 are the keys of the row whose detail is requested. The row button sets
	 * them just before MyTaskPost reads them.
	 */
	private String acb200;
	private String acb210;
	/**
	 * Written by MyTaskPost in the background. Its inner result field is separate.
	 */
	private String result = null;
	/**
	 * Null until the first search reply is parsed, which onRefresh checks before paging.
	 */
	private MyAadpter aadpter;

	@SuppressLint("ShowToast")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_query_post_select);
		context = this;

		tx_title = (TextView) findViewById(R.id.tx_title);
		tv_show_id = (TextView) findViewById(R.id.tv_show_id);
		tv_show_dl = (TextView) findViewById(R.id.tv_show_dl);
		tx_title.setText("岗位信息");
		tv_show_id.setText("岗位名称");
		tv_show_dl.setText("单位名称");
		list_city = new ArrayList<String>();
		liststudy = new ArrayList<String>();
		sp_two = (Spinner) findViewById(R.id.sp_two);
		sp_study = (Spinner) findViewById(R.id.sp_study);
		et_laodong_one = (EditText) findViewById(R.id.et_laodong_one);
		et_laodong_two = (EditText) findViewById(R.id.et_laodong_two);
		initProvince();
		adapter_city = new ArrayAdapter<String>(this,
				R.layout.activity_spinner, list_city);
		sp_two.setAdapter(adapter_city);
		adapter_study = new ArrayAdapter<String>(this,
				R.layout.activity_spinner, liststudy);
		sp_study.setAdapter(adapter_study);
		// 设置学历spinner的默认选项
		sp_study.setSelection(2);

		sp_two.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The selected name is looked up in the local city table to get the code sent with
				// searches.
				String cityName = list_city.get(position);
				citysDao = new CitysDaoImp(context);
				Citys citys = citysDao.queryCityID(cityName);
				aab301 = citys.getAAB301();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		// 学历的下拉方法
		sp_study.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Positions match Province.studyId because initProvince adds Province.studyName in
				// array order.
				studyId = Province.studyId[position];

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		//获取由第一个页面传递过来的集合对象
		infos = (ArrayList<ZPQueryPostInfo>) getIntent().getSerializableExtra(
				"infos");
			
		// 声明每次滑动加载，加载的数据量
		numbers = 10;
		// 创建控件
		pullrelist = (PullToRefreshListView) findViewById(R.id.lv_ndjf);
		// 获取输入框的数据
		getValue();
		//重新获取岗位信息，系统异步请求
		new MyTaskzp().execute();
		// 设置下拉更新当前页面的数据
		pullrelist.setMode(PullToRefreshBase.Mode.BOTH);
		// 设置下拉刷新事件
		pullrelist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// No list until a search has brought one: nothing to add.
				if (infos == null || aadpter == null) {
					pullrelist.onRefreshComplete();
					return;
				}
				new MyTask().execute();
				// This check runs right after execute() starts, before the rows are appended, so
				// it compares the sizes from before this pull.
				if (infos.size() == listItem.size()) {
					Toast.makeText(context, "已无数据加载了！", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	
	/**
	 * Page size used by initdate and MyTask. onCreate sets it to 10 before the first search runs.
	 */
	private int numbers;

	/**
	 * Copies the first min(size, numbers) records into listItem. For example, 25 records give
	 * items 0 to 9, and 7 records give all 7. It expects listItem to have just been cleared by
	 * MyTaskzp, and it leaves listItem empty when infos is null.
	 */
	public void initdate() {
		
		// 当获取到的数据不为空的时候,根据泛型返回一个集合对象
		if (infos != null) {
			if (infos.size() <= numbers) {
				for (int i = 0; i < infos.size(); i++) {
					listItem.add(infos.get(i));
				}
			} else {
				for (int i = 0; i < numbers; i++) {
					listItem.add(infos.get(i));
				}
			}
		}

	}

	/**
	 * Must run before MyTaskzp, because the task's background thread reads these fields to build
	 * the request.
	 */
	public void getValue() {
		ageFrom = et_laodong_one.getText().toString().trim();
		ageTo = et_laodong_two.getText().toString().trim();
		studyId = Province.studyId[sp_study.getSelectedItemPosition()];
		citysDao = new CitysDaoImp(context);
		Citys citys = citysDao.queryCityID(sp_two.getSelectedItem().toString()
				.trim());
		aab301 = citys.getAAB301();
	}

	/**
	 * 获取地区的信息
	 */
	public void initProvince() {
		CitysDaoImp owsCitys = new CitysDaoImp(this);
		// Spinner order follows the order in which this query returns the cities of one province.
		ArrayList<Citys> list = owsCitys.queryCitys("山东省");
		for (Citys citys : list) {
			list_city.add(citys.getAAB302());
		}

		for (int i = 0; i < Province.studyName.length; i++) {
			liststudy.add(Province.studyName[i]);
		}
		
	}

	public void returns(View v) {
		finish();
	}

	/**
	 * 岗位查询
	 * 
	 * @param v
	 */
	public void serach(View v) {
		//隐藏软键盘
		HideSoftInput.hide(context, v);
		// Reads the form again so the new request uses what is on screen now.
		getValue();
		new MyTaskzp().execute();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Finishes the activity on back, and still passes the key to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The search request. Its reply replaces infos and resets the list to its first page.
	 */
	class MyTaskzp extends AsyncTask {
		String result = null;
		TestService testService = new TestService();
		@Override
		protected Object doInBackground(Object... params) {
			try {
				testService.initMessage("I90095", "POSTINFO", "I90095",
						"O90095");
				testService.addData("aac011", studyId);
				testService.addData("aab301", aab301);
				if (!"".equals(ageFrom)) {
					testService.addData("acb241", ageFrom);
				}
				if (!"".equals(ageTo)) {
					testService.addData("acb242", ageTo);
				}
				// Always asks for page 1 with up to 200 records. Paging in the list is then done
				// locally from infos, never by further requests.
				testService.addData("pageNo", "1");
				testService.addData("pageSize", "200");
				result = testService.initCall("I90095");
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Null when the call throws, which onPostExecute reports as a timeout.
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			String results = (String) result;
			// 验证是否连接的时候超时，避免出现null值
			if (results != null) {
				ParseXmlInfo info = new ParseXmlInfo();
				// 清空列表listItem，避免其查询次数不一樣
				if (listItem.size() != 0) {
					listItem.clear();
				}
				try {
					infos = info.queryPostInfos(results);
				} catch (Exception e1) {
					e1.printStackTrace();
					infos = null;
				}
				// An unreadable reply fails like no reply, and leaves no earlier list behind.
				//判断查询到的数据集合大小，集合为零则说明查询不到岗位信息
				if (infos == null) {
					Toast.makeText(context, "数据查询超时", Toast.LENGTH_SHORT).show();
				} else if (infos.size() == 0) {
					CustomProgressDialog
							.alertNullDialog(context, "没有查询到相关数据");
				}
				// After a null or empty result initdate adds nothing, so the new adapter shows an
				// empty list.
				initdate();
				// 初始化listview的数据
				aadpter = new MyAadpter();
				// A new adapter is set on every search, so no notifyDataSetChanged is needed here.
				pullrelist.setAdapter(aadpter);

			} else if (results == null) {
				Toast.makeText(context, "数据查询超时", Toast.LENGTH_SHORT).show();
			}
			// Dismisses the dialog created in onPreExecute, on every path, including a null reply.
			dialog.dismiss();
			super.onPostExecute(result);
		}

		@Override
		protected void onPreExecute() {
			// The ProgressDialog is built with the dialog style and then set up by
			// CustomProgressDialog.
			dialog = new ProgressDialog(context,R.style.dialog);
			CustomProgressDialog.creatProgressDialog(context, dialog);
			super.onPreExecute();
		}
	}

	// 上拉刷新类
	class MyTask extends AsyncTask {
		/**
		 * Records for this pull, collected in the background and appended on the UI thread.
		 * doInBackground returns null, so the rows travel in this field.
		 */
		ArrayList<ZPQueryPostInfo> rows = new ArrayList<ZPQueryPostInfo>();

		@Override
		protected Object doInBackground(Object... params) {
			try {
				// Waits one second before working out the page.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			int total = infos.size();
			int shown = listItem.size();
			int rest = total - shown;
			// end always equals shown + numbers, the end of the next page. Example: 25 records with
			// 10 shown gives rest = 15 and end = 20, so items 10 to 19 are added. The next pull gives
			// end = 30, which is at least 25, so only items 20 to 24 are added.
			int end = (total - rest) + numbers;
			// Once every record is shown, shown equals total and the second loop adds nothing. The
			// list then stays as it is and the refresh still completes.
			if (end < total) {
				for (int i = shown; i < end; i++) {
					rows.add(infos.get(i));
				}
			}else if (end >= total) {
				for (int i = shown; i < total; i++) {
					rows.add(infos.get(i));
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Object result) {
			// The rows join the list here, on the UI thread, where the adapter reads it.
			listItem.addAll(rows);
			// The adapter reads listItem directly, so it must be told that rows were appended.
			aadpter.notifyDataSetChanged();
			// 结束更新刷新
			pullrelist.onRefreshComplete();
			super.onPostExecute(result);
		}
	}

	/**
	 * Binds listItem rows to item_select_zp, showing getAca112 and getAab004 with a button that
	 * requests that row's detail.
	 */
	class MyAadpter extends BaseAdapter {
		private ListTag tag;
		// 获取系统服务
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
			// Inflates a row only when no recycled view is given. Its views are cached once in a
			// ListTag held as the view's tag.
			if (convertView == null) {
				// 获取layout的listview布局文件
				convertView = layoutInflater.inflate(R.layout.item_select_zp,
						null);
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
			tag.textView1.setText(listItem.get(position).getAca112());
			tag.textView2.setText(listItem.get(position).getAab004());
			// The listener is set again on every bind so that the captured position matches the
			// row now shown, not the row the recycled view once held.
			tag.button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Keys go into activity fields because MyTaskPost takes no parameters. number
					// is kept so it can be passed as the "position" extra.
					acb200 = listItem.get(position).getAcb200();
					acb210 = listItem.get(position).getAcb210();
					number = position;
					new MyTaskPost().execute();

				}
			});
			return convertView;
		}

	}

	/**
	 * Position of the row whose detail was last requested.
	 */
	private int number = 0;

	class MyTaskPost extends AsyncTask {

		@Override
		protected Object doInBackground(Object... params) {
			try {
				// Sends the POSTDETAIL message with the selected row's two keys.
				TestService testService = new TestService();
				testService.initMessage("I90095", "POSTDETAIL", "I90095",
						"O90095");
				testService.addData("acb200", acb200);
				testService.addData("acb210", acb210);
				result = testService.initCall("I90095");
			} catch (Exception e) {
				e.printStackTrace();
				// A failed call leaves null here, and onPostExecute then skips parsing.
				result = null;
			}
			return result;
		}

		@SuppressLint("ShowToast")
		@Override
		protected void onPostExecute(Object result) {
			String results = (String) result;
			ParseXmlInfo info = new ParseXmlInfo();
			try {
				// A null reply skips parsing, so both a failed call and a parse error end in the
				// timeout toast.
				infosDe = results == null ? null : info.queryPostInfoDetail(results);
			} catch (Exception e) {
				e.printStackTrace();
				infosDe = null;
			}
			// A failed call or an unreadable reply shows the timeout toast and opens nothing.
			if (infosDe == null) {
				Toast.makeText(context, "数据查询超时", Toast.LENGTH_SHORT).show();
			} else if (infosDe.size() == 0) {// 避免数据为零的情况下，跳转页面
				Toast.makeText(context, "无数据显示", Toast.LENGTH_SHORT).show();
			} else {
				// 跳转到详细岗位信息界面
				Intent intent = new Intent(context, QueryPostInfoActivity.class);
				// 数据的传递
				intent.putExtra("position", number);
				// The parsed detail list goes to the detail screen together with the clicked row's
				// position.
				intent.putExtra("infos", infosDe);
				
				startActivity(intent);
			}
			// Closes the progress dialog whether or not a screen was opened.
			dialog.dismiss();
			super.onPostExecute(result);
		}

		@Override
		protected void onPreExecute() {
			dialog = new ProgressDialog(context,R.style.dialog);
			CustomProgressDialog.creatProgressDialog(context, dialog);
			super.onPreExecute();
		}
	}

}
