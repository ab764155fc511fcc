package com.belvalin.util;

import android.content.Context;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Reachability check. checkNetwork blocks for up to a few seconds, so call it off the UI thread.
 */
public class TrafficStatsUtil {

    private static final int TIMEOUT = 3000;
    private Context context;

    public TrafficStatsUtil(Context context) {
        this.context = context;
    }

    /**
     * true when the address gives any HTTP answer (any status code) within the time-outs; false
     * when the network is down or the host cannot be reached.
     */
    public boolean checkNetwork(URL url) {
        if (url == null) {
            return false;
        }
        if (context != null && !IsconNetUtil.netWorkStatus(context)) {
            return false;
        }
        URLConnection connection = null;
        try {
            connection = url.openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setUseCaches(false);
            if (connection instanceof HttpURLConnection) {
                HttpURLConnection http = (HttpURLConnection) connection;
                http.setRequestMethod("HEAD");
                return http.getResponseCode() > 0;
            }
            connection.connect();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }
}
