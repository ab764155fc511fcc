/*
 * A fragment with two grids of query tiles, switched by two radio buttons. It sends each query
 * through TestService and routes the parsed XML reply to another activity, chosen by how many
 * records came back. Taps in the first grid check the login state and hand the position to
 * GenerateFactory. Taps in the second grid open selection activities or run MyTaskzp. The shared
 * field num selects the request built in selectAll and the branch taken in MyTask.onPostExecute,
 * so it must be set before a date dialog or task runs. A Timer thread probes the network every
 * three seconds into flag, which startQuery checks before starting anything.
 */
package com.belvalin.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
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
import android.view.ViewGroup;
import android.widget.AdapterView;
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

@SuppressLint({ "ShowToast", "DefaultLocale" })
public class FuwuFragment extends Fragment {
	// Inflated once in InitView and handed back by every onCreateView call, so the same widget
	// tree and its state outlive recreation of the fragment's view.
	private View view;
	// The first grid is filled from the ConstionID arrays, the second from imagestwo and textstwo;
	// the radio button listeners show one and hide the other.
	private MyGridView gv_content_fuwu,gv_content_fuwu_two;
	// Holds the progress dialog created most recently by a task's onPreExecute; each onPostExecute
	// dismisses whatever this field holds at that moment.
	private ProgressDialog dialog;
	// start and end hold the field texts read when the date dialog is confirmed; startDate and
	// endDate hold a default range from MethodsUtil.dateInfo, and endDate is also the upper bound
	// in the dialog's checks.
	private String start, end, startDate, endDate;
	// Query selector: set to the tapped position by the first grid and to 13 to 16 by the second
	// grid. selectAll, the date dialogs and MyTask.onPostExecute all read it when they run, not
	// when the task was started.
	private int num = 0;
	private SimpleAdapter adapter;
	private TestService testService;
	// Filled by selectAll for num 13 and 14 from a first service call, then read in onPostExecute
	// when the second call returns no records.
	private ArrayList<SBUserInfo> infouser;
	private EditText et_start_date, et_end_date;
	private Context context;
	// Filled by selectAll for num 4 to 10 from a first service call; the empty-result branches in
	// MyTask search its trimmed getAae140 values.
	private ArrayList<SBGRCBInfo> infosa;
	private LinearLayout lin_fuwu_title;
	// infos is the full parsed topic list and stays null until MyTaskzphgg parses a reply;
	// listItem holds the rows the list shows, at most ten per initdate call.
	private ArrayList<ZPQueryValidShowRoomTopic> listItem, infos;
	private ListView pullrelist;
	private MyAadpter topicAdapter;
	// Read from the application's login user at each tap of the first grid, so a login made after
	// the fragment was built is seen.
	private boolean isSuccess;
	private MyApplication application;
	// Written by the timer thread and read on the main thread by startQuery; it is false until the
	// first successful probe.
	private boolean flag;
	private TrafficStatsUtil statsUtil;
	private RadioButton my_sb,my_zp;
	private Timer statsTimer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// First probe after one second, then every three seconds, until onDestroy cancels the
		// timer.
		statsTimer = new Timer();
		statsTimer.schedule(task, 1000, 3000);
		
