/*
 * Shows a web page, whose address comes from the "url" extra, inside a pull-to-refresh WebView.
 * Certain links open in ShowTopContentActivity instead of loading here. MyWebViewClient catches
 * navigations whose address contains one fixed page prefix, and keeps a progress dialog up from
 * each page start until it finishes. ScriptInterface is exposed to page script as "urllistener",
 * and its openAct opens the same activity for addresses containing a second prefix.
 */
package com.belvalin.ggfuwuApp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.handmark.pulltorefresh.library.PullToRefreshWebView;
import com.belvalin.util.MethodsUtil;
import com.belvalin.view.CustomProgressDialog;

/**
 * Action : 专题页面
 *
 */
@SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
public class ThematicPageActivity extends Activity {

    private Context context;
    private WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thematic_page);
        context=this;
        String ldUrl = getIntent().getStringExtra("url");
        Log.d("LCX",ldUrl);
        PullToRefreshWebView pullToRefreshWebView = (PullToRefreshWebView) findViewById(R.id.wv_webView);
        webView = pullToRefreshWebView.getRefreshableView();
        // Added before the first load, so that page can already reach window.urllistener.
        webView.addJavascriptInterface(new ScriptInterface(this), "urllistener");
        MethodsUtil.initWebview(webView,ldUrl);
        // Set after MethodsUtil.initWebview, so this client replaces any client set there.
        webView.setWebViewClient(new MyWebViewClient());

    }

    @JavascriptInterface
    private void addImageClickListner() {

        // 遍历所有的<a>,并在<a>点击的时候调用
        webView.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName(\"a\"); "
                + "for(var i=0;i<objs.length;i++)  " + "{"
                + "    objs[i].onclick=function()" + "      {"
                + "          window.urllistener.openAct(this.href);" + "      }  "
                + "}" + "})()");
    }

    public void returns(View view) {
        // The screen's back button steps back through web history first, and closes the screen
        // only when there is no history left.
        if (webView.canGoBack()) {
            webView.goBack();// 返回java H5界面
        }else{
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unlike returns, the hardware back key closes the screen even when the WebView has
        // history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    class ScriptInterface {
        private Context context;

        public ScriptInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openAct(final String url) {
            // Addresses without this prefix do nothing here.
            if (url.contains("http://www.sdhrss.gov.cn/web/pages/mobile/theAppShow.jsp?theccnum=")) {
                context.startActivity(ShowTopContentActivity.newIntent(context, url,0));
            }


        }
    }
    private class MyWebViewClient extends WebViewClient {
        ProgressDialog dialog=null;
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean flag = false;

            if (url.contains("http://www.sdhrss.gov.cn/web/pages/mobile/zthd_ios/theAppShow.jsp?theccnum=")
                    ) {
                Log.d("LCX","是否拦截了11"+url);
                context.startActivity(ShowTopContentActivity.newIntent(context, url,0));
                flag = true;

            } else {
                Log.e("test", "void");
            }
            return flag;
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            // Closes the dialog from an earlier start before creating a new one, so the field only
            // holds the latest dialog.
            CustomProgressDialog.dismssDialog(dialog);
            dialog = new ProgressDialog(context, R.style.dialog);
            CustomProgressDialog.creatProgressDialog(context, dialog);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            // Closes the dialog opened in onPageStarted for this load.
            CustomProgressDialog.dismssDialog(dialog);

        }



    }
}
