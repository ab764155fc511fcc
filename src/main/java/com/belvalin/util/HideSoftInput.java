package com.belvalin.util;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class HideSoftInput {

    /**
     * Hides the soft keyboard of the view's window. Does nothing while the view is not attached
     * (no window token yet).
     */
    public static void hide(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        IBinder token = view.getWindowToken();
        if (token == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(token, 0);
        }
    }
}
