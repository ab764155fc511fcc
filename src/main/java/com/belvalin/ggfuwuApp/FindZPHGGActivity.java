/*
 * Runs one search screen for three kinds of query, chosen by the "num" intent extra (13, 14 or
 * 15). onCreate shows the form rows for that kind, fills the city, unit-type and education
 * spinners, and puts today and one month ahead into the two date fields. Spinner listeners keep
 * aab301, departId and studyId up to date, and serach copies the text fields into member fields
 * before starting MyTaskzp. The task builds and sends a TestService request off the UI thread.
 * onPostExecute then parses the reply with ParseXmlInfo and opens the result activity for that
 * kind, or shows a toast or dialog when nothing usable came back.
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
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.belvalin.constion.Province;
import com.belvalin.dao.CitysDao;
import com.belvalin.dao.imp.CitysDaoImp;
import com.belvalin.entity.Citys;
import com.belvalin.entity.ZPQueryNewOrgRecruit;
import com.belvalin.entity.ZPQueryPostInfo;
import com.belvalin.entity.ZPQueryValidShowRoomTopic;
import com.belvalin.parsexml.ParseXmlInfo;
import com.belvalin.util.HideSoftInput;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@SuppressLint("ShowToast")
public class FindZPHGGActivity extends Activity {
	
	/**
	 * Holds this activity so anonymous listeners and the inner task can reach it, since inside
	 * them "this" is the inner object.
	 */
	private Context context;
	private List<String> list_province,list_city,listdepart,liststudy;
	private ArrayAdapter<String> adapter_province,adapter_city,adapter_depart,adapter_study;
	private TestService testService;
	/**
	 * num picks the query kind for both the form layout and the request. year, month and day are
	 * the picker's starting date, set once in onCreate.
	 */
	private int num,year,month,day;
	private EditText et_start_date,et_end_date,tv_depart_edit,et_laodong_one,et_laodong_two;
	private Spinner sp_xz,sp_two,sp_study;
	private CitysDao citysDao;
	/**
	 * Request parameters read by MyTaskzp: the text-field values are captured in serach, while
	 * aab301, departId, studyId and cityName are written by the spinner listeners.
	 */
	private String start_data,end_data,departId,aab301,orgName,cityName,studyId,ageFrom,ageTo;
	/**
	 * Replaced by each task in onPreExecute and dismissed by that task in onPostExecute.
	 */
	private ProgressDialog dialog;
	private ImageButton ib_clean_one,ib_clean_two;
	private TextView tx_title;
	@SuppressLint("SimpleDateFormat")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_zphgg);
		context=this;
		list_province=new ArrayList<String>();
		list_city=new ArrayList<String>();
		listdepart=new ArrayList<String>();
		liststudy=new ArrayList<String>();
		testService=new TestService();
	
		// The default 0 matches no branch, so no extra rows are shown and doInBackground skips
		// every request-building branch.
		num=getIntent().getIntExtra("num", 0);
		tx_title=(TextView) findViewById(R.id.tx_title);
		// Each kind makes three layout rows visible; ll_one is shown for all three kinds.
		if(num==13){
			tx_title.setText("招聘会公告");
			LinearLayout ll_one=(LinearLayout) findViewById(R.id.ll_one);
			LinearLayout ll_four=(LinearLayout) findViewById(R.id.ll_four);
			LinearLayout ll_five=(LinearLayout) findViewById(R.id.ll_five);
			ll_four.setVisibility(View.VISIBLE);
			ll_one.setVisibility(View.VISIBLE);
			ll_five.setVisibility(View.VISIBLE);
			
		}else if(num==14){
	
			tx_title.setText("单位招聘信息");
			LinearLayout ll_one=(LinearLayout) findViewById(R.id.ll_one);
			LinearLayout ll_two=(LinearLayout) findViewById(R.id.ll_two);
			LinearLayout ll_three=(LinearLayout) findViewById(R.id.ll_three);
			ll_three.setVisibility(View.VISIBLE);
			ll_one.setVisibility(View.VISIBLE);
			ll_two.setVisibility(View.VISIBLE);
			
		}else if(num==15){
	
			tx_title.setText("岗位信息");
			LinearLayout ll_one=(LinearLayout) findViewById(R.id.ll_one);
			LinearLayout ll_serve=(LinearLayout) findViewById(R.id.ll_serve);
			LinearLayout ll_eight=(LinearLayout) findViewById(R.id.ll_eight);
			ll_one.setVisibility(View.VISIBLE);
			ll_serve.setVisibility(View.VISIBLE);
			ll_eight.setVisibility(View.VISIBLE);
		}
		
		sp_two=(Spinner) findViewById(R.id.sp_two);
		et_start_date=(EditText) findViewById(R.id.et_start_date);
		et_end_date=(EditText) findViewById(R.id.et_end_date);
		sp_xz=(Spinner) findViewById(R.id.sp_xz);
		tv_depart_edit=(EditText) findViewById(R.id.tv_depart_edit);
		sp_study=(Spinner) findViewById(R.id.sp_study);
		et_laodong_one=(EditText) findViewById(R.id.et_laodong_one);
		et_laodong_two=(EditText) findViewById(R.id.et_laodong_two);
		ib_clean_one=(ImageButton) findViewById(R.id.ib_clean_one);
		ib_clean_two=(ImageButton) findViewById(R.id.ib_clean_two);
		
		
		// The default end date is one month after today in yyyyMMdd. Calendar clamps the day, so a
		// 31st followed by a 30-day month becomes the 30th.
		SimpleDateFormat f1=new SimpleDateFormat("yyyyMMdd");
		Calendar cc1=Calendar.getInstance();
		cc1.add(Calendar.MONTH, 1);
		String endTime=f1.format(cc1.getTime());
		
		SimpleDateFormat f2=new SimpleDateFormat("yyyyMMdd");
		Calendar cc2=Calendar.getInstance();
		String startTime=f2.format(cc2.getTime());

		et_start_date.setText(startTime);
		et_end_date.setText(endTime);
		// The lists are filled before the adapters wrap them, so the spinners have items as soon
		// as they are bound.
		initProvince();
		adapter_city=new ArrayAdapter<String>(FindZPHGGActivity.this,R.layout.activity_spinner,list_city);
		sp_two.setAdapter(adapter_city);
		adapter_depart=new ArrayAdapter<String>(FindZPHGGActivity.this,R.layout.activity_spinner,listdepart);
		sp_xz.setAdapter(adapter_depart);
		adapter_study=new ArrayAdapter<String>(FindZPHGGActivity.this,R.layout.activity_spinner,liststudy);
		sp_study.setAdapter(adapter_study);
		// After its adapter is set, a spinner selects position 0 and fires onItemSelected once
		// laid out, so aab301 is set to the first city's code without any user action.
		sp_two.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				cityName=list_city.get(position);
				// Maps the displayed city name back to its AAB301 code through the city table,
				// creating a new DAO on every selection.
				citysDao=new CitysDaoImp(context);
				Citys citys=citysDao.queryCityID(cityName);
				aab301=citys.getAAB301();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
		
		sp_xz.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The spinner position indexes Province.departId directly, so departName and
				// departId must be parallel arrays in the same order.
				departId=Province.departId[position];
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
		
		sp_study.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Same parallel-array rule: studyName fills the spinner and studyId at the same
				// index is the value sent.
				studyId=Province.studyId[position];
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
		et_start_date.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String text=et_start_date.getText().toString();
				if (text!=null) {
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
				String text=et_end_date.getText().toString();
				if (text!=null) {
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
		
		// The picker always opens on today, because year, month and day are never updated after a
		// date is picked.
		Calendar calendar = Calendar.getInstance();
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);
		// Both click and focus open the picker: the focus listener covers the tap that first moves
		// focus onto the field, and the click listener covers later taps while the field is
		// already focused.
		et_start_date.setOnClickListener(dateClickListener);
		et_start_date.setOnFocusChangeListener(dateFocusListener);
		// noKeyListener handles no keys and reports input type 0, so typing cannot edit the dates.
		// They change only through the picker or cleanData.
		et_start_date.setKeyListener(noKeyListener);
		et_end_date.setOnClickListener(dateClickListener);
		et_end_date.setOnFocusChangeListener(dateFocusListener);
		et_end_date.setKeyListener(noKeyListener);
	}

	//当没有键入信息时不显示该按钮图片
	public void cleanNumber(){
		
		// Only ever shows the clear buttons, for non-empty fields; hiding them is done in
		// cleanData.
		if(!"".equals(et_start_date.getText().toString())){
			ib_clean_one.setVisibility(View.VISIBLE);
		}
		
		if(!"".equals(et_end_date.getText().toString())){
			ib_clean_two.setVisibility(View.VISIBLE);
		}	
		
	}
	
	public void initProvince(){
		// Cities are loaded only for one fixed province name, so the city spinner never lists
		// other provinces.
		for (int i = 0; i < Province.strings.length; i++) {
			list_province.add(Province.strings[i]);
		}
		
		CitysDao citysDao=new CitysDaoImp(this);
		ArrayList<Citys> citys=citysDao.queryCitys("山东");
		for (Citys city : citys) {
			list_city.add(city.getAAB302());
		}
		
		for (int i = 0; i < Province.departName.length; i++) {
			listdepart.add(Province.departName[i]);

		}
		
		for (int i = 0; i < Province.studyName.length; i++) {
			liststudy.add(Province.studyName[i]);
		}
	}
	KeyListener noKeyListener=new KeyListener() {
		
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
		
		@Override
		public int getInputType() {

			return 0;
		}
	};
	/**
	 * Hides the soft keyboard so it does not cover the date picker. A view not yet attached has no
	 * window token, so the call is skipped, and any exception is only printed.
	 */
	private void hideIM(View edt) {
		try {
			InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			IBinder windowToken = edt.getWindowToken();
			if (windowToken != null) {
				im.hideSoftInputFromWindow(windowToken, 0);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	View.OnClickListener dateClickListener=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			hideIM(v);
			dialogs();
		}
	};
	
	View.OnFocusChangeListener dateFocusListener=new View.OnFocusChangeListener() {
		
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if(hasFocus){
				hideIM(v);
				dialogs();
			}
		}
	};
	/**
	 * Builds a new dialog on each call. The callback writes to whichever date field has focus, so
	 * a picker opened from one field fills that field; if neither has focus, nothing is written.
	 */
	public void dialogs(){
		DatePickerDialog dialog = new DatePickerDialog(context,
				new DatePickerDialog.OnDateSetListener() {

					@SuppressLint("SimpleDateFormat")
					@Override
					public void onDateSet(DatePicker view,
							int year, int monthOfYear,
							int dayOfMonth) {
					    // monthOfYear is 0-based like Calendar.MONTH, so it passes straight
					    // through; for example, monthOfYear 0 with dayOfMonth 5 gives a string
					    // ending in 0105.
					    SimpleDateFormat f=new SimpleDateFormat("yyyyMMdd");
					    Calendar cc=Calendar.getInstance();
					    cc.set(Calendar.YEAR, year);
					    cc.set(Calendar.MONTH, monthOfYear);
					    cc.set(Calendar.DATE, dayOfMonth);
					    String datas=f.format(cc.getTime());
					    if(et_start_date.isFocused()){
					    	et_start_date.setText(datas);	
					    }else if(et_end_date.isFocused()){
					    	et_end_date.setText(datas);
					    }
					 	

					}
				}, year, month, day);
		dialog.show();
	}
	/**
	 * Finishes the activity and also hides any open keyboard for the given view.
	 */
	public void returns(View view){
		finish();
		HideSoftInput.hide(context, view);
	}
	public void cleanData(View view){
		
		// One handler serves both clear buttons, so it acts on the focused field. GONE must come
		// after setText, because setText fires the TextWatcher, which sets the button VISIBLE
		// again.
		if(et_start_date.isFocused()){
			et_start_date.setText("");
			ib_clean_one.setVisibility(View.GONE);
		}else if(et_end_date.isFocused()){
			et_end_date.setText("");
			ib_clean_two.setVisibility(View.GONE);
		}
		
	}
	/**
	 * Takes a trimmed snapshot of the text fields for the task; every tap starts a new MyTaskzp.
	 */
	public void serach(View view){
		start_data=et_start_date.getText().toString().trim();
		end_data=et_end_date.getText().toString().trim();
		orgName=tv_depart_edit.getText().toString().trim();
		ageFrom=et_laodong_one.getText().toString().trim();
		ageTo=et_laodong_two.getText().toString().trim();

		new MyTaskzp().execute();
	}
	
	class MyTaskzp extends AsyncTask<Object, Object, Object>{
		/**
		 * Starts as the empty string, but doInBackground overwrites it with the service reply, or
		 * with null when an exception is thrown.
		 */
		String result="";
		private String message="没有查询到相关数据";
		@Override
		protected Object doInBackground(Object... param) {
			try {
				Log.e("test", cityName);
				// Every kind uses the same I90095 codes but a different second argument to
				// initMessage. aab301 is always added, while other parameters are added only when
				// non-empty.
				if(num==13){
					testService.initMessage("I90095", "ROOMTOPIC", "I90095", "O90095");
					testService.addData("aab301", aab301);
					if(!"".equals(start_data)){
						testService.addData("start_time", start_data);
					}
					if(!"".equals(end_data)){
						testService.addData("end_time", end_data);
					}
				}else if(num==14){
					testService.initMessage("I90095", "ORGRECTCB", "I90095", "O90095");
					testService.addData("aab301", aab301);
					if(!"".equals(orgName)){
						testService.addData("aab004", orgName);
					}
					if (!"".equals(departId)) {
						testService.addData("aab019", departId);
					}
				}else if(num==15){
					testService.initMessage("I90095", "POSTINFO", "I90095", "O90095");
					if(!"".equals(studyId)){
						testService.addData("aac011", studyId);
					}
					testService.addData("aab301", aab301);
					if(!"".equals(ageFrom)){
						testService.addData("acb242", ageFrom);
					}
					if (!"".equals(ageTo)) {
						testService.addData("acb241", ageTo);
					}
				}
				
				// If anything above throws, result is null and the time-out toast shows.
				result=testService.initCall("I90095");
			} catch (Exception e) {
				e.printStackTrace();
				result=null;
			}
			return result;
		}
		@Override
		protected void onPostExecute(Object result) {
			// There are three outcomes: null shows the time-out toast, an empty string shows the
			// no-data toast, and anything else is parsed by kind. A parsed list with no entries
			// shows message in a dialog instead of opening a result screen.
			String results=(String) result;
			ParseXmlInfo info=new ParseXmlInfo();
			if(results==null){
				Toast.makeText(context, "数据查询超时", Toast.LENGTH_SHORT).show();
			}else if("".equals(results)){
				Toast.makeText(context, "没有查询到相关数据！", Toast.LENGTH_SHORT).show();
			}else{
				try {
				if(num==13){
					ArrayList<ZPQueryValidShowRoomTopic> infos=info.queryValidShowRoomTopic(results);
					if(infos.size()==0){
						CustomProgressDialog.alertNullDialog(context, message);
					}else{
						Intent intent=new Intent(context,QueryZPHGGSelectActivity.class);
						// The list travels as a Serializable extra, so its element type must be
						// serializable for the result screen to read it back.
						intent.putExtra("infos", infos);
						startActivity(intent);
					}
					
				}else if(num==14){
					ArrayList<ZPQueryNewOrgRecruit> infos=info.queryNewOrgRecruit(results);
					if(infos.size()==0){
						CustomProgressDialog.alertNullDialog(context, message);
					}else{
						Intent intent=new Intent(context,QueryDepartSelectActivity.class);
						intent.putExtra("infos", infos);
						// num is forwarded so the result screen knows which kind of list it holds;
						// the kind-13 screen is not given num.
						intent.putExtra("num", num);
						startActivity(intent);
					}
				}else if(num==15){
					ArrayList<ZPQueryPostInfo> infos=info.queryPostInfos(results);
					if(infos.size()==0){
						CustomProgressDialog.alertNullDialog(context, message);
					}else{
						Intent intent=new Intent(context,QueryPostSelectActivity.class);
						intent.putExtra("infos", infos);
						intent.putExtra("num", num);
						startActivity(intent);
					}
				}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Runs on every path, including parse failures, because the try block covers only the
			// parsing and the navigation.
			dialog.dismiss();
			super.onPostExecute(result);
		}
		@Override
		protected void onPreExecute() {
			// A new dialog is made for each task, with the R.style.dialog theme, and handed to
			// CustomProgressDialog before the request starts.
			dialog=new ProgressDialog(context,R.style.dialog);
			CustomProgressDialog.creatProgressDialog(context,dialog);
			super.onPreExecute();
		}
	}
}
