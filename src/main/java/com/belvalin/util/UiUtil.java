package com.belvalin.util;

import android.app.Activity;
import android.content.Context;

/**
 * The application context (given by MyApplication.onCreate) and the activity that came to the
 * front last (given by BaseActivity.onResume).
 */
public class UiUtil {

    private static Context sContext;
    private static Activity sCurrentActivity;

    public static void setContext(Context context) {
        sContext = context;
    }

    /**
     * The application context; it is not an Activity, so activities started with it need
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static Context getContext() {
        return sContext;
    }

    public static Activity getCurrentActivity() {
        return sCurrentActivity;
    }

    public static void setCurrentActivity(Activity activity) {
        sCurrentActivity = activity;
    }

    public static String getString(int resId) {
        return getContext().getResources().getString(resId);
    }
}