		// InitView must run first: the adapter and listener setup below dereference the widgets it
		// looks up.
		InitView();
		InitfuwuAdapter();
		InitListener();
	}

	@Override
	public void onDestroy() {
		// Stops the periodic probe so the timer thread no longer builds TrafficStatsUtil objects
		// from this fragment's context after destruction.
		statsTimer.cancel();
		super.onDestroy();
	}

	// Each radio button shows its own grid and hides the other. The second also shows the title
	// row and topic list and recolours both buttons.
	private void InitListener() {
		my_sb.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				gv_content_fuwu_two.setVisibility(View.GONE);
				gv_content_fuwu.setVisibility(View.VISIBLE);
				lin_fuwu_title.setVisibility(View.GONE);
				pullrelist.setVisibility(View.GONE);
				my_sb.setTextColor(getResources().getColor(R.color.title_bule));
				my_zp.setTextColor(getResources().getColor(R.color.gray));
			}
		});
		
		my_zp.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				gv_content_fuwu.setVisibility(View.GONE);
				gv_content_fuwu_two.setVisibility(View.VISIBLE);
				lin_fuwu_title.setVisibility(View.VISIBLE);
				pullrelist.setVisibility(View.VISIBLE);
				my_zp.setTextColor(getResources().getColor(R.color.title_bule));
				my_sb.setTextColor(getResources().getColor(R.color.gray));
				// Starts the topic load lazily on the first visit to the second tab; if parsing
				// left infos null, the next visit tries again.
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
	
	// Builds the four-column second grid; its four cases line up with the four entries of
	// imagestwo and textstwo.
	private void InitJobAdapter() {
		SimpleAdapter adaptertwo = new SimpleAdapter(getActivity(),
				InitDataUtil.initData(imagestwo, textstwo),
				R.layout.item_content_fuwu, new String[] { "", "" },
				new int[] { R.id.iv_fuwu_image, R.id.tv_fuwu_text });
		gv_content_fuwu_two.setNumColumns(4);
		gv_content_fuwu_two.setAdapter(adaptertwo);
		gv_content_fuwu_two.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Positions 0 to 2 pass their query number to a selection activity as the "num"
				// extra. Position 3 sets num to 16 and runs MyTaskzp here instead, since that
				// request needs no user input.
				switch (position) {
				case 0:
					num = 13;
					Intent intent = new Intent(context,QueryJobfairSelectActivity.class);
					intent.putExtra("num", num);
					startActivity(intent);
					break;
				case 1:
					num = 14;
					Intent intent1 = new Intent(context,QueryDepartSelectActivity.class);
					intent1.putExtra("num", num);
					startActivity(intent1);
					break;
				case 2:
					num = 15;
					Intent intent2 = new Intent(context,QueryPostSelectActivity.class);
					intent2.putExtra("num", num);
					startActivity(intent2);
					break;
				case 3:
					num = 16;
					new MyTaskzp().execute();
					break;

				default:
					break;
				}
			}
		});
	}

	// Builds the first grid; a tap stores its position in num, then either delegates to
	// GenerateFactory or sends the user to LoginActivity.
	private void InitServiceAdapter() {
		adapter = new SimpleAdapter(getActivity(),
				InitDataUtil.initData(ConstionID.fuwuimages,
						ConstionID.fuwutexts), R.layout.item_content_fuwu,
				new String[] { "", "" }, new int[] {
						R.id.iv_fuwu_image, R.id.tv_fuwu_text });
		gv_content_fuwu.setAdapter(adapter);
		gv_content_fuwu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
					num = position;
					// Without a successful login, a toast is shown and LoginActivity opens with an
					// int extra of 1 instead of running the query.
					isSuccess = application.getLoginUser().isSuccess();
					if (isSuccess) {
						// The object returned for the position starts the query itself; this
						// fragment's own MyTask is not started on this path.
						AbstractSearch object = GenerateFactory.getObject(position);
						object.startTask();
					} else {
						Toast.makeText(getActivity(),
								"",
								Toast.LENGTH_SHORT).show();
						Intent intent = new Intent(getActivity(), LoginActivity.class);
						intent.putExtra("", 1);
						startActivity(intent);
					}
			}
		});
	}

	// Runs nothing while the last network probe failed or has not yet succeeded. For example,
	// position 5 opens the date dialog first and position 9 runs MyTask at once; positions outside
	// both lists do nothing.
	private void startQuery(int position) {
		if (flag) {
			if (position == 4 || position == 5 || position == 6
					|| position == 7 || position == 8 || position == 13
					|| position == 14) {
				dialog();
			}
			if (position == 0 || position == 1 || position == 2 || position == 3
					|| position == 9 || position == 10 || position == 11
					|| position == 12 || position == 15) {
				new MyTask().execute();
			}
		} else {
			Toast.makeText(getActivity(), "",
					Toast.LENGTH_SHORT).show();
		}
	}

	// Caches the application and activity context that the tasks and dialogs use later. It also
	// inflates the layout without a parent so onCreateView can attach it.
	private void InitView() {
		application = (MyApplication) getActivity().getApplication();
		context = getActivity();
		view = getActivity().getLayoutInflater().inflate(R.layout.fragment_fuwu,
				null);
		listItem = new ArrayList<ZPQueryValidShowRoomTopic>();
		gv_content_fuwu = (MyGridView) view.findViewById(R.id.gv_content_fuwu1);
		gv_content_fuwu_two = (MyGridView) view.findViewById(R.id.gv_content_fuwu_two);
		lin_fuwu_title = (LinearLayout) view.findViewById(R.id.lin_fuwu_title);
		pullrelist = (ListView) view.findViewById(R.id.lv_ndjf);
		my_sb = (RadioButton) view.findViewById(R.id.my_sb);
		my_zp = (RadioButton) view.findViewById(R.id.my_zp);
	}

	// Loads the topic list for the second tab: builds a request with a date range from
	// MethodsUtil.dateInfo with Calendar.MONTH and 1, and returns "" if anything throws.
	class MyTaskzphgg extends AsyncTask {
		private TestService testService = new TestService();

		@Override
		protected Object doInBackground(Object... params) {
			String result = "";
			try {
				// This overwrites the shared startDate and endDate fields; dialog() recomputes
				// both before its checks read them.
				DateInfo dateInfo2 = MethodsUtil.dateInfo("", Calendar.MONTH, 1);
				endDate = dateInfo2.getStartDate();
				startDate = dateInfo2.getEndDate();
				testService.initMessage("", "", "", "");
				// Only non-empty dates are added as request parameters.
				if (!"".equals(startDate)) {
					testService.addData("", startDate);
				}
				if (!"".equals(endDate)) {
					testService.addData("", endDate);
				}
				result = testService.initCall("");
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
				// If parsing throws, infos keeps its previous value, so initdate may add nothing
				// and the list can stay empty.
				infos = info.queryValidShowRoomTopic(results);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// initdate must run before the adapter is attached, because MyAadpter reads listItem
			// for its row count.
			initdate();
			topicAdapter = new MyAadpter();
			pullrelist.setAdapter(topicAdapter);
			dialog.dismiss();
			super.onPostExecute(result);
		}

		@Override
		protected void onPreExecute() {
			// Each task creates a fresh progress dialog here on the main thread before its
			// background work starts.
			dialog = new ProgressDialog(context, R.style.dialog);
			CustomProgressDialog.creatProgressDialog(context, dialog);
			super.onPreExecute();
		}
	}

	// Appends at most the first ten topics of infos to listItem: a list of 25 adds 10 rows, a list
	// of 4 adds 4. Nothing is cleared first, so each call adds rows.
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

	// 封装适配器
	class MyAadpter extends BaseAdapter {
		/**
		 * Holder of the row being bound; each getView call reassigns it from the row's tag.
		 */
		private ListTag tag;
		/**
		 * Obtained from context when the adapter is constructed, so context must already be set by
		 * InitView.
		 */
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService("");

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

			// A new row is inflated only when no recycled view is offered. Its child views are
			// looked up once and stored as the tag, so recycled rows skip findViewById.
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
			tag = (ListTag) convertView.getTag();
			tag.textView1.setText(listItem.get(position).getAcb332());
			tag.textView2.setText(listItem.get(position).getAab045());
			// The listener is replaced on every bind so the captured position matches the row now
			// shown. Because listItem holds the first entries of infos in order, that position
			// also indexes the full infos list sent with it.
			tag.button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					Intent intent = new Intent(context,QueryJobfairInfoActivity.class);
					intent.putExtra("", position);
					intent.putExtra("", infos);
					startActivity(intent);

				}
			});

			return convertView;
		}

	}

	// Builds the date range dialog for queries that need one. Both fields start at the default
	// range from MethodsUtil.dateInfo with Calendar.YEAR and -1, and the positive button checks
	// the range before starting MyTask.
	public void dialog() {
		View view = getActivity().getLayoutInflater().inflate(R.layout.item_dialog, null);
		HideSoftInput.hide(context, view);
		et_start_date = (EditText) view.findViewById(R.id.et_start_date);
		et_end_date = (EditText) view.findViewById(R.id.et_end_date);
		DateInfo dateInfo = MethodsUtil.dateInfo("", Calendar.YEAR, -1);
		startDate = dateInfo.getStartDate();
		endDate = dateInfo.getEndDate();
		et_start_date.setText(startDate);
		et_end_date.setText(endDate);
		// Query 14 uses only an end value, so the start field is hidden and its picker is never
		// reached.
		if (num == 14) {
			et_start_date.setVisibility(View.GONE);
		}
		// Typing is blocked by noKeyListener, so the fields change only through the pickers opened
		// by click or focus.
		et_start_date.setOnClickListener(dateClickListener);
		et_start_date.setOnFocusChangeListener(dateFocusListener);
		et_start_date.setKeyListener(noKeyListener);
		et_end_date.setOnClickListener(dateClickListener);
		et_end_date.setOnFocusChangeListener(dateFocusListener);
		et_end_date.setKeyListener(noKeyListener);
		AlertDialog.Builder builder = new AlertDialog.Builder(
				getActivity());
		builder.create()
				.setTitle("");
		builder.setView(view);
		builder.setPositiveButton("", new DialogInterface.OnClickListener() {
			// These fields keep their default 0 when parsing below throws, and the later range
			// checks then compare those zeros.
			private int month;
			private int starts;
			private int ends;
			private Date date;
			private Date date2;

			@Override
			public void onClick(DialogInterface dialog, int which) {
				start = et_start_date.getText().toString();
				end = et_end_date.getText().toString();
				SimpleDateFormat df = new SimpleDateFormat("");
				try {
					date = df.parse(start);
					date2 = df.parse(end);
					// Month span from year and month differences: a year difference of 4 and a
					// month difference of 11 gives 4*12+11 = 59, which passes the 60 limit below,
					// while 61 is rejected.
					month = (date2.getYear() - date.getYear()) * 12
							+ (date2.getMonth() - date.getMonth());
					starts = Integer.parseInt(start);
					ends = Integer.parseInt(end);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// For query 14, the start text must be non-empty and not exceed the numeric
				// endDate before the task runs.
				if (num == 14) {

					if (start.equals("")) {
						Toast.makeText(getActivity(),
								"", Toast.LENGTH_SHORT).show();
					} else if (Integer.parseInt(start) > Integer
							.parseInt(endDate)) {
						Toast.makeText(getActivity(),
								"",
								Toast.LENGTH_SHORT).show();
					} else {
						new MyTask().execute();
					}
				} else {
					// Other queries need both texts non-empty, neither above endDate, start not
					// after end, and a span of at most 60 months; only then does MyTask run.
					if (start.equals("") || end.equals("")) {
						Toast.makeText(getActivity(),
								"", Toast.LENGTH_SHORT).show();
					} else if (Integer.parseInt(start) > Integer
							.parseInt(endDate)
							|| Integer.parseInt(end) > Integer
									.parseInt(endDate)) {
						Toast.makeText(getActivity(),
								"",
								Toast.LENGTH_SHORT).show();
					} else if (starts > ends) {
						Toast.makeText(getActivity(),
								"",
								Toast.LENGTH_SHORT).show();
					} else if (month > 60) {
						Toast.makeText(getActivity(),
								"",
								Toast.LENGTH_SHORT).show();
					} else {
						new MyTask().execute();
					}
				}
			}
		});
		// A null listener leaves the negative button to just close the dialog.
		builder.setNegativeButton("", null);
		builder.show();
	}

	/** 双日历选择器 **/
	KeyListener noKeyListener = new KeyListener() {
		@Override
		public int getInputType() {
			return 0;
		}

		@Override
		public boolean onKeyDown(View view, Editable text, int keyCode,
				KeyEvent event) {
			return false;
		}

		@Override
		public boolean onKeyUp(View view, Editable content, int keyCode,
				KeyEvent event) {
			return false;
		}

		@Override
		public boolean onKeyOther(View view, Editable text, KeyEvent event) {
			return false;
		}

		@Override
		public void clearMetaKeyState(View view, Editable content, int states) {
		}
	};
	// Hides the soft keyboard before opening the picker so it does not cover the dialog.
	View.OnClickListener dateClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			HideSoftInput.hide(context, v);
			isshowDoalog();
		}
	};
	// Also opens the picker on gaining focus, because a first tap that only moves focus may not
	// deliver a click.
	View.OnFocusChangeListener dateFocusListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus) {
				HideSoftInput.hide(context, v);
				isshowDoalog();
			}
		}
	};
	// Runs on the Timer's background thread, not the main thread. A new TrafficStatsUtil is built
	// on each run, and if the URL or probe throws, flag keeps its last value.
	TimerTask task = new TimerTask() {
		@Override
		public void run() {
			statsUtil = new TrafficStatsUtil(context);
			URL url = null;
			try {
				url = new URL("");
				flag = statsUtil.checkNetwork(url);
			
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	// Query 14 gets the single-value picker; every other query gets the start and end picker.
	public void isshowDoalog() {
		if (num == 14) {
			showDoalog2();
		} else {
			showDoalog();
		}
	}

	// Both pickers start at today's date; on confirmation both fields are overwritten with the
	// chosen values.
	public void showDoalog() {
		Calendar c = Calendar.getInstance();
		DoubleDatePickerDialog dialog = new DoubleDatePickerDialog(getActivity(), 0,
				new DoubleDatePickerDialog.OnDateSetListener() {
					private String textStart;
					private String textEnd;

					@SuppressLint({ "DefaultLocale", "SimpleDateFormat" })
					@Override
					public void onDateSet(DatePicker startDatePicker,
							int startYear, int startMonthOfYear,
							int startDayOfMonth, DatePicker endDatePicker,
							int endYear, int endMonthOfYear, int endDayOfMonth) {
						SimpleDateFormat dateFormat = new SimpleDateFormat("");
						Calendar cl = Calendar.getInstance();
						// Day 0 of the following month rolls back to the last day of the chosen
						// month. For month index 1, set(year, 2, 0) gives the last day of
						// February, then the formatter turns it into text.
						cl.set(startYear, startMonthOfYear + 1, 0);
						Calendar c2 = Calendar.getInstance();
						c2.set(endYear, endMonthOfYear + 1, 0);
						textStart = dateFormat.format(cl.getTime());
						textEnd = dateFormat.format(c2.getTime());
						et_start_date.setText(textStart);
						et_end_date.setText(textEnd);
					}

				}, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
				c.get(Calendar.DAY_OF_MONTH), false);
		dialog.show();
	}

	// Single-value picker for query 14: the start picker's year and month become the end field's
	// text, using the same last-day-of-month rollover.
	public void showDoalog2() {
		Calendar c = Calendar.getInstance();

		DoubleDatePickerDialog dialog = new DoubleDatePickerDialog(getActivity(), 0,
				new DoubleDatePickerDialog.OnDateSetListener() {
					private String textEnd;

					@SuppressLint("SimpleDateFormat")
					@Override
					public void onDateSet(DatePicker startDatePicker,
							int startYear, int startMonthOfYear,
							int startDayOfMonth, DatePicker endDatePicker,
							int endYear, int endMonthOfYear, int endDayOfMonth) {
						SimpleDateFormat dateFormat = new SimpleDateFormat("");
						Calendar cl = Calendar.getInstance();
						cl.set(startYear, startMonthOfYear + 1, 0);
						textEnd = dateFormat.format(cl.getTime());
						if (num == 14) {
							et_end_date.setText(textEnd);
						}
					}

				}, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
				c.get(Calendar.DAY_OF_MONTH), false, 0);
		dialog.show();
	}

	// Runs on MyTask's background thread and builds the request for the current num. Numbers 4 to
	// 10, 13 and 14 first make a call to fetch supporting records, then reuse testService for the
	// main request. It returns null if the first call throws, or that first call's reply if a
	// later step throws.
	@SuppressLint("SimpleDateFormat")
	public String selectAll() {
		String result = null;
		SBLoginUser loginUser = application.getLoginUser();
		String aac001 = loginUser.getSbryid();
		String mark = loginUser.getMark();
		String uniqermark = loginUser.getUniqermark();
		testService = new TestService();
		ParseXmlInfo xmlInfo = new ParseXmlInfo();
		try {
			// One-step queries: each picks its message, adds the person id, then falls through to
			// the shared tail that adds mark and uniqermark and makes the call.
			if (num == 1 || num == 12 || num == 11 || num == 0 || num == 3) {
				if (num == 1) {
					testService.initMessage("", "", "", "");
				} else if (num == 12) {
					testService.initMessage("", "", "", "");
				} else if (num == 11 || num == 3) {
					testService.initMessage("", "", "", "");
				} else if (num == 0) {
					testService.initMessage("", "", "", "");
				}
				testService.addData("", aac001);
			} else if (num == 13) {
				testService.initMessage("", "", "", "");
				testService.addData("", aac001);
				testService.addData("", mark);
				testService.addData("", uniqermark);
				result = testService.initCall("");
				infouser = xmlInfo.getUser(result);
				testService.initMessage("", "", "", "");
				testService.addData("", aac001);
				testService.addData("", start);
				testService.addData("", end);
			} else if (num == 4 || num == 5 || num == 6 || num == 7
					|| num == 8) {
				testService.initMessage("", "", "", "");
				testService.addData("", aac001);
				testService.addData("", mark);
				testService.addData("", uniqermark);
				result = testService.initCall("");
				infosa = xmlInfo.getGRCBInfo(result);

				testService.initMessage("", "", "", "");
				testService.addData("", aac001);
				testService.addData("", start);
				testService.addData("", end);
				if (num == 5) {
					testService.addData("", "");
				} else if (num == 4) {
					testService.addData("", "");
				} else if (num == 6) {
					testService.addData("", "");
				} else if (num == 7) {
					testService.addData("", "");
				} else if (num == 8) {
					testService.addData("", "");
				}
			} else if (num == 9 || num == 10) {
				testService.initMessage("", "", "", "");
				testService.addData("", aac001);
				testService.addData("", mark);
				testService.addData("", uniqermark);
				result = testService.initCall("");
				infosa = xmlInfo.getGRCBInfo(result);
				if (num == 9) {
					testService.initMessage("", "", "", "");
					testService.addData("", aac001);
					testService.addData("", "");
				} else if (num == 10) {
					testService.initMessage("", "", "", "");
					testService.addData("", aac001);
					testService.addData("", "");
				}
			} else if (num == 2) {
				DateInfo dateInfo = MethodsUtil.dateInfo("", Calendar.YEAR, -1);
				startDate = dateInfo.getStartDate();
				endDate = dateInfo.getEndDate();
				testService.initMessage("", "", "", "");
				testService.addData("", aac001);
				testService.addData("", startDate);
				testService.addData("", endDate);
				testService.addData("", "");
			} else if (num == 14) {
				testService.initMessage("", "", "", "");
				testService.addData("", aac001);
				testService.addData("", mark);
				testService.addData("", uniqermark);
				result = testService.initCall("");
				infouser = xmlInfo.getUser(result);
				testService.initMessage("", "", "", "");
				testService.addData("", aac001);
				testService.addData("", end);
			} else if (num == 15) {
				testService.initMessage("", "", "", "");
				testService.addData("", loginUser.getSfzhm());
				testService.addData("", loginUser.getName());
				testService.addData("", mark);
				testService.addData("", uniqermark);
				result = testService.doCall1("");
			
				return result;
			}
			// Shared tail for every branch except 15: credentials are appended last, then the call
			// is made.
			testService.addData("", mark);
			testService.addData("", uniqermark);
			result = testService.initCall("");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;

	}

	// Runs selectAll off the main thread, then, on the main thread, parses the reply for the
	// current num and routes it. Typically no records gives a message dialog, one record a detail
	// activity, and more a selection activity.
	class MyTask extends AsyncTask {

		private String result = "";
		private String message = "";

		@Override
		protected Object doInBackground(Object... params) {
			result = selectAll();
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {

			super.onPostExecute(result);
			String results = (String) result;
			ParseXmlInfo xmlInfo = new ParseXmlInfo();
			SBLoginUser loginUser = application.getLoginUser();
			String resultStr = loginUser.getResultdata();
			if (results != null && results.contains("")) {
				Intent intent = new Intent(getActivity(),
						LoginActivity.class);
				intent.putExtra("", 2);
				startActivity(intent);
			}
			// When the login user's stored result data equals this value, the user is sent to
			// LoginActivity with extra 2 and no results are shown.
			if ("".equals(resultStr)) {
				Toast.makeText(getActivity(),
						"", Toast.LENGTH_LONG).show();
				Intent intent = new Intent(getActivity(),
						LoginActivity.class);
				intent.putExtra("", 2);
				startActivity(intent);
			} else {
				if (results == "") {
					CustomProgressDialog.alertNullDialog(context, message);
				} else if (results == null) {
					Toast.makeText(getActivity(),
							"", Toast.LENGTH_LONG).show();
				} else {
					try {
						if (num == 1) {
							ArrayList<SBGRCBInfo> infos = xmlInfo
									.getGRCBInfo(results);
							switch (infos.size()) {
							case 0:
								CustomProgressDialog.alertNullDialog(context, message);
								break;
							case 1:
								Intent intent = new Intent(getActivity(),
										GRCBInfosActivity.class);
								intent.putExtra("", infos);
								startActivity(intent);
								break;

							default:
								Intent intent1 = new Intent(getActivity(),
										GRCBSelectActivity.class);
								intent1.putExtra("", infos);
								startActivity(intent1);
								break;
							}
						} else {
							if (num == 12) {
								ArrayList<SBYLBXInfo> infos = xmlInfo
										.getYLBXinfo(results);
								switch (infos.size()) {
								case 0:
									CustomProgressDialog.alertNullDialog(context, message);
									break;
								case 1:
									Intent intent = new Intent(getActivity(),
											YLBXInfoActivity.class);
									intent.putExtra("", infos);
									startActivity(intent);
									break;

								default:
									Intent intent1 = new Intent(getActivity(),
											YLBXSelectActivity.class);
									intent1.putExtra("", infos);
									startActivity(intent1);
									break;
								}
							} else {
								if (num == 11) {
									ArrayList<SBYLZHInfo> infos = xmlInfo
											.getYLZHInfo(results);
									switch (infos.size()) {
									case 0:
										CustomProgressDialog.alertNullDialog(context, message);
										break;
									case 1:
										Intent intent = new Intent(
												getActivity(),
												YLZHInfoActivity.class);
										intent.putExtra("", infos);
										startActivity(intent);
										break;

									default:
										Intent intent1 = new Intent(
												getActivity(),
												YLZHSelectActivity.class);
										intent1.putExtra("", infos);
										startActivity(intent1);
										break;
									}
								} else {
									if (num == 4 || num == 5 || num == 6
											|| num == 7 || num == 8) {
										ArrayList<SBNDJFAndELBXInfo> infose = xmlInfo
												.getYLAJFinfo(results);
										// With no records, the trimmed getAae140 values from
										// infosa are joined by ArrayList.toString, e.g. three
										// records give "[a, b, c]". Whether a value appears in
										// that text picks which of two messages is shown.
										switch (infose.size()) {
										case 0:
											ArrayList<String> arrayList = new ArrayList<String>();
											arrayList.clear();
											for (SBGRCBInfo info : infosa) {
												arrayList.add(info.getAae140()
														.trim());
											}
											String list = arrayList.toString();
											if (num == 4) {
												if (list
														.indexOf("") == -1) {
													CustomProgressDialog.alertNullDialog(context, "");
												} else {
													CustomProgressDialog.alertNullDialog(context, "");
												}
											}
											if (num == 5) {
												if (list
														.indexOf("") == -1) {
													CustomProgressDialog.alertNullDialog(context, "");
												} else {
													CustomProgressDialog.alertNullDialog(context, "");
												}
											}
											if (num == 6) {
												if (list
														.indexOf("") == -1) {
													CustomProgressDialog.alertNullDialog(context, "");
												} else {
													CustomProgressDialog.alertNullDialog(context, "");
												}
											}
											if (num == 7) {
												if (list
														.indexOf("") == -1) {
													CustomProgressDialog.alertNullDialog(context, "");
												} else {
													CustomProgressDialog.alertNullDialog(context, "");
												}
											}
											if (num == 8) {
												if (list
														.indexOf("") == -1) {
													CustomProgressDialog.alertNullDialog(context, "");
												} else {
													CustomProgressDialog.alertNullDialog(context, "");
												}
											}
											break;
										// One record opens the detail activity and more open the
										// selection activity; both also get num so they know which
										// of queries 4 to 8 produced the data.
										case 1:
											Intent intent = new Intent(
													getActivity(),
													NDAYLInfoActivity.class);
											intent.putExtra("", infose);
											intent.putExtra("", num);
											startActivity(intent);
											break;

										default:
											Intent intent1 = new Intent(
													getActivity(),
													NDJFSelectActivity.class);
											intent1.putExtra("", infose);
											intent1.putExtra("", num);
											startActivity(intent1);
											break;
										}
									} else if (num == 13) {
										ArrayList<SBYLJFFInfo> infos = xmlInfo
												.getYLJFFinfo(results);
										if (infos.size() == 1) {
											Intent intent = new Intent(
													getActivity(),
													YLJFFInfoActivity.class);
											intent.putExtra("", infos);
											startActivity(intent);
										} else if (infos.size() > 1) {
											Intent intent = new Intent(
													getActivity(),
													YLJFFSelectActivity.class);
											intent.putExtra("", infos);
											startActivity(intent);
										} else if (infos.size() == 0) {
											if (infouser
													.get(0)
													.getAac008()
													.contains("")){
												CustomProgressDialog.alertNullDialog(context,
														"");
											} else if (infouser
													.get(0)
													.getAac008()
													.contains("")) {
												CustomProgressDialog.alertNullDialog(context,
														"");
											}
										}
									} else {
										if (num == 9 || num == 10) {
											ArrayList<SBYLBXInfo> infos = xmlInfo
													.getYLBXinfo(results);
											if (infos.size() == 1) {
												Intent intent = new Intent(
														getActivity(),
														GRYLZHInfoActivity.class);
												intent.putExtra("", infos);
												intent.putExtra("", num);
												startActivity(intent);
											} else if (infos.size() == 0) {
												// Same infosa lookup as for queries 4 to 8, choosing
												// between two messages for query 9 or 10.
												ArrayList<String> arrayList = new ArrayList<String>();
												arrayList.clear();
												for (SBGRCBInfo info : infosa) {
													arrayList.add(info
															.getAae140()
															.trim());
												}
												String list = arrayList
														.toString();
												if (num == 9) {
													if (list
															.indexOf("") == -1) {
														CustomProgressDialog.alertNullDialog(context,
																"");
													} else {
														CustomProgressDialog.alertNullDialog(context,
																"");
													}
												} else if (num == 10) {
													if (list
															.indexOf("") == -1) {
														CustomProgressDialog.alertNullDialog(context,
																"");
													} else {
														CustomProgressDialog.alertNullDialog(context,
																"");
													}
												}
											} else if (infos.size() > 1) {
												Intent intent = new Intent(
														getActivity(),
														GRYLZHSelectActivity.class);
												intent.putExtra("", infos);
												intent.putExtra("", num);
												startActivity(intent);
											}
										} else {
											if (num == 0) {
												ArrayList<SBUserInfo> infos = xmlInfo
														.getUser(results);
												if (infos.size() == 1) {
													Intent intent = new Intent(
															getActivity(),
															GRJBXXInfoActivity.class);
													intent.putExtra("", infos);
													startActivity(intent);
												} else if (infos.size() == 0) {
													CustomProgressDialog.alertNullDialog(context, message);
												} else if (infos.size() > 1) {
													Intent intent = new Intent(
															getActivity(),
															GRJBXXSelectActivity.class);
													intent.putExtra("", infos);
													startActivity(intent);
												}
											} else if (num == 14) {
												ArrayList<SBTXDYInfo> infos = xmlInfo
														.getTXDYInfo(results);

												if (infos.size() == 1) {
													Intent intent = new Intent(
															getActivity(),
															TXDYInfoActivity.class);
													intent.putExtra("", infos);
													startActivity(intent);
												} else if (infos.size() == 0) {
													// Same message choice from the first fetched user as
													// for query 13.
													if (infouser
															.get(0)
															.getAac008()
															.contains("")){
														CustomProgressDialog.alertNullDialog(context,
																"");
													} else if (infouser
															.get(0)
															.getAac008()
															.contains("")){
														CustomProgressDialog.alertNullDialog(context,
																"");
													}
												} else if (infos.size() > 1) {
													Intent intent = new Intent(
															getActivity(),
															TXDYSelectActivity.class);
													intent.putExtra("", infos);
													startActivity(intent);
												}
											} else if (num == 2) {
												ArrayList<SBNDJFAndELBXInfo> infos = xmlInfo
														.getYLAJFinfo(results);
												switch (infos.size()) {
												case 0:
													CustomProgressDialog.alertNullDialog(context, message);
													break;

												// Shows the last record's getBac027 in an alert that
												// can only be closed with its button.
												default:
													String bac027 = infos
															.get(infos.size() - 1)
															.getBac027();

													AlertDialog.Builder builder = new AlertDialog.Builder(
															getActivity());
													builder.setTitle(
																	getString(R.string.ddd))
															.setMessage(
																	bac027)
															.setPositiveButton(
																	getString(R.string.ok),
																	null);
													builder.setCancelable(false);
													builder.create().show();
													break;
												}
											} else if (num == 3) {
												ArrayList<SBYLZHInfo> infos = xmlInfo
														.getYLZHInfo(results);
												switch (infos.size()) {
												case 0:
													CustomProgressDialog.alertNullDialog(context, message);
													break;

												// Shows the first record's getAkc087, plus a fixed
												// suffix, in an alert that cannot be dismissed by
												// tapping outside.
												default:
													String akc087 = infos
															.get(0)
															.getAkc087();
													AlertDialog.Builder builder = new AlertDialog.Builder(
															getActivity());
													builder.setTitle(
																	"")
															.setMessage(
																	akc087
																			+ "")
															.setPositiveButton(
																	"", null);
													builder.setCancelable(false);
													builder.create().show();
													break;
												}

											}
										}
									}
								}
							}
						}
						
						// Query 15 matches none of the branches above, so it reaches this check
						// after the chain; a non-empty list opens SBMXActivity and an empty one
						// shows a toast.
						if (num == 15) {
							ArrayList<SBMXInfo> list = xmlInfo.getSBMXInfo(results);
							if (list.size() > 0) {
								Intent intent = new Intent(getActivity(),
										SBMXActivity.class);
								intent.putExtra("", list);
								startActivity(intent);
							}else{
								Toast.makeText(getActivity(),
										"", Toast.LENGTH_SHORT).show();
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			dialog.dismiss();
		}

		@Override
		protected void onPreExecute() {
			dialog = new ProgressDialog(context, R.style.dialog);
			CustomProgressDialog.creatProgressDialog(context, dialog);
			super.onPreExecute();
		}
	}

	// Request for the fourth tile of the second grid: only num 16 builds a message, and initCall
	// runs whatever num is.
	class MyTaskzp extends AsyncTask {
		String result = "";
		TestService testService = new TestService();
		private String message = "";

		@Override
		protected Object doInBackground(Object... params) {
			try {
				if (num == 16) {
					testService.initMessage("", "", "", "");
					testService.addData("", "");
					testService.addData("", "");
				}
				result = testService.initCall("");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			String results = (String) result;
			if (results != null) {
				ParseXmlInfo info = new ParseXmlInfo();
				if (results == "") {
					CustomProgressDialog.alertNullDialog(context, message);
				} else {
					if (num == 16) {
						// If parsing throws, infos stays null and the activity is still started
						// with a null extra.
						ArrayList<ZPQueryLargestRecruitPosition> infos = null;
						try {
							infos = info.queryLargestRecruitPosition(results);
						} catch (Exception e) {
							e.printStackTrace();
						}
						Intent intent = new Intent(context,QueryLargestopSelectActivity.class);
						intent.putExtra("", infos);
						startActivity(intent);
					}
				}
			} else if (results == null) {
				Toast.makeText(context, "", Toast.LENGTH_SHORT)
						.show();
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

	// 图片
	private int[] imagestwo = {R.drawable.tb_17, R.drawable.tb_18,
			R.drawable.tb_19, R.drawable.tb_20};
	private String[] textstwo = {"","","",""};
	// Returns the view built in onCreate instead of inflating again. It first detaches the view
	// from any earlier parent, because a view already in a parent cannot be attached to a second
	// one.
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ViewGroup parent = (ViewGroup) view.getParent();
		if (parent != null) {
			parent.removeView(view);
		}
		return view;
	}

}
