/*
 * Opens RemoteHospitalActivity with no request and no extras. It is the only class here that
 * overrides needLogin, which returns true, and InitCall returns a fixed label that handleresult
 * ignores.
 */
package com.belvalin.fragment.fuwumodule.ObjectPoll;

import android.content.Intent;

import com.belvalin.fragment.fuwumodule.AbstractSearch;
import com.belvalin.ggfuwuApp.RemoteHospitalActivity;
import com.belvalin.util.UiUtil;

/**
 * 异地就医备案医院
 *
 */
public class RemoteHospital extends AbstractSearch {
	
	@Override
	protected boolean needLogin() {
		return true;
	}
	
	@Override
	public void InitThing() {
		
	}
	
	
	@Override
	public String InitCall() {
		return "异地就医备案医院";
	}
	
	@Override
	public void handleresult(String result) {
		
		Intent intent = new Intent(UiUtil.getContext(), RemoteHospitalActivity.class);
		
		this.startActivity(intent);
	}
}
