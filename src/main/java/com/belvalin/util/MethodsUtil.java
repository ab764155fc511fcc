package com.belvalin.util;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.belvalin.entity.DateInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class MethodsUtil {

    /**
     * i is a Calendar field and j the amount to add. Example: Calendar.MONTH, -1 gives end one
     * month back and start now. Note that end is passed first to DateInfo.
     */
    public static DateInfo dateInfo(String format, int i, int j){
        SimpleDateFormat ss1 = new SimpleDateFormat(format);
        Calendar ff1 = Calendar.getInstance();
        ff1.add(i,j);
        String end = ss1.format(ff1.getTime());
        SimpleDateFormat ss2 = new SimpleDateFormat(format);
        Calendar ff2 = Calendar.getInstance();
        String start = ss2.format(ff2.getTime());
        DateInfo dateInfo = new DateInfo(end,start);
        return dateInfo;
    }

    /**
     * Returns the month as 1..12; parseInt turns "03" into 3.
     */
    public static int format (Date date){
        int result1 = 0;
        SimpleDateFormat ss = new SimpleDateFormat("MM");
        String result = ss.format(date);
        result1 = Integer.parseInt(result);
        return result1;
    }

    /**
     * 添加到实现类中
     * @param list
     * @param f
     */
    public  static void addFragment(List<Fragment> list,Fragment[] f){
        // Appends in array order; a null array throws.
        for (int i = 0; i < f.length; i++) {
            list.add(f[i]);
        }

    }
    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebview(WebView webView,String url) {
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);// 支持js
        setting.setBlockNetworkImage(false);// 不阻止加载网络图片
        setting.setSupportZoom(true);// 支持缩放
        setting.setLightTouchEnabled(true);// 激活控件
        // With no cache, every load goes to the network.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);// 取消webview缓存
        webView.setHorizontalScrollBarEnabled(false);// 取消滚动条
        webView.setVerticalScrollBarEnabled(false);// 取消滚动条

        // Settings are applied before loading, so the first page already uses them.
        webView.loadUrl(url);

    }
}
