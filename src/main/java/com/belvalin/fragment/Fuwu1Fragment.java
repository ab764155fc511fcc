/*
 * Shows two switchable tile grids, one for personal social insurance queries that need a logged-in
 * user and one for job fair and recruitment searches. The shared field num records which tile was
 * tapped. selectAll builds and sends a web service request for that value on MyTask's worker
 * thread. MyTask.onPostExecute parses the XML reply and starts one activity for a single record,
 * another for several, or shows a message for none. A date range dialog checks yyyyMM input before
 * a query starts, and a Timer checks network reachability every three seconds until onDestroy.
 */
package com.belvalin.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.belvalin.application.MyApplication;
import com.belvalin.constion.ConstionID;
import com.belvalin.entity.DateInfo;
import com.belvalin.entity.ListTag;
import com.belvalin.entity.SBGRCBInfo;
import com.belvalin.entity.SBLoginUser;
import com.belvalin.entity.SBMXInfo;
import com.belvalin.entity.SBNDJFAndELBXInfo;
import com.belvalin.entity.SBTXDYInfo;
import com.belvalin.entity.SBUserInfo;
import com.belvalin.entity.SBYLBXInfo;
import com.belvalin.entity.SBYLJFFInfo;
import com.belvalin.entity.SBYLZHInfo;
import com.belvalin.entity.ZPQueryLargestRecruitPosition;
import com.belvalin.entity.ZPQueryValidShowRoomTopic;
import com.belvalin.fragment.fuwumodule.AbstractSearch;
import com.belvalin.fragment.fuwumodule.GenerateFactory;
import com.belvalin.ggfuwuApp.GRCBInfosActivity;
import com.belvalin.ggfuwuApp.GRCBSelectActivity;
import com.belvalin.ggfuwuApp.GRJBXXInfoActivity;
import com.belvalin.ggfuwuApp.GRJBXXSelectActivity;
import com.belvalin.ggfuwuApp.GRYLZHInfoActivity;
import com.belvalin.ggfuwuApp.GRYLZHSelectActivity;
import com.belvalin.ggfuwuApp.LoginActivity;
import com.belvalin.ggfuwuApp.NDAYLInfoActivity;
import com.belvalin.ggfuwuApp.NDJFSelectActivity;
import com.belvalin.ggfuwuApp.QueryDepartSelectActivity;
import com.belvalin.ggfuwuApp.QueryJobfairInfoActivity;
import com.belvalin.ggfuwuApp.QueryJobfairSelectActivity;
import com.belvalin.ggfuwuApp.QueryLargestopSelectActivity;
import com.belvalin.ggfuwuApp.QueryPostSelectActivity;
import com.belvalin.ggfuwuApp.R;
import com.belvalin.ggfuwuApp.SBMXActivity;
import com.belvalin.ggfuwuApp.TXDYInfoActivity;
import com.belvalin.ggfuwuApp.TXDYSelectActivity;
import com.belvalin.ggfuwuApp.YLBXInfoActivity;
import com.belvalin.ggfuwuApp.YLBXSelectActivity;
import com.belvalin.ggfuwuApp.YLJFFInfoActivity;
import com.belvalin.ggfuwuApp.YLJFFSelectActivity;
import com.belvalin.ggfuwuApp.YLZHInfoActivity;
import com.belvalin.ggfuwuApp.YLZHSelectActivity;
import com.belvalin.parsexml.ParseXmlInfo;
import com.belvalin.util.HideSoftInput;
import com.belvalin.util.InitDataUtil;
import com.belvalin.util.MethodsUtil;
import com.belvalin.util.TrafficStatsUtil;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;
import com.belvalin.view.DoubleDatePickerDialog;
import com.belvalin.view.MyGridView;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 服务模块
 */
@SuppressLint({ "ShowToast", "DefaultLocale" })
public class Fuwu1Fragment extends Fragment {

	// The query tiles, which need a login and are shown by my_sb. gv_content_fuwu_two holds the
	// four job tiles and is shown by my_zp. The two click listeners keep exactly one of the grids
	// visible at a time.
	private MyGridView gv_content_fuwu;
	private MyGridView gv_content_fuwu_two;
	private SimpleAdapter adapter;
	private View view;
	private Context context;
	private MyApplication application;
	// Login state read afresh from the application's login user on every service tile tap, so a
	// login made on another screen is seen on the next tap.
	private boolean isSuccess;
	// Latest result of the reachability check made by task. It is written on the Timer thread, and
	// a failed check leaves the previous value in place.
	private boolean flag;
	// One field shared by MyTask, MyTaskzphgg and MyTaskzp. Each onPreExecute stores a new dialog
	// here, and each onPostExecute dismisses whatever dialog the field holds at that moment.
	private ProgressDialog dialog;
	private TestService testService;
	private MyAadpter topicAdapter;
	private LinearLayout lin_fuwu_title;
	private RadioButton my_sb, my_zp;
	private ListView pullrelist;
	// Rows shown in pullrelist. initdate fills it with at most the first ten topics of infos, so
	// row i here is also entry i of infos.
	private ArrayList<ZPQueryValidShowRoomTopic> listItem;

