/*
 * Shows how much storage the app uses on the settings screen and lets the user clear it after
 * confirming. InitView wires the delete row and shows the current size. Confirming the dialog runs
 * DataCleanManager.cleanApplicationData and then recomputes the size, so the label shows the
 * cleaned state.
 */
package com.belvalin.ggfuwuApp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvalin.util.DataCleanManager;

import java.io.File;

/**
 * 设置Activity
 * 
 * @Title: SystemSetingActivity
 * @Package com.belvalin.ggfuwuApp
 */
public class SystemSetingActivity extends Activity {
    /**
     * 缓存TextView
     */
    private TextView cacheSizeText;
    /**
     * 缓存的RelativeLayout
     */
    private RelativeLayout Delete_Cache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_seting);
        InitView();
    }

    /**
     * 更新缓存
     */
    private void InitView() {
        Delete_Cache = (RelativeLayout) findViewById(R.id.delete_cache);
        // The dialog only asks. Nothing is deleted unless the positive button is pressed, and the
        // negative button just closes the dialog.
        Delete_Cache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder build = new AlertDialog.Builder(SystemSetingActivity.this);
                build.setTitle("清楚应用缓存")
                        .setMessage("是否确定要清楚应用的缓存包括历史账号记录")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                DataCleanManager.cleanApplicationData(SystemSetingActivity.this);
                                // Recomputed right after cleaning, so the label matches what
                                // remains.
                                getCacheFileSize();
                            }

                        });
                build.setNegativeButton("取消", null);
                build.show();

            }
        });
        getCacheFileSize();
    }

    /**
     * 获取缓存值
     */
    private void getCacheFileSize() {
        // Looked up again on every call. If computing the size throws, the label keeps its
        // previous text.
        cacheSizeText = (TextView) findViewById(R.id.Cache_size);

        try {
            // Three places are measured together: the external cache directory, the databases
            // directory built from the package name, and the internal files directory.
            String result = DataCleanManager.getCacheSize1(this.getExternalCacheDir(), new File("/data/data/" + this.getPackageName() + "/databases"),
                    this.getFilesDir());
            //databases 数据缓存
            cacheSizeText.setText(result);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回方法
     * @param view
     */
    public void returns(View view) {
        finish();
    }
}
