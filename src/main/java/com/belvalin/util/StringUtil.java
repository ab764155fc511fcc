package com.belvalin.util;

import android.text.TextUtils;

import com.belvalin.ggfuwuApp.R;

import java.util.Date;

public class StringUtil {
    
    /**
     * Appends the current millis so each request URL differs. Example: "a?x=1" becomes
     * "a?x=1&timestamp=<millis>". A null url throws.
     */
    public static String TimeStamp(String url) {
        long timestamp = new Date().getTime();
        if (url.indexOf("?") > -1) {
            return url + "&" + "timestamp=" + timestamp;
        }
        return url + "?timestamp=" + timestamp;
    }

    public static String show(String result){   //防止 null 和 "`k"
        
        // null, "" and "`k" all map to the shared empty-value string resource.
        if(TextUtils.isEmpty(result) || result.equals("`k")){
           return UiUtil.getString(R.string.Null);
        }else{
            return result;
        }
    }
    
}
