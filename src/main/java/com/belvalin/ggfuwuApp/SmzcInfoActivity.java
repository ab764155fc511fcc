/*
 * Shows the fixed layout activity_smzc_info, with no logic of its own.
 */
package com.belvalin.ggfuwuApp;

import android.app.Activity;
import android.os.Bundle;

public class SmzcInfoActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_smzc_info);
	}

}
