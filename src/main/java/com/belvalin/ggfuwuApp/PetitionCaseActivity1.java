/*
 * Collects a unit name and, if it is not blank, looks it up through a web-service call on a
 * background AsyncTask. onPreExecute shows a progress dialog kept in the shared dialog field,
 * doInBackground sends the name under key "dwmc", and onPostExecute dismisses that dialog and
 * parses the XML reply into LaoDongBean rows. A non-empty result opens HospitalShowActivity with
 * the rows and state "2"; an empty one shows a no-result toast. ButterKnife.bind in onCreate must
 * run before any click, since onClick reads the bound field.
 */
package com.belvalin.ggfuwuApp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvalin.entity.LaoDongBean;
import com.belvalin.parsexml.ParseXmlInfo;
import com.belvalin.util.ToastUtil;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import java.util.ArrayList;

/**
 * 立案　　第一步：提交单位名称
 * 
 */
public class PetitionCaseActivity1 extends Activity {
	private Context mContext;
	@Bind(R.id.person_name)
	EditText mPersonName;
	@Bind(R.id.btn_search)
	Button mBtnSearch;
	private ProgressDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_employment_pet1);
		// Must follow setContentView, because the binder looks the views up in the layout just
		// set; it also attaches the debounced click handler.
		ButterKnife.bind(this);
		mContext = this;
	}

	public void returns(View v) {
		finish();
	}

	private void startSearch(String name) {
		new MyTask().execute(name);
	}

	// Returns true when none of the values is empty
	public boolean isFilled(String... values) {
		// With no arguments the loop never runs and the result is true; isFilled("a", "") stops at
		// the second value and returns false.
		boolean isNotEmpty = true;
		for (String value : values) {
			if (TextUtils.isEmpty(value)) {
				isNotEmpty = false;
				break;
			}
		}
		return isNotEmpty;
	}

	@OnClick({ R.id.btn_search })
	public void onClick(View view) {
		switch (view.getId()) {

		case R.id.btn_search:
			String account = mPersonName.getText().toString().trim();
			// isFilled returns true when the trimmed name has text, so a search starts only then
			// and blank input only shows the prompt toast.
			if (isFilled(account)) {
				startSearch(account);
			} else {
				Toast.makeText(this,getResources().getString(R.string.please_inputparse), Toast.LENGTH_SHORT)
						.show();
			}
			break;
		}
	}

	class MyTask extends AsyncTask<String, String, String> {
		private String result = "";

		@Override
		protected String doInBackground(String... params) {
			// Stays null when any service step throws, and that null reaches onPostExecute
			// unchanged.
			String resultdl = null;
			try {
				TestService testService = new TestService();
				testService.initMessage("I90010", "LDGXbJJDCX", "I90010",
						"O90010");
				testService.addData("dwmc", params[0]);
				resultdl = testService.initCall("I90010");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return resultdl;
		}

		@Override
		protected void onPostExecute(String result) {
			// The dialog is dismissed before parsing, so a parse failure below still closes it.
			dialog.dismiss();
			super.onPostExecute(result);
			// Any exception from parsing or from starting the activity is only printed, so the
			// user then sees neither the result screen nor the toast.
			try {
				ArrayList<LaoDongBean> list2 = ParseXmlInfo.getLaoDongBean(result);
				if(list2.size()>0){
					Intent intent = new Intent(mContext, HospitalShowActivity.class);
					// ArrayList is Serializable, so this resolves to the Serializable overload;
					// every LaoDongBean must serialize for the extra to be written.
					intent.putExtra("list2", list2);
					intent.putExtra("state", "2");
					startActivity(intent);
				}else{
					ToastUtil.showShort(mContext, getResources().getString(R.string.no_result));
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		@Override
		protected void onPreExecute() {
			dialog = new ProgressDialog(mContext, R.style.dialog);
			CustomProgressDialog.creatProgressDialog(mContext, dialog);
			super.onPreExecute();
		}
	}
}
