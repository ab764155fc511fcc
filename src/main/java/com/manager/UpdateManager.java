/*
 * Starts update checking by launching DownLoadService with a base URL extra. A private dialog
 * shows version text and, on the positive button, starts the same service with both base URL and
 * path extras. The negative button only closes the dialog.
 */
package com.manager;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * 此类用于app版本更新
 */
public class UpdateManager {
    /**
     * Used both to build the service intents and as the owner of the notice dialog.
     */
    private Context mContext;


    public UpdateManager(Context context) {
        this.mContext = context;
    }

    //检测更新
    public void checkUpdate(String baseurl) {
        // Only the base URL is passed here; the path extra is added only when the user accepts in
        // the notice dialog.
        Intent intent = new Intent(mContext, DownLoadService.class);
        intent.putExtra("baseurl", baseurl);
        mContext.startService(intent);
    }

    //弹出对话框  提示更新
    private void showNoticeDialog(String version_info, final String baseurl, final String path) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("\u93c7\u5b58\u67ca\u93bb\u612e\u305a");
        builder.setMessage(version_info);
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed before the service starts, so the download runs in the
                // background without the prompt on screen.
                dialog.dismiss();
                //开启服务后台更新
                Intent intent = new Intent(mContext, DownLoadService.class);
                intent.putExtra("baseurl", baseurl);
                intent.putExtra("pathname", path);
                mContext.startService(intent);
            }
        });

        // This button only dismisses the dialog; nothing is started and no state changes.
        builder.setNegativeButton("\u6d60\u30e5\u6097\u93c7\u5b58\u67ca", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });

        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }
}
