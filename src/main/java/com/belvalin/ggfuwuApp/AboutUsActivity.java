/*
 * Shows the app name from resources and the version name from GetVesionUtil. The version shows as
 * 未知 when the lookup throws or returns null. returns closes the screen.
 */
package com.belvalin.ggfuwuApp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belvalin.util.GetVesionUtil;

/**
 * 关于: the app's name and its version.
 */
public class AboutUsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        TextView tv_app_name = (TextView) findViewById(R.id.tv_app_name);
        TextView tv_version = (TextView) findViewById(R.id.tv_version);
        tv_app_name.setText(getString(R.string.app_name));
        String version;
        // Any exception from the lookup is caught here, so the screen still opens with a fallback
        // text.
        try {
            version = GetVesionUtil.getVersionName(this);
        } catch (Exception e) {
            e.printStackTrace();
            version = null;
        }
        tv_version.setText("版本号：" + (version == null ? "未知" : version));
    }

    public void returns(View view) {
        finish();
    }
}
