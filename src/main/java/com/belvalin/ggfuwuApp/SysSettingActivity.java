/*
 * Shows the settings layout; returns closes the screen.
 */
package com.belvalin.ggfuwuApp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class SysSettingActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_system_sz);
	}

	public void returns(View v) {
		this.finish();
	}
}
