/*
 * Login screen that checks a user name and password against a remote service and remembers past
 * accounts in a local Realm store. Stored accounts are read once in onCreate into allPersons, and
 * InitView fills the inputs from the first one on every resume. A drop-down popup, built by
 * InitPop and fed by loginAdapter, lets the user pick another stored account. The login button
 * runs Mytask, which sends the name and MD5 password off the main thread. On success,
 * onPostExecute saves or updates the account record, hands the user to the application and closes
 * the screen.
 */
package com.belvalin.ggfuwuApp;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.belvalin.Base.BaseActivity;
import com.belvalin.application.MyApplication;
import com.belvalin.entity.LoginInfo;
import com.belvalin.entity.SBLoginUser;
import com.belvalin.parsexml.ParseXmlInfo;
import com.belvalin.util.HideSoftInput;
import com.belvalin.util.MD5Util;
import com.belvalin.util.SharedPreferencesLoader;
import com.belvalin.util.TrafficStatsUtil;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import io.realm.Realm;
import io.realm.RealmResults;

public class LoginActivity extends BaseActivity {

	private EditText et_input_name;
	private EditText et_input_pass;
	private String name, pass;
	private String result;
	private String md5Pass;
	private CheckBox cb_remberpwd;

	private boolean flag;

	private SharedPreferences spf;

	private SharedPreferences.Editor editor;

	private SharedPreferencesLoader mloader;
	private FrameLayout frameLayout;

	private boolean mShowing;// 定义一个布尔类型标记位，标示popupwindow是否显示，默认是false

	private PopupWindow mPopup;

	private ImageView Imagexiala;

	private loginAdapter loginadapter;

	private ImageView imageView;

	private Mytask mytask;

	private TextView tv_ServiceGuide;
	private RealmResults<LoginInfo> allPersons;
	private ListView mlistview;
	private TextView tv_login_depict;
	private int id;
	private MyApplication application;
    private  TrafficStatsUtil statsUtil;
	private Realm realm;

	@Override
	public int initLayoutid() {
		return R.layout.activity_login;
	}

	
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
	 super.onCreate(savedInstanceState);



        // Queried once per activity instance; InitView, the popup adapter and the save logic in
        // onPostExecute all read this same result set.
        allPersons = relamUtil.SearchAll(LoginInfo.class);
		application = (MyApplication) getApplication();
		MyApplication.getLoginUser().isSuccess();
		mloader = new SharedPreferencesLoader(this);
		frameLayout = (FrameLayout) findViewById(R.id.Layout_Username);
		imageView = (ImageView) findViewById(R.id.login_touxiang);

		tv_login_depict = (TextView) findViewById(R.id.tv_login_depict);

		tv_login_depict.setText(mloader.getString("Loginfo"));

