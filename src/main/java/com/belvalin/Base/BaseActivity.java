/*
 * Base for the app's fragment activities. onCreate sets the layout id a subclass supplies, opens a
 * RelamUtil on the default Realm instance and keeps the activity as mContext. onResume registers
 * the activity with UiUtil, and onDestroy closes the RelamUtil.
 */
package com.belvalin.Base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.belvalin.util.RelamUtil;
import com.belvalin.util.UiUtil;

import io.realm.Realm;

public abstract class BaseActivity extends FragmentActivity{
    protected Context mContext;

	protected RelamUtil relamUtil;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);  
        setContentView(initLayoutid());

		relamUtil = new RelamUtil(Realm.getDefaultInstance());



        mContext = this;
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	UiUtil.setCurrentActivity(this);
    }

    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// relamUtil is always assigned in onCreate, so by this point it refers to the helper
    	// opened there.
    	relamUtil.close();
    }

	/**
	 * 加载布局
	 * @return 布局id
     */
	public abstract int initLayoutid();
}
