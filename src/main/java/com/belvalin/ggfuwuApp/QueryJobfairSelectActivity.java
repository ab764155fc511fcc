/*
 * Searches job-fair announcements for a Shandong city and date range through a web service and
 * shows them in a pull-to-refresh list, ten rows at a time. The city spinner is filled from
 * CitysDao, the two date fields take input only from a date picker, and giveValue copies the city
 * code and dates into fields that MyTaskzphgg then sends. MyTaskzphgg replaces infos with the full
 * parsed result and refills listItem with its first ten entries, and each pull runs MyTask, which
 * appends the next ten from infos. The adapter reads listItem, and a row's button opens
 * QueryJobfairInfoActivity with the whole infos list and the row position.
 */
package com.belvalin.ggfuwuApp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvalin.dao.CitysDao;
import com.belvalin.dao.imp.CitysDaoImp;
import com.belvalin.entity.Citys;
import com.belvalin.entity.DateInfo;
import com.belvalin.entity.ListTag;
import com.belvalin.entity.ZPQueryValidShowRoomTopic;
import com.belvalin.parsexml.ParseXmlInfo;
import com.belvalin.util.HideSoftInput;
import com.belvalin.util.MethodsUtil;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 查询招聘会公告Activity
 */
public class QueryJobfairSelectActivity extends Activity {
	private Context context;

	private TextView tv_show_id, tv_show_dl, tx_title;  //标题信息
	private ImageButton ib_clean_one, ib_clean_two;    //清空按键
	private Spinner sp_two;   //城市选择器
	private EditText et_start_date, et_end_date;  //开始时间和结束时间
	private Button btn_search;  //搜索按钮
	/**
	 * Set both by the spinner's selection listener and by giveValue, from the AAB301 of the city
	 * row matching the chosen name, and sent as the aab301 parameter.
	 */
	private String aab301;  //地区编码

	private CitysDao citysDao;
	private String start_data;  //开始时间
	private String end_data;    //结束时间

	private ArrayAdapter<String> adapter_city;

	private List<String> list_city;  //城市集合
	private ProgressDialog dialog;

	/**
	 * Holds the full parsed result of the latest readable reply, or null before any reply or after
	 * an unreadable one. listItem always holds the leading entries of infos, so an index into
	 * listItem is also an index into infos.
	 */
	private ArrayList<ZPQueryValidShowRoomTopic> infos;    //对象集合
	private ArrayList<ZPQueryValidShowRoomTopic> listItem = new ArrayList<ZPQueryValidShowRoomTopic>();  //列表中显示的对象集合

	private MyAadpter aadpter;  //适配器

	/**
	 * Today's date, read once in onCreate and used as the picker's initial date; month is
	 * zero-based as in Calendar.
	 */
	private int year, month, day;  //日期的三要素

	// 屏蔽键盘输入，日期只能通过日期选择器设置
	KeyListener noKeyListener = new KeyListener() {

		// Input type 0 is InputType.TYPE_NULL, so no soft keyboard edits the field; with every key
		// callback returning false, text arrives only through setText from the picker or
		// cleanData.
		@Override
		public int getInputType() {
			return 0;
		}

		@Override
		public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
			return false;
		}

		@Override
		public boolean onKeyOther(View view, Editable text, KeyEvent event) {
			return false;
		}

