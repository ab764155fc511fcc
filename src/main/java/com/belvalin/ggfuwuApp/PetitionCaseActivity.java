/*
 * Takes an identity number from a form and looks it up through a web service, then lists the
 * results in HospitalShowActivity or shows a toast. onClick checks with isFilled that the number
 * is not empty, and startSearch then runs MyTask. onPreExecute shows a progress dialog,
 * doInBackground calls the service, and onPostExecute dismisses the dialog and parses the XML
 * reply. The dialog field links these steps: onPreExecute creates it and onPostExecute dismisses
 * that same instance.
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

import com.belvalin.entity.BackupCaseBean;
import com.belvalin.parsexml.ParseXmlInfo;
import com.belvalin.util.ToastUtil;
import com.belvalin.util.UiUtil;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import java.util.ArrayList;

public class PetitionCaseActivity extends Activity {

	@Bind(R.id.person_name)
	EditText mPersonName;
	@Bind(R.id.input_cardnum)
	EditText mInputCardnum;
	@Bind(R.id.btn_search)
	Button mBtnSearch;
	private ProgressDialog dialog;
	private Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_employment_pet);
		ButterKnife.bind(this);
		mContext = this;
	}
	
	public void returns(View view) {
		finish();
	}
	
	private void startSearch(final String name, final String cardnum) {
		new MyTask().execute(new String[] { name, cardnum });
	}
	
	class MyTask extends AsyncTask<String, String, String> {

		private String result = "";

		@Override
		protected String doInBackground(String... params) {
			try {
				// name is read from the parameters but only cardnum is sent, under the key
				// "yxzjhm".
				String name = params[0];
				String cardnum = params[1];

				TestService ts = new TestService();
				ts.initMessage("I90010", "LDGXGRYGBA", "I90010", "O90010");
				ts.addData("yxzjhm", cardnum);
				return ts.initCall("I90010");
			} catch (Exception e) {
				// Any exception from the service call is printed and null is returned, so
				// onPostExecute then receives null.
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			dialog.dismiss();
			// An exception raised while parsing or reading the list is caught and shows the
			// datadeley string; a list that parses but is empty shows the Null string instead.
			try {
				ArrayList<BackupCaseBean> list2 = null;
				list2 = ParseXmlInfo.getBackBeanBean(result);
				if (list2.size() > 0) {
					Intent intent = new Intent(mContext,
							HospitalShowActivity.class);
					intent.putExtra("list2", list2);
					intent.putExtra("state", "4");
					startActivity(intent);
				} else {
					ToastUtil.showShort(mContext, UiUtil.getString(R.string.Null));
				}
			} catch (Exception e) {
				e.printStackTrace();
				ToastUtil.showShort(mContext, UiUtil.getString(R.string.datadeley));
			}
		}

		@Override
		protected void onPreExecute() {
			dialog = new ProgressDialog(mContext, R.style.dialog);
			CustomProgressDialog.creatProgressDialog(mContext, dialog);
			super.onPreExecute();
		}

	}
	
	

	/**
	 * Returns false at the first null or empty argument and true otherwise, so isFilled("", "x")
	 * is false, and a call with no arguments is true.
	 */
	public boolean isFilled(String... params) {
		boolean isFilled = false;

		for (String str : params) {
			if (TextUtils.isEmpty(str)) {
				return isFilled;
			}
		}

		isFilled = true;
		return isFilled;
	}

	@OnClick({ R.id.btn_search })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_search:
			// 从输入框中拿到姓名和省份证号然后开始请求数据、
			String name = mPersonName.getText().toString().trim();
			String cardnum = mInputCardnum.getText().toString().trim();
			// Only the card number is checked, so an empty name still starts a search.
			boolean filled = isFilled(cardnum);
			if (filled) {
				startSearch(name, cardnum);
			} else {
				Toast.makeText(this, UiUtil.getString(R.string.please_inputparse), Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}

}
