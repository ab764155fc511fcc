// Stand-in for the Android-PullToRefresh library: a pull-to-refresh layout around a WebView; see README.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class PullToRefreshWebView extends PullToRefreshBase<WebView> {

    public PullToRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unless the app sets its own listener, a pull reloads the page and the refresh ends once
        // the page has loaded.
        setOnRefreshListener(new OnRefreshListener<WebView>() {
            @Override
            public void onRefresh(PullToRefreshBase<WebView> refreshView) {
                refreshView.getRefreshableView().reload();
            }
        });
        getRefreshableView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    onRefreshComplete();
                }
            }
        });
    }

    @Override
    protected WebView createRefreshableView(Context context, AttributeSet attrs) {
        WebView webView = new WebView(context, attrs);
        webView.setId(View.NO_ID);
        webView.setVisibility(View.VISIBLE);
        return webView;
    }

    @Override
    protected boolean isAtStart() {
        return getRefreshableView().getScrollY() <= 0;
    }

    @Override
    protected boolean isAtEnd() {
        WebView webView = getRefreshableView();
        float density = getResources().getDisplayMetrics().density;
        int contentHeight = (int) Math.floor(webView.getContentHeight() * density);
        return webView.getScrollY() >= contentHeight - webView.getHeight();
    }
}
