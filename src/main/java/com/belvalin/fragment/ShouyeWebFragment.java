/*
 * Base for the home page's web columns. A subclass supplies the URL and may swap the layout, which
 * must contain a PullToRefreshWebView with id wv_show_id. onCreate inflates the layout once,
 * registers the urllistener bridge and the WebViewClient, and starts loading. After each page
 * finishes, a script gives every link an onclick that hands its href to openAct, which opens
 * ShowTopContentActivity only for article links. shouldOverrideUrlLoading stops those same links
 * from loading in the WebView, while other links load in place.
 */
package com.belvalin.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.handmark.pulltorefresh.library.PullToRefreshWebView;
import com.belvalin.constion.ConstionID;
import com.belvalin.ggfuwuApp.R;
import com.belvalin.ggfuwuApp.ShowTopContentActivity;
import com.belvalin.util.MethodsUtil;
import com.belvalin.view.CustomProgressDialog;

/**
 * 首页的网页栏目: loads getUrl() into the layout's wv_show_id; article links
 * (theAppShow.jsp?theccnum=) open in ShowTopContentActivity instead of the WebView.
 */
@SuppressLint("JavascriptInterface")
public abstract class ShouyeWebFragment extends Fragment {
    /**
     * One prefix serves both the WebView block and the bridge check, so both treat exactly the
     * same URLs as articles.
     */
    private static final String SHOW_URL = ConstionID.QURL + "theAppShow.jsp?theccnum=";

    protected View view;
    protected WebView webView;

    /** 栏目地址 */
    protected abstract String getUrl();

    protected int getLayoutId() {
        return R.layout.fragment_one_club_information;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated without a parent in onCreate, so the view and its loaded page
        // survive when the pager destroys and rebuilds this fragment's view.
        view = getActivity().getLayoutInflater().inflate(getLayoutId(), null);

        PullToRefreshWebView wv_show_id = (PullToRefreshWebView) view.findViewById(R.id.wv_show_id);
        webView = wv_show_id.getRefreshableView();
        // The bridge and the client are set before the first load, so that page gets them too.
        webView.addJavascriptInterface(new scriptInterface(getActivity()), "urllistener");
        webView.setWebViewClient(new MyWebViewClient());
        MethodsUtil.initWebview(webView, getUrl());
    }

    // Passes every link's href to the "urllistener" bridge; runs after each page, which brings new links.
    private void addImageClickListner() {
        webView.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName(\"a\"); "
                + "for(var i=0;i<objs.length;i++) " + " { " + "   objs[i].onclick=function() " + "     { "
                + "          window.urllistener.openAct(this.href);  " + "     } " + " }"
                + "})()");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The kept view may still sit in its previous container, so that container is emptied
        // before the view is returned again.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeAllViewsInLayout();
        }
        return view;
    }

    private class MyWebViewClient extends WebViewClient {
        private ProgressDialog dialog;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 详情页由JS交互接口打开，WebView内不加载
            return url.startsWith(SHOW_URL);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // A redirect starts a second page before the first finishes; keep one dialog only.
            CustomProgressDialog.dismssDialog(dialog);
            // A page can start after the fragment has left its activity; then no new dialog is
            // created.
            if (getActivity() != null) {
                dialog = new ProgressDialog(getActivity(), R.style.dialog);
                CustomProgressDialog.creatProgressDialog(getActivity(), dialog);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Link handlers are attached only once the document is complete, so the script sees
            // all of the page's links.
            addImageClickListner();
            CustomProgressDialog.dismssDialog(dialog);
        }
    }

    /* JS交互接口 */
    public class scriptInterface {
        private Context context;

        public scriptInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openAct(String src) {
            // Null and non-article hrefs are ignored here; the click itself still goes ahead, so
            // such links navigate normally inside the WebView.
            if (src != null && src.startsWith(SHOW_URL)) {
                // openAct is called from JavaScript on the WebView's bridge thread, not the UI
                // thread, and uses the activity captured in onCreate.
                context.startActivity(ShowTopContentActivity.newIntent(context, src, 0));
            }
        }
    }
}