		@Override
		public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
			return false;
		}

		@Override
		public void clearMetaKeyState(View view, Editable content, int states) {
		}
	};

	View.OnClickListener dateClickListener = new View.OnClickListener() {   //对日期选择器的监听

		@Override
		public void onClick(View v) {
			HideSoftInput.hide(context, v);
			dialogs();
		}
	};
	/**
	 * Opening on focus gain as well as on click lets the picker appear however focus reaches a
	 * date field.
	 */
	View.OnFocusChangeListener dateFocusListener = new View.OnFocusChangeListener() {  //对日期选择器的焦点进行监听

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus) {
				HideSoftInput.hide(context, v);
				dialogs();
			}
		}
	};

	private PullToRefreshListView pullrelist;

	@SuppressLint("ShowToast")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_query_zphgg_select);
		context = this;
		tx_title = (TextView) findViewById(R.id.tx_title);
		tv_show_id = (TextView) findViewById(R.id.tv_show_id);
		tv_show_dl = (TextView) findViewById(R.id.tv_show_dl);
		tx_title.setText("招聘会公告");
		tv_show_id.setText("招聘主题");
		tv_show_dl.setText("主办单位");

		list_city = new ArrayList<String>();

		sp_two = (Spinner) findViewById(R.id.sp_two);

		et_start_date = (EditText) findViewById(R.id.et_start_date);
		et_end_date = (EditText) findViewById(R.id.et_end_date);

		ib_clean_one = (ImageButton) findViewById(R.id.ib_clean_one);
		ib_clean_two = (ImageButton) findViewById(R.id.ib_clean_two);

		btn_search = (Button) findViewById(R.id.btn_search);

		// The value from getEndDate fills the start field and the one from getStartDate fills the
		// end field, both in the yyyyMMdd pattern passed in.
		DateInfo dateInfo = MethodsUtil.dateInfo("yyyyMMdd", Calendar.MONTH, 1);
		String endDate = dateInfo.getStartDate(); // 查询结束日期
		String startDate = dateInfo.getEndDate(); // 查询开始日期

		et_start_date.setText(startDate);
		et_end_date.setText(endDate);
		// list_city must be filled before the adapter at the next line wraps it, or the spinner
		// starts empty.
		initProvince();
		adapter_city = new ArrayAdapter<String>(this, R.layout.activity_spinner, list_city);
		sp_two.setAdapter(adapter_city);
		sp_two.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// position indexes list_city, the adapter's backing list, so the name maps back to
				// its AAB301 code through the DAO.
				String cityName = list_city.get(position);
				citysDao = new CitysDaoImp(context);
				Citys citys = citysDao.queryCityID(cityName);
				aab301 = citys.getAAB301();

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		et_start_date.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String datas = et_start_date.getText().toString();
				// getText().toString() always yields a String, so the clear button is shown after
				// any change, even one that empties the field; only cleanData hides it again.
				if (datas != null) {
					ib_clean_one.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		et_end_date.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String datas = et_end_date.getText().toString();
				if (datas != null) {
					ib_clean_two.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		Calendar cd = Calendar.getInstance();
		year = cd.get(Calendar.YEAR);
		month = cd.get(Calendar.MONTH);
		day = cd.get(Calendar.DAY_OF_MONTH);

		et_start_date.setOnClickListener(dateClickListener);
		et_start_date.setOnFocusChangeListener(dateFocusListener);
		et_start_date.setKeyListener(noKeyListener);

		et_end_date.setOnClickListener(dateClickListener);
		et_end_date.setOnFocusChangeListener(dateFocusListener);
		et_end_date.setKeyListener(noKeyListener);

		/**
		 * pull-to-refresh：首次查询数据，上拉/下拉加载更多数据
		 */
		giveValue();
		pullrelist = (PullToRefreshListView) findViewById(R.id.lv_ndjf);
		// giveValue has already run, so this first query uses the default dates and the spinner's
		// initial city.
		new MyTaskzphgg().execute();
		// Pulling at either end runs the same onRefresh, which appends rather than reloads.
		pullrelist.setMode(PullToRefreshBase.Mode.BOTH);
		pullrelist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// No list until a search has brought one: nothing to add.
				if (infos == null) {
					pullrelist.onRefreshComplete();
					return;
				}
				new MyTask().execute();
				// This check runs right after execute, before MyTask appends anything, so the
				// toast means every row was already shown when the pull began; MyTask still runs
				// and ends the refresh with nothing to add.
				if (infos.size() == listItem.size()) {
					Toast.makeText(context, "已无数据加载了！", Toast.LENGTH_SHORT).show();
				}

			}
		});

		btn_search.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				HideSoftInput.hide(context, v);
				// The spinner and date fields are read again here so the query uses whatever the
				// user has changed since the last search.
				giveValue();
				new MyTaskzphgg().execute();
			}
		});
	}

	/************************************
	 * 以下为自定方法=========================================
	 ******************************************/

	/**
	 * 初始方法，用于初始化listview（最多取前10条）
	 */
	public void initdate() {
		// Appends rather than replaces, so the caller clears listItem first. With 25 results the
		// first 10 are copied; with 7, all 7.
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

	/**
	 * 查询山东省下的城市
	 */
	public void initProvince() {
		CitysDao citysDao = new CitysDaoImp(this);
		// AAB302 is the displayed name; lookups by that name later recover the AAB301 code.
		ArrayList<Citys> citys = citysDao.queryCitys("山东省");
		for (Citys city : citys) {
			list_city.add(city.getAAB302());
		}
	}

	/**
	 * 弹出日期选择器
	 */
	public void dialogs() {

		// This local dialog hides the ProgressDialog field of the same name.
		DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {

			@SuppressLint("SimpleDateFormat")
			@Override
			public void onDateSet(DatePicker view, int yearS, int monthOfYear, int dayOfMonth) {
				SimpleDateFormat dateFormats = new SimpleDateFormat("yyyyMMdd");
				Calendar cd = Calendar.getInstance();
				// monthOfYear and Calendar are both zero-based, and the yyyyMMdd pattern prints
				// month plus one, so month index 2 and day 5 print as 0305 after the year.
				cd.set(yearS, monthOfYear, dayOfMonth);
				String text = dateFormats.format(cd.getTime());
				// The date goes to whichever field holds focus; if neither does, the choice is
				// dropped.
				if (et_start_date.isFocused()) {
					et_start_date.setText(text);
				} else if (et_end_date.isFocused()) {
					et_end_date.setText(text);
				}

			}
		}, year, month, day);
		dialog.show();
	}

	/**
	 * 标题栏返回监听
	 * @param view
	 */
	public void returns(View view){
		// finish comes first, then the keyboard is hidden for the tapped view.
		finish();
		HideSoftInput.hide(context, view);
	}

	/**
	 * 清空按键
	 * @param view
	 */
	public void cleanData(View view) {
		// Only the focused field is cleared and its button hidden; with neither focused nothing
		// changes.
		if (et_start_date.isFocused()) {
			et_start_date.setText("");
			ib_clean_one.setVisibility(View.GONE);
		} else if (et_end_date.isFocused()) {
			et_end_date.setText("");
			ib_clean_two.setVisibility(View.GONE);
		}
	}

	/**
	 * 给全局变量赋值
	 */
	public void giveValue() {
		// Needs a selected spinner item and a city row matching it. Empty date fields are stored
		// as empty strings, which MyTaskzphgg then leaves out of the request.
		String names = sp_two.getSelectedItem().toString().trim();
		citysDao = new CitysDaoImp(context);
		Citys citys = citysDao.queryCityID(names);
		aab301 = citys.getAAB301();
		start_data = et_start_date.getText().toString().trim();
		end_data = et_end_date.getText().toString().trim();
	}

	/**
	 * 获取服务器数据，访问的webservice服务
	 *
	 */
	class MyTaskzphgg extends AsyncTask {
		/**
		 * A fresh TestService per task instance; each search builds a new task.
		 */
		TestService testService = new TestService();
		/**
		 * Stays null when doInBackground throws, so the timeout toast shows as when initCall
		 * returns null.
		 */
		String result = null;

		@Override
		protected void onPreExecute() {
			// Stored in the activity field so onPostExecute can dismiss it on every path.
			dialog = new ProgressDialog(context, R.style.dialog);
			CustomProgressDialog.creatProgressDialog(context, dialog);
			super.onPreExecute();
		}

		@Override
		protected Object doInBackground(Object... params) {
			try {
				testService.initMessage("I90095", "ROOMTOPIC", "I90095",
						"O90095");
				testService.addData("aab301", aab301);
				// An empty bound is not sent, so the request has no start_time at all rather than
				// an empty one.
				if (!"".equals(start_data)) {
					testService.addData("start_time", start_data);
				}
				if (!"".equals(end_data)) {
					testService.addData("end_time", end_data);
				}
				testService.addData("pageNo", "1");
				// One page of up to 200 rows is fetched; paging past the first ten is done locally
				// by MyTask from infos.
				testService.addData("pageSize", "200");
				result = testService.initCall("I90095");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			String resultS = (String) result;
			// A null reply leaves listItem, infos and the current adapter untouched, so the
			// previous rows stay.
			if (resultS != null) {
				ParseXmlInfo info = new ParseXmlInfo();
				if (listItem.size() != 0) {
					listItem.clear();
				}
				try {
					infos = info.queryValidShowRoomTopic(resultS);
				} catch (Exception e) {
					e.printStackTrace();
					infos = null;
				}
				// An unreadable reply fails like no reply. It and an empty result still rebuild the
				// adapter, so the old rows disappear.
				if (infos == null) {
					Toast.makeText(context, "数据查询超时", Toast.LENGTH_SHORT).show();
				} else if (infos.size() == 0) {
					CustomProgressDialog.alertNullDialog(context,
							"没有查询到相关数据");
				}
				initdate();
				// A new adapter per search; MyTask notifies whichever adapter is current in
				// aadpter.
				aadpter = new MyAadpter();
				pullrelist.setAdapter(aadpter);
			} else {
				Toast.makeText(context, "数据查询超时", Toast.LENGTH_SHORT).show();
			}
			dialog.dismiss();
			super.onPostExecute(result);
		}

	}
	/**
	 * 刷新时再加载10条数据
	 *
	 */
	class MyTask extends AsyncTask {
		ArrayList<ZPQueryValidShowRoomTopic> rows = new ArrayList<ZPQueryValidShowRoomTopic>();

		@Override
		protected Object doInBackground(Object... params) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// infos and listItem are read here on the background thread; rows, not listItem,
			// collect the additions.
			int total = infos.size();
			int shown = listItem.size();
			int rest = total - shown;
			// total - rest equals shown, so end is shown + 10. For example, with 25 results and 10
			// shown, end = 20 adds items 10..19; the next pull gives end = 30 >= 25 and adds 20..24.
			int end = (total - rest) + 10;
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
			// The rows join the list here, on the UI thread, where the adapter reads it.
			listItem.addAll(rows);
			aadpter.notifyDataSetChanged();
			pullrelist.onRefreshComplete();
			super.onPostExecute(result);
		}

	}

	/**
	 * listview的适配器
	 *
	 */
	class MyAadpter extends BaseAdapter {
		/**
		 * Rows are inflated once and their views kept in a ListTag, so recycled rows skip
		 * findViewById.
		 */
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		private ListTag tag;

		public MyAadpter() {
			super();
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
		public View getView(final int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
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
			// convertView may be a recycled row, so its text and click listener are overwritten
			// for this position each time.
			tag = (ListTag) convertView.getTag();
			tag.textView1.setText(listItem.get(position).getAcb332());
			tag.textView2.setText(listItem.get(position).getAab045());
			tag.button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context,
							QueryJobfairInfoActivity.class);
					// position indexes listItem, and since listItem is a prefix of infos the
					// receiver finds the same entry in the full list.
					intent.putExtra("position", position);
					intent.putExtra("infos", infos);
					startActivity(intent);
				}
			});
			return convertView;
		}

	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {   //回退键关闭页面
		// Back finishes the activity, and super still processes the key.
		if (keyCode== KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
