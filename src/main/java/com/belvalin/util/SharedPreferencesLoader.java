package com.belvalin.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Texts from the update site (启动页信息, 登录名称), kept in a preferences file of their own.
 */
public class SharedPreferencesLoader {

    private static final String NAME = "loader";
    private SharedPreferences preferences;

    public SharedPreferencesLoader(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * "" when nothing was saved under the key.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void saveString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
