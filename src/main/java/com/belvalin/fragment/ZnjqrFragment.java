package com.belvalin.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belvalin.constion.ConstionID;
import com.belvalin.ggfuwuApp.R;
import com.belvalin.util.MethodsUtil;

/**
 * 智能机器人
 */
public class ZnjqrFragment extends Fragment {
    private View view;
    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = getActivity().getLayoutInflater().inflate(R.layout.fragment_znjqr, null);
        webView = (WebView) view.findViewById(R.id.wv_znjqr);
        // Keeps the robot's pages inside this WebView instead of handing them to a browser.
        // No progress dialog: the tab is created off screen when the app starts.
        webView.setWebViewClient(new WebViewClient());
        MethodsUtil.initWebview(webView, ConstionID.znjqrUrl);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeAllViewsInLayout();
        }
        return view;
    }
}
