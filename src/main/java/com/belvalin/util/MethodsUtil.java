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
     * field is a Calendar field and amount the amount to add. Example: Calendar.MONTH, -1 gives end one
     * month back and start now. Note that end is passed first to DateInfo.
     */
    public static DateInfo dateInfo(String format, int field, int amount){
        SimpleDateFormat endFormat = new SimpleDateFormat(format);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.add(field,amount);
        String end = endFormat.format(endCalendar.getTime());
        SimpleDateFormat startFormat = new SimpleDateFormat(format);
        Calendar startCalendar = Calendar.getInstance();
        String start = startFormat.format(startCalendar.getTime());
        return new DateInfo(end,start);
    }

    /**
     * Returns the month as 1..12; parseInt turns "03" into 3.
     */
    public static int format (Date date){
        SimpleDateFormat ss = new SimpleDateFormat("MM");
        String result = ss.format(date);
        return Integer.parseInt(result);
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
