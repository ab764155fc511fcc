package com.belvalin.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.belvalin.util.UiUtil;

public class CustomProgressDialog {

    /**
     * Shows msg with a 确定 button. A context that is not an Activity cannot show a dialog, so the
     * activity in front is used instead; nothing is shown when there is none or it is finishing.
     */
    public static void alertNullDialog(Context context, String msg) {
        Activity activity = context instanceof Activity ? (Activity) context : UiUtil.getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * Sets up and shows the caller's dialog; the caller dismisses it.
     */
    public static void creatProgressDialog(Context context, ProgressDialog dialog) {
        if (dialog == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        dialog.setMessage("正在加载...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void dismssDialog(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
