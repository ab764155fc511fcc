/*
 * Offers one button that reports the logged-in user's social security card as lost through a web
 * service call. The button works only when the starting intent sets the "boolean" extra to true. A
 * tap runs MyTaskzp, which shows a progress dialog and sends the request in the background. Then,
 * on the UI thread, it parses the answer, shows success, failure or error, and closes the screen
 * on success.
 */
package com.belvalin.ggfuwuApp;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.belvalin.application.MyApplication;
import com.belvalin.entity.SBLoginUser;
import com.belvalin.parsexml.ParseXmlInfo;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

public class SocialCardPostActivity extends FragmentActivity {

	private Context context;
	private Button mButton;
	private ProgressDialog dialog;
	private SBLoginUser user;
	/**
	 * Set from the boolean extra "boolean", default false; when false, the start button is
	 * disabled.
	 */
	boolean isPost;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_social_card_post);
		InitView();
		// Read after InitView, but it is used only in doInBackground after a tap, by which time it
		// is set.
		user = MyApplication.getLoginUser();
		
	}
	private void InitView() {
		context = this;
		isPost = getIntent().getBooleanExtra("boolean", false);
		mButton = (Button)findViewById(R.id.btn_start);
		mButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				new MyTaskzp().execute();
			}
		});
		if (!isPost) {
			mButton.setEnabled(false);
		}
	}

	public void returns(View view) {
		finish();

	}
	/**
	 * 主动挂失接口
	 * 
	 */
	class MyTaskzp extends AsyncTask<Object, Object, Object> {

		/**
		 * Stays at this initial value if the call throws, which onPostExecute shows as the message
		 * dialog.
		 */
		String result = "";
		TestService testService = new TestService();
		private String message = "\u93cc\u30e8\ue1d7\u93c1\u7248\u5d41\u6d93\u8679\u2516";

		@Override
		protected Object doInBackground(Object... params) {

			try {
				TestService testService = new TestService();
				// The request names operation interimReportLoss, with the user's sfzhm and fixed
				// system, agency and app fields. It is sent with doCall1 rather than initCall.
				testService.initMessage("I90010", "SDRSSBGS", "I90010", "O90010");
				testService.addData("sfzhm",user.getSfzhm());
				testService.addData("xtlb", "04");
				testService.addData("jbjgid", "37990000");
				testService.addData("jgjb", "2");
				testService.addData("userid", "sdggfw");
				testService.addData("appid", "37990040");
				testService.addData("operationName", "interimReportLoss");
				result = testService.doCall1("I90095");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			String results = (String) result;
			try {
				if (results != null) {
					ParseXmlInfo parseXmlInfo = new ParseXmlInfo();
					// Reached when result kept its initial empty value, as when the call threw; it
					// shows message in an alert instead of parsing.
					if (results == "") {
						CustomProgressDialog.alertNullDialog(context, this.message);
					} else {
						// The parsed value decides the outcome: empty shows error_result, "1"
						// shows postok and closes the screen, and any other value shows posterror.
						String isFinish = parseXmlInfo.parseCardPost(results);
						if (TextUtils.isEmpty(isFinish)) {
							Toast.makeText(context, R.string.error_result, Toast.LENGTH_SHORT).show();
						} else if (isFinish.equals("1")) {
							Toast.makeText(context, R.string.postok, Toast.LENGTH_SHORT).show();
							finish();
						} else {
							Toast.makeText(context, R.string.posterror, Toast.LENGTH_SHORT).show();
						}
					}
				} else if (results == null) {
					Toast.makeText(context, R.string.error_result, Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Always reached, because exceptions above are caught; dialog was created in
			// onPreExecute.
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

}
