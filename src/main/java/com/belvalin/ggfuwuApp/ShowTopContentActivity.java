/*
 * Loads the URL from the "url" extra into a WebView whose client keeps every link inside it and
 * shows a progress dialog from each page start until that page finishes. The "number" extra only
 * picks the title. The Back key steps back through the page history before it closes the screen.
 * newIntent builds the matching Intent.
 */
package com.belvalin.ggfuwuApp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.belvalin.util.MethodsUtil;
import com.belvalin.view.CustomProgressDialog;

/**
 * 详细内容页面: shows the page of the "url" extra; "number" 10 is the service guide.
 */
public class ShowTopContentActivity extends Activity {

    /**
     * Extra keys read in onCreate; newIntent writes both.
     */
    public static final String URL = "url";
    public static final String NUMBER = "number";
    /**
     * LoginActivity passes this number for the service-guide page.
     */
    public static final int SERVICE_GUIDE = 10;

    private Context context;
    private WebView webView;
    private TextView tx_title;

    /**
     * Builds the same Intent as client/MyScriptInterface does by hand.
     */
    public static Intent newIntent(Context context, String url, int number) {
        Intent intent = new Intent();
        intent.putExtra(URL, url);
        intent.putExtra(NUMBER, number);
        intent.setClass(context, ShowTopContentActivity.class);
        return intent;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_top_content);
        context = this;
        String url = getIntent().getStringExtra(URL);
        // A missing number gives 0, so the title falls back to 详细内容.
        int number = getIntent().getIntExtra(NUMBER, 0);
        tx_title = (TextView) findViewById(R.id.tx_title);
        tx_title.setText(number == SERVICE_GUIDE ? "服务指南" : "详细内容");
        webView = (WebView) findViewById(R.id.wv_show_content);
        webView.setWebViewClient(new MyWebViewClient());
        // Without a url nothing is loaded and the WebView stays empty.
        if (url != null) {
            MethodsUtil.initWebview(webView, url);
        }
    }

    public void returns(View view) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page first; only when there is none does the activity handle
        // the key and close.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class MyWebViewClient extends WebViewClient {
        /**
         * One dialog field for the whole client, replaced at each page start.
         */
        ProgressDialog dialog;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links open inside this page.
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // A page can start again, for example on a redirect, before the last one finished, so
            // the older dialog is closed before a new one replaces the field and would otherwise
            // stay on screen.
            CustomProgressDialog.dismssDialog(dialog);
            dialog = new ProgressDialog(context, R.style.dialog);
            CustomProgressDialog.creatProgressDialog(context, dialog);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            CustomProgressDialog.dismssDialog(dialog);
        }
    }
}
