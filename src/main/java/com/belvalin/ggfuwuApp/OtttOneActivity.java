/*
 * Shows a web page in a WebView under a title taken from the launching intent, and sends taps on
 * certain links to ShowTopContentActivity instead of loading them in place. onCreate loads the
 * page through MethodsUtil.initWebview and registers scriptInterface under the name "urllistener".
 * After each page finishes loading, addImageClickListner injects script that gives every anchor an
 * onclick calling urllistener.openAct with its href. MyWebViewClient keeps the WebView itself from
 * navigating to those same link addresses. The back key and backtowd both step back through the
 * WebView history while it has any and close the activity otherwise.
 */
package com.belvalin.ggfuwuApp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belvalin.util.HideSoftInput;
import com.belvalin.util.MethodsUtil;
import com.belvalin.view.CustomProgressDialog;

public class OtttOneActivity extends Activity {

	private WebView webView;
	private static final String EXTERNAL_LINKS = "http://m.iqilu.com/pcarticle/3459708";
	private Context context;
	private TextView tv_ottt_ids;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ottt_one);
		context = this;
		webView = (WebView) findViewById(R.id.wv_ottt_one);
		FrameLayout fl = (FrameLayout)findViewById(R.id.fl_id);
		String url = getIntent().getStringExtra("url");
		String title = getIntent().getStringExtra("title");
		tv_ottt_ids = (TextView)findViewById(R.id.tv_ottt_ids);
		tv_ottt_ids.setText(title);
		
		// A "value" extra of 1 hides the frame layout fl; when the extra is absent it defaults to
		// 0 and the frame stays visible.
		int value = getIntent().getIntExtra("value", 0);
		if(value==1){
			fl.setVisibility(View.GONE);
		}
		MethodsUtil.initWebview(webView, url);
		// The name "urllistener" must match the object the injected script calls in
		// addImageClickListner.
		webView.addJavascriptInterface(new scriptInterface(context),
				"urllistener");
		webView.setWebViewClient(new MyWebViewClient());
	}

	private class MyWebViewClient extends WebViewClient {
		ProgressDialog dialog;

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true for a URL containing either service page address or EXTERNAL_LINKS
			// leaves the WebView on the current page, so those links open only through openAct;
			// any other URL returns false and loads in place.
			if (url.contains("http://www.sdhrss.gov.cn/web/pages/mobile/theAppShow.jsp?theccnum=")
					|| url.contains("http://www.sdhrss.gov.cn/web/pages/mobile/theApp_12333DxalShow.jsp?theccnum")
					|| url.contains(EXTERNAL_LINKS)) {
				return true;
			}
			return false;
		}

		@SuppressLint("SetJavaScriptEnabled")
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			view.getSettings().setJavaScriptEnabled(true);
			// A new dialog is made on each page start and kept here so onPageFinished can dismiss
			// it; one still shown from a start that did not finish is dismissed first.
			CustomProgressDialog.dismssDialog(dialog);
			// The dialog is built with R.style.dialog and handed to CustomProgressDialog to be set
			// up and shown.
			dialog = new ProgressDialog(context, R.style.dialog);
			CustomProgressDialog.creatProgressDialog(context, dialog);
			super.onPageStarted(view, url, favicon);
		}

		@SuppressLint("SetJavaScriptEnabled")
		@Override
		public void onPageFinished(WebView view, String url) {
			view.getSettings().setJavaScriptEnabled(true);
			// Injected after every finished load, because the anchors exist only once a page is
			// loaded and each new page replaces them.
			addImageClickListner();
			CustomProgressDialog.dismssDialog(dialog);
			super.onPageFinished(view, url);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);

		}

	}

	class scriptInterface {
		private Context context;

		public scriptInterface(Context context) {
			this.context = context;
		}

		@JavascriptInterface
		public void openAct(String httpSrc) {
			// A null href is ignored and nothing is opened.
			if (httpSrc == null) {
				return;
			}
			// Uses startsWith, so an href must begin with one of the three addresses; each match
			// opens ShowTopContentActivity with the href and 0.
			if (httpSrc
					.startsWith("http://www.sdhrss.gov.cn/web/pages/mobile/theAppShow.jsp?theccnum=")
					|| httpSrc
							.startsWith("http://www.sdhrss.gov.cn/web/pages/mobile/theApp_12333DxalShow.jsp?theccnum")
					|| httpSrc.startsWith(EXTERNAL_LINKS)) {
				context.startActivity(ShowTopContentActivity.newIntent(context,
						httpSrc, 0));
			}
		}
	}

	@JavascriptInterface
	private void addImageClickListner() {
		webView.loadUrl("javascript:(function(){"
				+ "var objs = document.getElementsByTagName(\"a\"); " + "for("
				+ "var i=0;i<objs.length;i++) " + " {" + "    objs[i].onclick="
				+ "function() " + "     { "
				+ "         window.urllistener.openAct(this.href);"
				+ "      }" + "  }" + "})()");
	}

	public void backtowd(View view) {
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			finish();
		}
		HideSoftInput.hide(context, view);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed while history exists; with none, finish() is called and the key
		// still goes on to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		} else if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

}
