/*
 * Runs a login-checked remote search and routes its reply to the UI. startTask either launches the
 * background task directly or, when a subclass asks for a dialog, calls InitThing, which is
 * expected to end by calling startSearchTask. The task shows a progress dialog, calls the
 * subclass's InitCall off the UI thread, then dismisses the dialog and picks a branch: login
 * screen, empty-data dialog, delay toast, or handleresult. Each instance owns one parser, one
 * TestService and the user captured when it was built.
 */
package com.belvalin.fragment.fuwumodule;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.belvalin.application.MyApplication;
import com.belvalin.entity.SBLoginUser;
import com.belvalin.ggfuwuApp.LoginActivity;
import com.belvalin.ggfuwuApp.R;
import com.belvalin.parsexml.ParseXmlInfo;
import com.belvalin.util.UiUtil;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

public abstract class AbstractSearch implements SearchSocial {
	protected String message = UiUtil.getString(R.string.Null);
	private boolean isSuccess;
	private ParseXmlInfo xmlInfo = new ParseXmlInfo();
	/**
	 * Read once at construction, so login state and ids come from the user current when this
	 * object was created.
	 */
	private SBLoginUser user = MyApplication.getLoginUser();
	private ProgressDialog dialog;
	private TestService testService = new TestService();

	public ParseXmlInfo getXmlInfo() {
		return xmlInfo;
	}

	public SBLoginUser getUser() {
		return user;
	}

	public TestService getTestService() {
		return testService;
	}

	/**
	 * Subclasses call this after initMessage and their own addData calls; it appends the user's
	 * mark fields and performs the call, returning the raw reply.
	 */
	protected String generateService(TestService testService) throws Exception {
		testService.addData("mark", user.getMark());
		testService.addData("uniqermark", user.getUniqermark());
		return testService.initCall("I90009");
	}

	/**
	 * 是否登录
	 */
	protected boolean needLogin() {
		isSuccess = user.isSuccess();
		return isSuccess;
	}

	/**
	 * A true needLogin means the user flag reports success; otherwise the user is sent to
	 * LoginActivity with id 1 instead of searching.
	 */
	public void startTask() {
		if (needLogin()) {
			if (!NeedDialog()) {
				new MyTask().execute();
			} else {
				InitThing();
			}
		} else {
			login();
		}
	}

	private void login() {
		Toast.makeText(UiUtil.getContext(),
				UiUtil.getString(R.string.pleaselogin), Toast.LENGTH_SHORT)
				.show();
		Intent intent = new Intent(UiUtil.getContext(), LoginActivity.class);
		intent.putExtra("id", 1);
		startActivity(intent);
	}

	/**
	 * NEW_TASK lets the launch work even when UiUtil.getContext() is not an Activity context,
	 * which Android otherwise rejects.
	 */
	public void startActivity(Intent intent) {
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		UiUtil.getContext().startActivity(intent);
	}
    public void startSearchTask() {
		new MyTask().execute();
	}
	protected boolean NeedDialog() {
		return false;
	}

	class MyTask extends AsyncTask<String, String, String> {
		private String result = "";

		@Override
		protected String doInBackground(String... params) {
			// Runs on a worker thread, so InitCall must not touch views; a thrown failure is
			// expected to come back as null.
			return AbstractSearch.this.InitCall();
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			String resultData = user.getResultdata();
			String loginPrompt = UiUtil.getContext().getString(
					R.string.pleaselogin);
			// Dismissed before any branch so the spinner never outlives the request, whatever the
			// reply.
			if (dialog != null) {
				dialog.dismiss();
			}
			// A reply text or stored resultdata matching the pleaselogin string means the session
			// lapsed, so LoginActivity opens with id 2 rather than 1.
			if (result != null && result.contains(loginPrompt)) {
				Intent intent = new Intent(UiUtil.getContext(),
						LoginActivity.class);
				intent.putExtra("id", 2);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				UiUtil.getContext().startActivity(intent);
			} else if (UiUtil.getContext().getString(R.string.pleaselogin)
					.equals(resultData)) {
				Intent intent = new Intent(UiUtil.getContext(),
						LoginActivity.class);
				intent.putExtra("id", 2);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				UiUtil.getContext().startActivity(intent);
			} else if("".equals(result)){
				CustomProgressDialog.alertNullDialog(UiUtil.getCurrentActivity(),message);
			}else if(result==null){
				Toast.makeText(UiUtil.getContext(),
						UiUtil.getContext().getString(R.string.datadeley),
						Toast.LENGTH_LONG).show();
			}else {
				handleresult(result);
			}

		}

		@Override
		protected void onPreExecute() {
			dialog = new ProgressDialog(UiUtil.getCurrentActivity(),
					R.style.dialog);
			CustomProgressDialog.creatProgressDialog(UiUtil.getContext(),
					dialog);
			super.onPreExecute();
		}
	}
}