		// Defaults to 0 when the starting intent carries no "id" extra.
		id = getIntent().getIntExtra("id", 0);
		spf = getSharedPreferences("userLogin", MODE_PRIVATE);
		editor = spf.edit();
	  }

	

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so the inputs are refilled from the first stored account and the
		// click listeners are bound again each time.
		InitView();

	}

	private void InitView() {

		Imagexiala = (ImageView) findViewById(R.id.iv_login_xiala);
		cb_remberpwd = (CheckBox) findViewById(R.id.cb_remberpwd);
		et_input_name = (EditText) findViewById(R.id.et_input_name);
		et_input_pass = (EditText) findViewById(R.id.et_input_pass);
		// With no stored accounts the drop-down arrow is hidden, since there would be nothing to
		// pick.
		if (allPersons.size() > 0) {
			et_input_name.setText(allPersons.get(0).getName());
			et_input_pass.setText(allPersons.get(0).getPass());
			cb_remberpwd.setChecked(allPersons.get(0).isFlag());
		} else {
			Imagexiala.setVisibility(View.INVISIBLE);
		}
		Imagexiala.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (allPersons != null && allPersons.size() > 0) {
					InitPop();
				}
				// mShowing decides between showing and dismissing; the dismiss listener set in
				// InitPop puts it back to false, including when the popup closes from an outside
				// touch.
				if (mPopup != null) {
					if (!mShowing) {
						mPopup.showAsDropDown(frameLayout, 10, -5);
						mShowing = true;
					} else {
						mPopup.dismiss();
					}
				}

			}
		});

		// 服务指南
		tv_ServiceGuide = (TextView) findViewById(R.id.tv_ServiceGuide);
		tv_ServiceGuide.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(ShowTopContentActivity.newIntent(LoginActivity.this,
						"http://www.sdhrss.gov.cn/app/fuwu/", 10));
			}
		});
	}

	/**
	 * Builds a fresh list and popup each time it is called, replacing mPopup.
	 */
	private void InitPop() {
		loginadapter = new loginAdapter();

		mlistview = new ListView(this);

		mlistview.setDivider(getResources().getDrawable(R.color.grayDiv));

		mlistview.setDividerHeight(1);

		mlistview.setAdapter(loginadapter);

		mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				LoginInfo info = allPersons.get(position);

				et_input_name.setText(info.getName());
				et_input_pass.setText(info.getPass());
				if (info.isFlag()) {
					cb_remberpwd.setChecked(true);
				} else {
					cb_remberpwd.setChecked(false);
				}
				// 赋值给输入框之后消失popupwindow
				mPopup.dismiss();
			}
		});

		// 高度自适应，宽度取输入框的宽
		int heigh = ViewGroup.LayoutParams.WRAP_CONTENT;
		// The input's width is only known after layout, which has happened by the time the user
		// can tap the arrow, so the popup matches the name field's width.
		int widthL = et_input_name.getWidth();
		// 初始化一个popupwindow
		mPopup = new PopupWindow(mlistview, widthL, heigh, true);
		// 设置popupwindow的背景
		mPopup.setBackgroundDrawable(getResources().getDrawable(R.color.white));
		// 点击popwindow之外的地方，自动消失
		mPopup.setOutsideTouchable(true);

		mPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				mShowing = false;
			}
		});

	}

	@SuppressLint("ShowToast")
	public void login(View view) throws Exception {
		HideSoftInput.hide(this, view);
		name = et_input_name.getText().toString().trim();
		pass = et_input_pass.getText().toString().trim();
		// Only the hash goes to the service; the plain pass is kept for the local record.
		md5Pass = MD5Util.MD5Pass(pass);
		if (name.equals("") || pass.equals("")) {
			Toast.makeText(this, getResources().getString(R.string.please_input), Toast.LENGTH_SHORT).show();
		} else {
			mytask = new Mytask();
			mytask.execute();
		}
	}

	class Mytask extends AsyncTask {
		private ProgressDialog dialog;

		@SuppressLint("ShowToast")
		@Override
		protected Object doInBackground(Object... params) {
			TestService testService = new TestService();
			testService.initMessage("I90009", "SDRSLOGN", "I90009", "O90009");

			testService.addData("username", name);
			testService.addData("password", md5Pass);

			// Any call failure is turned into a null result, which onPostExecute reports as the
			// nologin message.
			try {
				result = testService.initCall("I90009");

			} catch (Exception e) {
				e.printStackTrace();
				result = null;
			}
			return result;
		}

		@SuppressLint("ShowToast")
		@Override
		protected void onPostExecute(Object result) {

			String reString = (String) result;
			// Four outcomes: null means the call failed; info equal to the failed string means
			// wrong credentials; a non-null sfzhm means success; info equal to pleaseok is shown
			// as is. Any other reply shows nothing.
			if (reString != null) {
				ParseXmlInfo xmlInfo = new ParseXmlInfo();
				try {
					SBLoginUser user = xmlInfo.getLoginUser(reString);
					String info = user.getInfo();
					if (info.equals(getResources().getString(R.string.failed).trim())) {
						Toast.makeText(LoginActivity.this, getResources().getString(R.string.namepasserror), Toast.LENGTH_SHORT)
								.show();
					} else {
						// Success is judged by the presence of sfzhm, not by info.
						if (user.getSfzhm() != null) {
							// 保存或更新登录账号记录
							if (allPersons.size() > 0) {
								boolean isrepeat = false;

								// Finds the first record with the same name. The record changes
								// only when the remember box differs from its stored flag: the
								// flag is flipped and the password toggled between empty and the
								// typed one. For example, flag false with pass "" plus a checked
								// box gives flag true and the typed pass.
								for (int i = 0; i < allPersons.size();i++){
									LoginInfo loginInfo = allPersons.get(i);
									if (loginInfo.getName().equals(name)) {
										isrepeat = true;
										if(cb_remberpwd.isChecked()!= loginInfo.isFlag()){
											// The field changes sit between startTran and
											// commitTran so the store accepts them.
											relamUtil.startTran();
											loginInfo.setFlag(cb_remberpwd.isChecked());
											if (loginInfo.getPass().equals("")){
												loginInfo.setPass(pass);
											}else{
												loginInfo.setPass("");
											}
											relamUtil.commitTran();
										}
										break;
									}
								}
								if (!isrepeat){
									addLoginInfo(name,pass);
								}
							}else{
								addLoginInfo(name,pass);
							}
							// Marked successful before being handed to the application.
							user.setSuccess(true);
							application.userLogin(user);
							finish();
						} else if (getResources().getString(R.string.pleaseok).equals(info)) {
							Toast.makeText(LoginActivity.this, info, Toast.LENGTH_SHORT).show();
						}

					}
				} catch (Exception e) {
					// A parse failure is only logged; the dialog below is still dismissed.
					e.printStackTrace();
				}
			} else {
				Toast.makeText(LoginActivity.this, getResources().getString(R.string.nologin), Toast.LENGTH_SHORT).show();
			}
			// Reached on every path, so the progress dialog from onPreExecute is always closed
			// after the task ends.
			dialog.dismiss();
			super.onPostExecute(result);
		}

		@Override
		protected void onPreExecute() {
			dialog = new ProgressDialog(LoginActivity.this, R.style.dialog);
			CustomProgressDialog.creatProgressDialog(LoginActivity.this, dialog);
			super.onPreExecute();
		}

		@Override
		protected void onCancelled() {
			dialog.dismiss();
			super.onCancelled();
		}
	}

	/**
	 * Adds a new record. When the remember box is unchecked, the password is blanked first, so
	 * only the name is kept. This matches the empty-pass test used when updating.
	 */
	public void addLoginInfo(String name, String pass) {
		LoginInfo loginInfo = new LoginInfo();
		loginInfo.setName(name);
		if (cb_remberpwd.isChecked()){
			loginInfo.setFlag(true);
		}else{
			pass="";
			loginInfo.setFlag(false);
		}
			loginInfo.setPass(pass);
		relamUtil.Addinfo(loginInfo);
	}

	class loginAdapter extends BaseAdapter {
		public loginAdapter() {
		}

		@Override
		public int getCount() {
			return allPersons.size();
		}

		@Override
		public Object getItem(int position) {
			return allPersons.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row view is inflated for each call instead of reusing convertView.
			View view = View.inflate(LoginActivity.this, R.layout.pop_textview, null);
			TextView textView = (TextView) view.findViewById(R.id.pop_text);
			textView.setText(allPersons.get(position).getName());
			return view;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any returning activity result closes this screen, whatever the request or result code.
		finish();
		super.onActivityResult(requestCode, resultCode, data);
	}

	public void returns(View view) {
		this.finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Finishes on back and still passes the key to the base class.
			this.finish();
		}
		return super.onKeyDown(keyCode, event);

	}
}