	// Full topic list parsed by MyTaskzphgg. It stays null until a parse succeeds, and while it is
	// null every my_zp tap fetches again. MyAadpter hands this whole list to the info screen.
	private ArrayList<ZPQueryValidShowRoomTopic> infos;
	// Parallel arrays for the job grid: entry i of each forms tile i. The tile position picks the
	// case in InitJobAdapter's switch, so reordering these arrays changes which screen each tile
	// opens.
	private int[] imagestwo = { R.drawable.tb_17, R.drawable.tb_18,
			R.drawable.tb_19, R.drawable.tb_20 };
	private String[] textstwo = { "招聘会公告", "单位招聘", "岗位信息", "热门岗位" };
	// Both grids write this. The service grid stores the raw tile position, and the job grid
	// stores 13 to 16. selectAll, MyTask, MyTaskzp, dialog and the date pickers all branch on it,
	// so it must hold the intended value before any of them runs.
	private int num = 0;// 服务模块的当前点击以后选择的位置
	private TrafficStatsUtil statsUtil;
	private Timer timer;
	// Each run makes a new TrafficStatsUtil and checks whether a fixed site can be reached. Any
	// exception is only logged, so flag keeps its previous value.
	TimerTask task = new TimerTask() {
		@Override
		public void run() {
			statsUtil = new TrafficStatsUtil(context);
			try {
				URL url = new URL("http://www.sdhrss.gov.cn");
				flag = statsUtil.checkNetwork(url);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	// User records that selectAll fetches before the main query for num 13 and 14. MyTask reads
	// the first entry's aac008 to choose the message when that query returns nothing.
	private ArrayList<SBUserInfo> infouser;

	// Inflates the layout without a parent and keeps it in view for the fragment's whole life;
	// onCreateView only detaches and returns it. Must run before InitfuwuAdapter and InitListener,
	// which use the widgets found here.
	private void InitView() {
		application = (MyApplication) getActivity().getApplication();
		context = this.getActivity();
		view = getActivity().getLayoutInflater().inflate(
				R.layout.fragment_fuwu, null);
		listItem = new ArrayList<ZPQueryValidShowRoomTopic>();
		gv_content_fuwu = (MyGridView) view
				.findViewById(R.id.gv_content_fuwu1);
		gv_content_fuwu_two = (MyGridView) view
				.findViewById(R.id.gv_content_fuwu_two);
		lin_fuwu_title = (LinearLayout) view.findViewById(R.id.lin_fuwu_title);
		pullrelist = (ListView) view.findViewById(R.id.lv_ndjf);
		my_sb = (RadioButton) view.findViewById(R.id.my_sb);
		my_zp = (RadioButton) view.findViewById(R.id.my_zp);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The task first runs after 1000 ms and then every 3000 ms on the Timer's own thread, so
		// the network check never blocks the UI thread. flag is written from that thread.
		// onDestroy cancels the Timer.
		timer = new Timer();
		timer.schedule(task, 1000, 3000); // 第一个参数是TimerTask，第二个是首次时间，第三个是间隔时间
		// Views first, then adapters, then listeners: the later two calls dereference the widgets
		// and context set by InitView.
		InitView();
		InitfuwuAdapter();
		InitListener();
	}

	@Override
	public void onDestroy() {
		// Stops the periodic check. The Timer thread would otherwise go on running task after the
		// fragment is destroyed.
		timer.cancel();
		super.onDestroy();
	}

	// my_sb and my_zp act as two tabs. Each click shows one grid, and the my_zp side also shows
	// the topic title and list. Each click then colours the chosen button blue and the other gray.
	private void InitListener() {
		my_sb.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// view.GONE and view.VISIBLE read the static View constants through the field, so
				// they equal View.GONE and View.VISIBLE.
				gv_content_fuwu_two.setVisibility(view.GONE);
				gv_content_fuwu.setVisibility(view.VISIBLE);
				lin_fuwu_title.setVisibility(view.GONE);
				pullrelist.setVisibility(view.GONE);
				my_sb.setTextColor(getResources()
						.getColor(R.color.title_bule));
				my_zp.setTextColor(getResources().getColor(R.color.gray));
			}
		});
		my_zp.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				gv_content_fuwu.setVisibility(view.GONE);
				gv_content_fuwu_two.setVisibility(view.VISIBLE);
				lin_fuwu_title.setVisibility(view.VISIBLE);
				pullrelist.setVisibility(view.VISIBLE);
				my_zp.setTextColor(getResources().getColor(R.color.title_bule));
				my_sb.setTextColor(getResources().getColor(R.color.gray));
				// The topic list is fetched only while infos is null. After a successful parse,
				// later tab switches reuse the rows already in pullrelist without a new request.
				if (infos == null) {
					new MyTaskzphgg().execute();
				}
			}
		});
	}

	private void InitfuwuAdapter() {
		InitServiceAdapter();
		InitJobAdapter();
	}

	// Builds the four job tiles from imagestwo and textstwo, mapping the "images" and "texts" keys
	// of each row to the tile's image and text views.
	private void InitJobAdapter() {
		SimpleAdapter adaptertwo = new SimpleAdapter(getActivity(),
				InitDataUtil.initData(imagestwo, textstwo),
				R.layout.item_content_fuwu, new String[] { "images", "texts" },
				new int[] { R.id.iv_fuwu_image, R.id.tv_fuwu_text });

		// Four columns, so the four entries sit in a single row.
		gv_content_fuwu_two.setNumColumns(4);
		gv_content_fuwu_two.setAdapter(adaptertwo);
		gv_content_fuwu_two.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Positions 0 to 2 store 13, 14 or 15 in num and pass it to the started activity
				// as the "num" extra, with no query here. Position 3 stores 16 and runs MyTaskzp,
				// which builds its request only when num is 16.
				switch (position) {

				case 0:
					num = 13;
					Intent intent = new Intent(context,
							QueryJobfairSelectActivity.class);
					intent.putExtra("num", num);
					startActivity(intent);
					break;
				case 1:
					num = 14;
					Intent intent1 = new Intent(context,
							QueryDepartSelectActivity.class);
					intent1.putExtra("num", num);
					startActivity(intent1);
					break;
				case 2:
					num = 15;
					Intent intent2 = new Intent(context,
							QueryPostSelectActivity.class);
					intent2.putExtra("num", num);
					startActivity(intent2);
					break;
				case 3:
					num = 16;
					new MyTaskzp().execute();
					break;
				}
			}
		});
	}

	// Builds the service tiles from ConstionID's image and text arrays. A tile's position becomes
	// num and also selects the search object from GenerateFactory.
	private void InitServiceAdapter() {
		adapter = new SimpleAdapter(getActivity(), InitDataUtil.initData(
				ConstionID.fuwuimages, ConstionID.fuwutexts),
				R.layout.item_content_fuwu, new String[] { "images", "texts" },
				new int[] { R.id.iv_fuwu_image, R.id.tv_fuwu_text });

		gv_content_fuwu.setAdapter(adapter);
		gv_content_fuwu.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// num is set before the login check, so a tap while logged out still changes which
				// branch the next query takes.
				num = position;
				isSuccess = application.getLoginUser().isSuccess();
				if (isSuccess) {
					// Runs only for a logged-in user. The factory returns a search object for this
					// position, and startTask launches it.
					AbstractSearch search = GenerateFactory
							.getObject(position);
					search.startTask();
				} else {
					Toast.makeText(getActivity(), "请登录", Toast.LENGTH_SHORT)
							.show();
					Intent intent = new Intent(getActivity(),
							LoginActivity.class);
					// The "id" extra is 1 for a tile tap. MyTask starts the same activity with 2
					// when the session has ended.
					intent.putExtra("id", 1);
					startActivity(intent);
				}
			}
		});
	}

	// start and end hold the two field texts captured when the confirm button is pressed.
	// selectAll sends them as aae041 and aae042, or end alone as aae002 for num 14. startDate and
	// endDate hold the defaults and serve as the upper bound in the checks. MyTaskzphgg and the
	// num 2 branch of selectAll overwrite them.
	private String start;
	private String end;
	private String startDate;
	private String endDate;
	private EditText et_start_date;
	private EditText et_end_date;
	// Every key callback returns false, and getInputType returns 0, which is InputType.TYPE_NULL.
	// The date fields therefore take no typed text, and their values come only from the default
	// and the pickers.
	KeyListener noKeyListener = new KeyListener() {

		@Override
		public boolean onKeyUp(View view, Editable text, int keyCode,
				KeyEvent event) {
			return false;
		}

		@Override
		public boolean onKeyOther(View view, Editable text, KeyEvent event) {
			return false;
		}

		@Override
		public boolean onKeyDown(View view, Editable text, int keyCode,
				KeyEvent event) {
			return false;
		}

		@Override
		public void clearMetaKeyState(View view, Editable content, int states) {
		}

		@Override
		public int getInputType() {
			return 0;
		}
	};
	// Hides the soft keyboard, then opens the picker that matches num.
	OnClickListener dateClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			HideSoftInput.hide(context, v);
			isshowDoalog();
		}
	};
	// The focus listener covers the first tap on a field, which only moves focus and fires no
	// click. dateClickListener covers later taps on a field that already has focus.
	OnFocusChangeListener dateFocusListener = new OnFocusChangeListener() {

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus) {
				HideSoftInput.hide(context, v);
				isshowDoalog();
			}
		}
	};

	// Copies the first min(10, size) topics into listItem. With 25 topics, entries 0 to 9 are
	// copied; with 4, all four are. It appends without clearing and does nothing while infos is
	// null.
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

	// Builds the date range dialog. The fields start with default dates, taps open a picker, and
	// confirming checks the text before running MyTask. For num 14 only the end field is visible.
	public void dialog() {
		View view = getActivity().getLayoutInflater().inflate(
				R.layout.item_dialog, null);
		HideSoftInput.hide(context, view);
		et_start_date = (EditText) view.findViewById(R.id.et_start_date);
		et_end_date = (EditText) view.findViewById(R.id.et_end_date);

		// The helper's start and end strings become the field defaults. endDate is also kept as
		// the latest date the checks below accept.
		DateInfo dateInfo = MethodsUtil.dateInfo("yyyyMM", Calendar.YEAR, -1);
		startDate = dateInfo.getStartDate();
		endDate = dateInfo.getEndDate();

		et_start_date.setText(startDate);
		et_end_date.setText(endDate);

		// For num 14 the start field is hidden, so the user sets only the end date through
		// showDoalog2. start still holds the default text when confirm is pressed.
		if (num == 14) {
			et_start_date.setVisibility(View.GONE);
		}
		// Both fields get the click listener and the focus listener, so the first tap (a focus
		// change) and later taps (clicks) all open the picker.
		et_start_date.setOnClickListener(dateClickListener);
		et_start_date.setOnFocusChangeListener(dateFocusListener);
		et_start_date.setKeyListener(noKeyListener);

		et_end_date.setOnClickListener(dateClickListener);
		et_end_date.setOnFocusChangeListener(dateFocusListener);
		et_end_date.setKeyListener(noKeyListener);
		Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("请选择...");
		builder.setView(view);
		// date, date2, month, starts and ends are fields of this listener, so they keep their
		// values between presses of the confirm button.
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			private Date date;
			private Date date2;
			private int month;
			private int starts;
			private int ends;

			@Override
			public void onClick(DialogInterface dialog, int which) {
				start = et_start_date.getText().toString();
				end = et_end_date.getText().toString();
				// Parses both texts as yyyyMM and counts the months between them. For 201501 to
				// 202012: (2020 - 2015) * 12 + 11 - 0 = 71. Date.getYear and getMonth are the
				// deprecated accessors, with months counted from 0.
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMM");
				try {
					date = dateFormat.parse(start);
					date2 = dateFormat.parse(end);
					month = (date2.getYear() - date.getYear()) * 12
							+ date2.getMonth() - date.getMonth();
					// Fixed-width yyyyMM strings compare correctly as integers: 201512 < 201601,
					// because the year digits come first.
					starts = Integer.parseInt(start);
					ends = Integer.parseInt(end);
				} catch (Exception e) {
					// If a parse fails, month, starts and ends keep their values from the previous
					// press, or 0 on the first, and the checks below run on those.
					e.printStackTrace();
				}
				// For num 14 only start is checked: it must be non-empty and not later than
				// endDate. Then the query runs.
				if (num == 14) {
					if (start.equals("")) {
						Toast.makeText(getActivity(), "请选择日期！",
								Toast.LENGTH_SHORT).show();
					} else if (Integer.parseInt(start) > Integer
							.parseInt(endDate)) {
						Toast.makeText(getActivity(), "日期不能大于当前日期！",
								Toast.LENGTH_SHORT).show();
					} else {
						new MyTask().execute();
					}
				} else {
					// Otherwise the checks run in this order: both fields filled, neither later
					// than endDate, start not after end, span at most 60 months. The first check
					// that fails shows its message, and no query starts.
					if (start.equals("") || end.equals("")) {
						Toast.makeText(getActivity(), "请选择日期！",
								Toast.LENGTH_SHORT).show();
					} else if (Integer.parseInt(start) > Integer
							.parseInt(endDate)
							|| Integer.parseInt(end) > Integer.parseInt(endDate)) {
						Toast.makeText(getActivity(), "日期不能大于当前日期！",
								Toast.LENGTH_SHORT).show();
					} else {
						if (starts > ends) {
							Toast.makeText(getActivity(), "开始日期不能大于结束日期！",
									Toast.LENGTH_SHORT).show();
						} else if (month > 60) {
							Toast.makeText(getActivity(),
									"开始日期与结束日期的查询年限不得超过五年！",
									Toast.LENGTH_SHORT).show();
						} else {
							new MyTask().execute();
						}
					}
				}
			}
		});
		builder.setNegativeButton("取消", null);
		builder.show();
	}

	// num 14 uses the single-date picker; every other value uses the start and end picker.
	public void isshowDoalog() {
		if (num == 14) {
			showDoalog2();
		} else {
			showDoalog();
		}
	}

	// Opens a two-date picker that starts at today. On confirm it writes both chosen months to the
	// two fields as yyyyMM.
	public void showDoalog() {
		Calendar c = Calendar.getInstance();
		DoubleDatePickerDialog dialog = new DoubleDatePickerDialog(
				getActivity(), 0, new DoubleDatePickerDialog.OnDateSetListener() {

					private String textStart;
					private String textEnd;

					@SuppressLint({ "DefaultLocale", "SimpleDateFormat" })
					@Override
					public void onDateSet(DatePicker startDatePicker,
							int startYear, int startMonthOfYear,
							int startDayOfMonth, DatePicker endDatePicker,
							int endYear, int endMonthOfYear, int endDayOfMonth) {
						SimpleDateFormat dateFormat = new SimpleDateFormat(
								"yyyyMM");
						Calendar cl = Calendar.getInstance();
						// Day 0 of the month after the chosen one rolls back to the last day of
						// the chosen month. Picking December 2020 (month index 11) sets (2020, 12,
						// 0), which is 31 December 2020 and formats as 202012.
						cl.set(startYear, startMonthOfYear + 1, 0);

						Calendar c2 = Calendar.getInstance();
						c2.set(endYear, endMonthOfYear + 1, 0);

						textStart = dateFormat.format(cl.getTime());
						textEnd = dateFormat.format(c2.getTime());

						et_start_date.setText(textStart);
						et_end_date.setText(textEnd);
					}
				}, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c
						.get(Calendar.DAY_OF_MONTH), false);
		dialog.show();
	}

	// Opens a picker that starts at today, using the extra constructor argument. Only the first
	// picker's year and month are read, and they become the end field's text.
	public void showDoalog2() {
		Calendar c = Calendar.getInstance();
		DoubleDatePickerDialog dialog = new DoubleDatePickerDialog(
				getActivity(), 0, new DoubleDatePickerDialog.OnDateSetListener() {

					private String textEnd;

					@SuppressLint("SimpleDateFormat")
					@Override
					public void onDateSet(DatePicker startDatePicker,
							int startYear, int startMonthOfYear,
							int startDayOfMonth, DatePicker endDatePicker,
							int endYear, int endMonthOfYear, int endDayOfMonth) {
						SimpleDateFormat dateFormat = new SimpleDateFormat(
								"yyyyMM");
						Calendar cl = Calendar.getInstance();
						// Same day-0 rollback as in showDoalog. March 2021 (index 2) gives 31
						// March 2021, formatted as 202103.
						cl.set(startYear, startMonthOfYear + 1, 0);

						textEnd = dateFormat.format(cl.getTime());

						// The text is written only when num is still 14, the only value for which
						// isshowDoalog opens this picker.
						if (num == 14) {
							et_end_date.setText(textEnd);
						}

					}
				}, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c
						.get(Calendar.DAY_OF_MONTH), false, 0);
		dialog.show();
	}

	// Runs selectAll on a worker thread. On the UI thread it turns the reply into a screen or
	// message chosen by num. Because both steps read num, num must not change while the task runs.
	class MyTask extends AsyncTask<Object, Void, Object> {
		/**
		 * Stays "" unless selectAll returns. selectAll returns null on any exception, which
		 * onPostExecute reports as a timeout, while "" is reported as no data.
		 */
		private String result = "";
		private String message = "没有查询到相关数据";

		@Override
		protected Object doInBackground(Object... params) {
			result = selectAll();
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			// resultData is the login user's stored result text, checked below for the same
			// login-required marker as the reply.
			String results = (String) result;
			ParseXmlInfo xmlInfo = new ParseXmlInfo();
			String resultData = application.getLoginUser().getResultdata();
			// A reply containing the login-required marker starts the login screen. The checks
			// below still run on the same reply afterwards.
			if (results != null && results.contains("请首先进行登录！！！")) {
				Intent intent = new Intent(getActivity(), LoginActivity.class);
				intent.putExtra("id", 2);
				startActivity(intent);
			}
			// Checks run in order: expired session, empty reply, null reply, then parsing. Exactly
			// one of these four branches runs.
			if ("请首先进行登录！！！".equals(resultData)) {
				Toast.makeText(getActivity(), "登录超时，请重新登录！",
						Toast.LENGTH_LONG).show();
				Intent intent = new Intent(getActivity(), LoginActivity.class);
				intent.putExtra("id", 2);
				startActivity(intent);
			} else if ("".equals(results)) {
				// An empty reply shows the "no related data found" message.
				CustomProgressDialog.alertNullDialog(context, message);
			} else if (results == null) {
				// A null reply means selectAll caught an exception, and it is reported as a
				// timeout.
				Toast.makeText(getActivity(), "数据查询超时！", Toast.LENGTH_LONG)
						.show();
			} else {
				try {
					// Most branches follow one pattern on the parsed list: 0 entries shows a
					// message, 1 starts a single-record activity, and more start a selection
					// activity, each receiving the list as the "infos" extra.
					if (num == 1) {
						ArrayList<SBGRCBInfo> infos = xmlInfo
								.getGRCBInfo(results);
						switch (infos.size()) {
						case 0:
							CustomProgressDialog.alertNullDialog(context,
									message);
							break;
						case 1:
							Intent intent1 = new Intent(getActivity(),
									GRCBInfosActivity.class);
							intent1.putExtra("infos", infos);
							startActivity(intent1);
							break;
						default:
							Intent intent = new Intent(getActivity(),
									GRCBSelectActivity.class);
							intent.putExtra("infos", infos);
							startActivity(intent);
							break;
						}
					} else if (num == 12) {
						ArrayList<SBYLBXInfo> infos = xmlInfo
								.getYLBXinfo(results);
						switch (infos.size()) {
						case 0:
							CustomProgressDialog.alertNullDialog(context,
									message);
							break;
						case 1:
							Intent intent1 = new Intent(getActivity(),
									YLBXInfoActivity.class);
							intent1.putExtra("infos", infos);
							startActivity(intent1);
							break;

						default:
							Intent intent = new Intent(getActivity(),
									YLBXSelectActivity.class);
							intent.putExtra("infos", infos);
							startActivity(intent);
							break;
						}
					} else if (num == 11) {
						ArrayList<SBYLZHInfo> infos = xmlInfo
								.getYLZHInfo(results);
						switch (infos.size()) {
						case 0:
							CustomProgressDialog.alertNullDialog(context,
									message);
							break;
						case 1:
							Intent intent1 = new Intent(getActivity(),
									YLZHInfoActivity.class);
							intent1.putExtra("infos", infos);
							startActivity(intent1);
							break;

						default:
							Intent intent = new Intent(getActivity(),
									YLZHSelectActivity.class);
							intent.putExtra("infos", infos);
							startActivity(intent);
							break;
						}
					} else if (num == 4 || num == 5 || num == 6 || num == 7
							|| num == 8) {
						// num 4 to 8 share one parser. When no entries come back, the message
						// depends on whether the user's enrolment list from selectAll names the
						// matching insurance type.
						ArrayList<SBNDJFAndELBXInfo> infose = xmlInfo
								.getYLAJFinfo(results);
						switch (infose.size()) {
						case 0:
							// Collects the trimmed aae140 of every enrolment record in infosa and
							// joins them with toString. Two records give "[养老, 医疗]", and indexOf
							// then tests for the type's word: pension for 4, medical for 5,
							// unemployment for 6, work injury for 7, maternity for 8.
							ArrayList<String> arrayList=new ArrayList<String>();
							arrayList.clear();
							for (SBGRCBInfo info : infosa) {
								arrayList.add(info.getAae140().trim());
								}
							// A missing word gives the "not enrolled, cannot query" text, and a
							// found word gives "no payments in the chosen dates".
							String list= arrayList.toString();
								if(num==4){
									if(list.indexOf("养老")==-1){
										CustomProgressDialog.alertNullDialog(context,"您未在山东省直属参加养老保险，无法查询缴费历史");
									}else{
										CustomProgressDialog.alertNullDialog(context,"您在当前日期内没有缴纳养老保险费用，无法查询相关数据");
									}
									}
								if(num==5){
									if(list.indexOf("医疗")==-1){
										CustomProgressDialog.alertNullDialog(context,"您未在山东省直属参加医疗保险，无法查询缴费历史");
									}else{
										CustomProgressDialog.alertNullDialog(context,"您在当前日期内没有缴纳医疗保险费用，无法查询相关数据");
									}
									}
								if(num==6){
									if(list.indexOf("失业")==-1){
										CustomProgressDialog.alertNullDialog(context,"您未在山东省直属参加失业保险，无法查询缴费历史");
									}else{
										CustomProgressDialog.alertNullDialog(context,"您在当前日期内没有缴纳失业保险费用，无法查询相关数据");
									}
									}
								if(num==7){
									if(list.indexOf("工伤")==-1){
										CustomProgressDialog.alertNullDialog(context,"您未在山东省直属参加工伤保险，无法查询缴费历史");
									}else{
										CustomProgressDialog.alertNullDialog(context,"您在当前日期内没有缴纳工伤保险费用，无法查询相关数据");
									}
									}
								if(num==8){
									if(list.indexOf("生育")==-1){
										CustomProgressDialog.alertNullDialog(context,"您未在山东省直属参加生育保险，无法查询缴费历史");
										}else{
											CustomProgressDialog.alertNullDialog(context,"您在当前日期内没有缴纳生育保险费用，无法查询相关数据");
										}
									}
							break;
						// "number" carries num so the started activity knows which of the five
						// types it shows.
						case 1:
							Intent intent1 = new Intent(getActivity(),
									NDAYLInfoActivity.class);
							intent1.putExtra("infos", infose);
							intent1.putExtra("number", num);
							startActivity(intent1);
							break;
						default:
							Intent intent = new Intent(getActivity(),
									NDJFSelectActivity.class);
							intent.putExtra("infos", infose);
							intent.putExtra("number", num);
							startActivity(intent);
							break;
						}
					} else if (num == 13) {
						// num 13: if nothing comes back, the first user record's aac008 decides
						// the text. A value containing 在职 (employed) says the user is not yet
						// retired, a value containing 退休 (retired) says there are no records in
						// range, and any other value shows nothing.
						ArrayList<SBYLJFFInfo> infos = xmlInfo
								.getYLJFFinfo(results);
						if (infos.size() == 1) {
							Intent intent = new Intent(getActivity(),
									YLJFFInfoActivity.class);
							intent.putExtra("infos", infos);
							startActivity(intent);
						} else if (infos.size() > 1) {
							Intent intent = new Intent(getActivity(),
									YLJFFSelectActivity.class);
							intent.putExtra("infos", infos);
							startActivity(intent);
						} else if (infos.size() == 0) {
							if (infouser.get(0).getAac008().contains("在职")) {
								CustomProgressDialog.alertNullDialog(context,
										"您还未办理退休，无法查询养老金发放明细");
							} else if (infouser.get(0).getAac008().contains("退休")) {
								CustomProgressDialog.alertNullDialog(context,
										"没有查询到当前日期的养老金发放记录");
							}
						}

					} else if (num == 9 || num == 10) {
						// num 9 and 10 parse the reply as SBYLBXInfo and pass num as "number".
						// With no entries, the same enrolment-list test as num 4 to 8 checks for
						// pension (9) or medical (10).
						ArrayList<SBYLBXInfo> infos = xmlInfo
								.getYLBXinfo(results);
						if (infos.size() == 1) {
							Intent intent = new Intent(getActivity(),
									GRYLZHInfoActivity.class);
							intent.putExtra("infos", infos);
							intent.putExtra("number", num);
							startActivity(intent);
						} else if (infos.size() == 0) {
							ArrayList<String> arrayList=new ArrayList<String>();
							arrayList.clear();
							for (SBGRCBInfo info : infosa) {
								arrayList.add(info.getAae140().trim());
								}
						String list= arrayList.toString();
							if (num == 9) {
								if(list.indexOf("养老")==-1){
									CustomProgressDialog.alertNullDialog(context,"您未在山东省直属参加养老保险，无法查询养老缴费历史");
								}else{
									CustomProgressDialog.alertNullDialog(context,"没有查询到养老缴费年限记录");
								}
							} else if (num == 10) {
								if(list.indexOf("医疗")==-1){
									CustomProgressDialog.alertNullDialog(context,"您未在山东省直属参加医疗保险，无法查询医疗缴费历史");
								}else{
									CustomProgressDialog.alertNullDialog(context,"没有查询到医疗缴费年限记录");
								}
							}
						} else if (infos.size() > 1) {
							Intent intent = new Intent(getActivity(),
									GRYLZHSelectActivity.class);
							intent.putExtra("infos", infos);
							intent.putExtra("number", num);
							startActivity(intent);
						}
					} else if (num == 0) {
						// num 0 is the basic user-information query. Its result handling follows
						// the 0, 1 or several pattern.
						ArrayList<SBUserInfo> infos = xmlInfo.getUser(results);
						if (infos.size() == 1) {
							Intent intent = new Intent(getActivity(),
									GRJBXXInfoActivity.class);
							intent.putExtra("infos", infos);
							startActivity(intent);
						} else if (infos.size() == 0) {
							CustomProgressDialog.alertNullDialog(context,
									message);
						} else if (infos.size() > 1) {
							Intent intent = new Intent(getActivity(),
									GRJBXXSelectActivity.class);
							intent.putExtra("infos", infos);
							startActivity(intent);
						}
					} else if (num == 14) {
						// num 14 follows the num 13 pattern: 0 entries picks its message from the
						// first user record's aac008.
						ArrayList<SBTXDYInfo> infos = xmlInfo
								.getTXDYInfo(results);
						if (infos.size() == 1) {
							Intent intent = new Intent(getActivity(),
									TXDYInfoActivity.class);
							intent.putExtra("infos", infos);
							startActivity(intent);
						} else if (infos.size() == 0) {
							if (infouser.get(0).getAac008().contains("在职")) {
								CustomProgressDialog.alertNullDialog(context,
										"您还未办理退休，无法查询退休待遇明细");
							} else if (infouser.get(0).getAac008().contains("退休")) {
								CustomProgressDialog.alertNullDialog(context,
										"没有查询到当前日期的退休待遇明细记录");
							}
						} else if (infos.size() > 1) {
							Intent intent = new Intent(getActivity(),
									TXDYSelectActivity.class);
							intent.putExtra("infos", infos);
							startActivity(intent);
						}
					} else if (num == 2) {
						// num 2 shows only the bac027 of the last entry in an alert, and an empty
						// list gives the no-data message.
						ArrayList<SBNDJFAndELBXInfo> infos = xmlInfo
								.getYLAJFinfo(results);
						switch (infos.size()) {
						case 0:
							CustomProgressDialog.alertNullDialog(context,
									message);
							break;
						default:
							String bac027 = infos.get(infos.size() - 1)
									.getBac027();
							Builder builder = new AlertDialog.Builder(
									getActivity());
							builder.setTitle(getString(R.string.ddd))
									.setMessage(bac027)
									.setPositiveButton(getString(R.string.ok),
											null);
							builder.setCancelable(false);
							AlertDialog alertDialog = builder.create();
							alertDialog.show();
							break;
						}
					} else if (num == 3) {
						// num 3 shows the first entry's akc087 plus the unit 元 in an alert titled
						// with the medical insurance account balance.
						ArrayList<SBYLZHInfo> infos = xmlInfo
								.getYLZHInfo(results);
						switch (infos.size()) {
						case 0:
							CustomProgressDialog.alertNullDialog(context,
									message);
							break;
						default:
							String akc087 = infos.get(0).getAkc087();
							Builder builder = new AlertDialog.Builder(
									getActivity());
							builder.setTitle("医保账户余额")
									.setMessage(akc087 + "元")
									.setPositiveButton("确定", null);
							builder.setCancelable(false);
							AlertDialog alertDialog = builder.create();
							alertDialog.show();
							break;
						}
					}
					// A separate if outside the chain above. For num 15 a non-empty list opens
					// SBMXActivity, and an empty one tells the user to ask the bank that issued
					// the card.
					if (num == 15) {
						ArrayList<SBMXInfo> list = xmlInfo
								.getSBMXInfo(results);
						if (list.size() > 0) {
							Intent intent = new Intent(getActivity(),
									SBMXActivity.class);
							intent.putExtra("infos", list);
							startActivity(intent);
						} else {
							Toast.makeText(getActivity(), "请到社保卡发卡银行查询",
									Toast.LENGTH_SHORT).show();
						}
					}
				} catch (Exception e) {
					// Any exception from parsing or the branches above is only logged. No screen
					// or message appears, and the progress dialog is still dismissed below.
					e.printStackTrace();
				}
			}
			// Runs on every path, so the dialog from onPreExecute is always closed.
			dialog.dismiss();
		}

		@Override
		protected void onPreExecute() {
			// Creates the progress dialog on the UI thread before doInBackground starts and stores
			// it in the shared field that onPostExecute dismisses.
			dialog = new ProgressDialog(context, R.style.dialog);
			CustomProgressDialog.creatProgressDialog(context, dialog);
			super.onPreExecute();
		}
	}

	// Enrolment records fetched by selectAll before the main query for num 4 to 10. MyTask reads
	// their aae140 values when the main query returns nothing.
	private ArrayList<SBGRCBInfo> infosa;

	/**
	 * 按当前选择的查询项组装请求并调用接口，返回结果报文
	 */
	@SuppressLint("SimpleDateFormat")
	public String selectAll() {
		// This runs inside doInBackground, so every call here blocks a worker thread. Any
		// exception is logged and null is returned, for which MyTask reports a timeout.
		String resultData = null;
		// Reads the id, mark and uniqermark of the logged-in user. They are sent with almost every
		// request below.
		SBLoginUser user = application.getLoginUser();
		String aac001 = user.getSbryid();
		String mark = user.getMark();
		String uniqermark = user.getUniqermark();

		// A fresh service object is made on each call, so no request data carries over between
		// queries.
		testService = new TestService();
		ParseXmlInfo xmlInfo = new ParseXmlInfo();
		try {
			// Single-request queries: each one only picks a message name and adds aac001. The
			// shared tail after the if chain adds mark and uniqermark and sends the request.
			if (num == 1 || num == 12 || num == 11 || num == 0 || num == 3) {
				// 个人参保情况
				if (num == 1) {
					testService.initMessage("I90009", "SDRSGRCB", "I90009",
							"O90009");
				} else if (num == 12) {
					testService.initMessage("I90009", "ZZYLBXCX", "I90009",
							"O90009");
				} else if (num == 11) {
					testService.initMessage("I90009", "YLBXYECX", "I90009",
							"O90009");
				} else if (num == 0) {// 基本信息
					testService.initMessage("I90009", "SDRSGRJB", "I90009",
							"O90009");
				} else if (num == 3) {// 医保余额
					testService.initMessage("I90009", "YLBXYECX", "I90009",
							"O90009");
				}
				testService.addData("aac001", aac001);
			} else if (num == 13) {// 养老金发放查询
				// num 13 makes two calls. The first fetches the user record into infouser; the
				// second asks for records between start and end, and the tail sends it.
				testService.initMessage("I90009", "SDRSGRJB", "I90009",
						"O90009");
				testService.addData("aac001", aac001);
				testService.addData("mark", mark);
				testService.addData("uniqermark", uniqermark);
				// This first reply is parsed here so MyTask can tell retired and working users
				// apart when the second reply is empty.
				resultData = testService.initCall("I90009");
				infouser = xmlInfo.getUser(resultData);

				testService.initMessage("I90009", "YLJFFMXCX", "I90009",
						"O90009");
				testService.addData("aac001", aac001);
				testService.addData("aae041", start);
				testService.addData("aae042", end);
			} else if (num == 4 || num == 5 || num == 6 || num == 7 || num == 8) {
				// num 4 to 8 first fetch the enrolment list into infosa, then request payment
				// records for start to end. aae140 is A for 4, C for 5, B for 6, D for 7 and E for
				// 8.
				if (num == 5) {
					testService.initMessage("I90009", "SDRSGRCB", "I90009",
							"O90009");
					testService.addData("aac001", aac001);
					testService.addData("mark", mark);
					testService.addData("uniqermark", uniqermark);
					resultData = testService.initCall("I90009");
					infosa = xmlInfo.getGRCBInfo(resultData);
					testService.initMessage("I90009", "SDRSJFMX", "I90009",
							"O90009");
					testService.addData("aac001", aac001);
					testService.addData("aae041", start);
					testService.addData("aae042", end);
					testService.addData("aae140", "C");
				} else if (num == 4) {
					testService.initMessage("I90009", "SDRSGRCB", "I90009",
							"O90009");
					testService.addData("aac001", aac001);
					testService.addData("mark", mark);
					testService.addData("uniqermark", uniqermark);
					resultData = testService.initCall("I90009");
					infosa = xmlInfo.getGRCBInfo(resultData);
					testService.initMessage("I90009", "SDRSJFMX", "I90009",
							"O90009");
					testService.addData("aac001", aac001);
					testService.addData("aae041", start);
					testService.addData("aae042", end);
					testService.addData("aae140", "A");
				} else if (num == 6) {
					testService.initMessage("I90009", "SDRSGRCB", "I90009",
							"O90009");
					testService.addData("aac001", aac001);
					testService.addData("mark", mark);
					testService.addData("uniqermark", uniqermark);
					resultData = testService.initCall("I90009");
					infosa = xmlInfo.getGRCBInfo(resultData);
					testService.initMessage("I90009", "SDRSJFMX", "I90009",
							"O90009");
					testService.addData("aac001", aac001);
					testService.addData("aae041", start);
					testService.addData("aae042", end);
					testService.addData("aae140", "B");
				} else if (num == 7) {
					testService.initMessage("I90009", "SDRSGRCB", "I90009",
							"O90009");
					testService.addData("aac001", aac001);
					testService.addData("mark", mark);
					testService.addData("uniqermark", uniqermark);
					resultData = testService.initCall("I90009");
					infosa = xmlInfo.getGRCBInfo(resultData);
					testService.initMessage("I90009", "SDRSJFMX", "I90009",
							"O90009");
					testService.addData("aac001", aac001);
					testService.addData("aae041", start);
					testService.addData("aae042", end);
					testService.addData("aae140", "D");
				} else if (num == 8) {
					testService.initMessage("I90009", "SDRSGRCB", "I90009",
							"O90009");
					testService.addData("aac001", aac001);
					testService.addData("mark", mark);
					testService.addData("uniqermark", uniqermark);
					resultData = testService.initCall("I90009");
					infosa = xmlInfo.getGRCBInfo(resultData);
					testService.initMessage("I90009", "SDRSJFMX", "I90009",
							"O90009");
					testService.addData("aac001", aac001);
					testService.addData("aae041", start);
					testService.addData("aae042", end);
					testService.addData("aae140", "E");
				}
			} else if (num == 2) {
				// num 2 opens no date dialog. It recomputes the default range here and overwrites
				// startDate and endDate with it.
				DateInfo dateInfo = MethodsUtil.dateInfo("yyyyMM", Calendar.YEAR, -1);
				startDate = dateInfo.getStartDate();
				endDate = dateInfo.getEndDate();

				testService.initMessage("I90009", "SDRSJFMX", "I90009",
						"O90009");
				testService.addData("aac001", aac001);
				testService.addData("aae041", startDate);
				testService.addData("aae042", endDate);
				testService.addData("aae140", "A");
			} else if (num == 9 || num == 10) {
				// num 9 and 10 also fetch the enrolment list first. num 9 then sends aae140 A and
				// num 10 sends C, with no date range.
				testService.initMessage("I90009", "SDRSGRCB", "I90009",
						"O90009");
				testService.addData("aac001", aac001);
				testService.addData("mark", mark);
				testService.addData("uniqermark", uniqermark);
				resultData = testService.initCall("I90009");
				infosa = xmlInfo.getGRCBInfo(resultData);
				if (num == 9) {
					testService.initMessage("I90009", "SDRSGRYL", "I90009",
							"O90009");
					testService.addData("aac001", aac001);
					testService.addData("aae140", "A");
				} else if (num == 10) {
					testService.initMessage("I90009", "SDRSGRYIL", "I90009",
							"O90009");
					testService.addData("aac001", aac001);
					testService.addData("aae140", "C");
				}
			} else if (num == 14) {

				// num 14 fetches the user record into infouser, then sends only end, as aae002,
				// for the second query.
				testService.initMessage("I90009", "SDRSGRJB", "I90009",
						"O90009");
				testService.addData("aac001", aac001);
				testService.addData("mark", mark);
				testService.addData("uniqermark", uniqermark);
				resultData = testService.initCall("I90009");
				infouser = xmlInfo.getUser(resultData);

				testService.initMessage("I90009", "TXDYXMCX", "I90009",
						"O90009");
				testService.addData("aac001", aac001);
				testService.addData("aae002", end);
			} else if (num == 15) {
				// num 15 uses a different message set, identifies the user by card number and
				// name, and returns straight from doCall1, so it skips the shared tail.
				testService.initMessage("I90010", "SDRSYBMX", "I90010",
						"O90010");
				testService.addData("aac002", user.getSfzhm());
				testService.addData("aac003", user.getName());
				testService.addData("mark", mark);
				testService.addData("uniqermark", uniqermark);
				resultData = testService.doCall1("I90009");
				return resultData;
			}
			// Shared tail for every branch except 15. If num matches no branch, it still adds the
			// two fields and calls initCall.
			testService.addData("mark", mark);
			testService.addData("uniqermark", uniqermark);
			resultData = testService.initCall("I90009");
		} catch (Exception e) {
			e.printStackTrace();
			// A null return is what MyTask reports as a query timeout.
			resultData = null;
		}
		return resultData;
	}

	// Fetches the job fair topics shown under the my_zp tab, keeps the full list in infos, and
	// shows the first ten through MyAadpter.
	class MyTaskzphgg extends AsyncTask<Object, Void, Object> {
		String result = "";
		TestService testService = new TestService();

		@Override
		protected Object doInBackground(Object... params) {
			try {
				// The helper's start string is stored in endDate and its end string in startDate.
				// They are sent as end_time and start_time, and they overwrite the values the date
				// dialog uses as its default and upper bound.
				DateInfo dateInfo = MethodsUtil.dateInfo("yyyyMMdd", Calendar.MONTH, 1);
				endDate = dateInfo.getStartDate();
				startDate = dateInfo.getEndDate();
				testService.initMessage("I90095", "ROOMTOPIC", "I90095",
						"O90095");
				// Each time field is added only when non-empty.
				if (!"".equals(startDate)) {
					testService.addData("start_time", startDate);
				}
				if (!"".equals(endDate)) {
					testService.addData("end_time", endDate);
				}
				result = testService.initCall("I90095");
			} catch (Exception e) {
				// An exception here leaves result as "", which is then handed to the parser in
				// onPostExecute.
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			String results = (String) result;
			ParseXmlInfo info = new ParseXmlInfo();
			try {
				// If parsing throws, infos keeps its previous value, and initdate adds nothing
				// while it is null.
				infos = info.queryValidShowRoomTopic(results);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// initdate must run before the adapter is set, because MyAadpter reads listItem for
			// its count and rows.
			initdate();
			topicAdapter = new MyAadpter();
			pullrelist.setAdapter(topicAdapter);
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

	// Fetches the positions list for job tile 3 (num 16) and opens the selection screen with it.
	class MyTaskzp extends AsyncTask<Object, Void, Object> {
		String result = "";
		TestService testService = new TestService();
		private String message = "查询数据为空";

		@Override
		protected Object doInBackground(Object... params) {
			try {
				if (num == 16) {
					testService.initMessage("I90095", "LGRCTPSTON", "I90095",
							"O90095");
					// Asks for page 1 with up to 200 entries. No later page is requested here.
					testService.addData("pageNo", "1");
					testService.addData("pageSize", "200");
				}
				result = testService.initCall("I90095");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			String results = (String) result;
			// An exception in doInBackground leaves result as "", which gives the empty-data
			// message, so the timeout toast appears only when initCall itself returns null.
			if (results != null) {
				ParseXmlInfo info = new ParseXmlInfo();
				if ("".equals(results)) {
					CustomProgressDialog.alertNullDialog(context, message);
				} else {
					if (num == 16) {
						// This local list hides the infos field. If parsing fails it stays null,
						// and null is still put into the intent.
						ArrayList<ZPQueryLargestRecruitPosition> infos = null;
						try {
							infos = info.queryLargestRecruitPosition(results);
						} catch (Exception e) {
							e.printStackTrace();
						}
						Intent intent = new Intent(context,
								QueryLargestopSelectActivity.class);
						intent.putExtra("infos", infos);
						startActivity(intent);
					}
				}
			} else if (results == null) {
				Toast.makeText(context, "数据查询超时", Toast.LENGTH_SHORT).show();
			}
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

	// Binds listItem rows to item_select_zp, showing getAcb332 and getAab045. Each row's button
	// opens the info screen at that row's position.
	class MyAadpter extends BaseAdapter {
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(context.LAYOUT_INFLATER_SERVICE);
		private ListTag tag;

		@Override
		public int getCount() {
			// Reads listItem live, so rows added later need notifyDataSetChanged to appear.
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
			// A recycled row reuses the ListTag stored in its tag instead of looking its child
			// views up again.
			if (convertView == null) {
				convertView = layoutInflater
						.inflate(R.layout.item_select_zp, null);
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
			tag.textView1
					.setText(listItem.get(position).getAcb332());
			tag.textView2
					.setText(listItem.get(position).getAab045());
			// A new listener is set on each bind, so a recycled row's button uses the current
			// position and not the one from its earlier use.
			tag.button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context,
							QueryJobfairInfoActivity.class);
					intent.putExtra("position", position);
					// The full infos list goes with the row position. Because initdate copies a
					// prefix of infos, row i of listItem is also index i in infos.
					intent.putExtra("infos", infos);
					startActivity(intent);
				}
			});
			return convertView;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A view can have only one parent, so the kept view is detached from its old container
		// before it is returned again. Adding it while attached throws IllegalStateException.
		ViewGroup p = (ViewGroup) view.getParent();
		if (p != null) {
			p.removeView(view);
		}
		return view;
	}
}
