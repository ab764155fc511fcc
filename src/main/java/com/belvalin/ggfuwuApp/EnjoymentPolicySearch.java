/*
 * Shows the enjoyment policy search layout and nothing more; it keeps no state and handles no
 * input.
 */
package com.belvalin.ggfuwuApp;

import android.app.Activity;
import android.os.Bundle;

/**
 * 享受政策查询
 */
public class EnjoymentPolicySearch extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_enjoyment_policy_search);
    }

}
