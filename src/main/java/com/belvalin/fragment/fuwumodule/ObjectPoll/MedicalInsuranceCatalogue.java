/*
 * Opens MedicalInsuranceActivity without sending any service request. InitCall returns a fixed
 * non-null text, handleresult ignores its argument, and needLogin reports true to the base class.
 */
package com.belvalin.fragment.fuwumodule.ObjectPoll;

import android.content.Intent;

import com.belvalin.fragment.fuwumodule.AbstractSearch;
import com.belvalin.ggfuwuApp.MedicalInsuranceActivity;
import com.belvalin.util.UiUtil;

/**
 * 	医保目录查询
 * */
public class MedicalInsuranceCatalogue extends AbstractSearch{

	@Override
	public void InitThing() {
	}

	@Override
	public String InitCall() {
		return "医保目录";
	}

	@Override
	public void handleresult(String result) {
		Intent intent =new Intent(UiUtil.getContext(),MedicalInsuranceActivity.class);
		startActivity(intent);
	}

	@Override
	protected boolean needLogin() {
		return true;
	}


}
