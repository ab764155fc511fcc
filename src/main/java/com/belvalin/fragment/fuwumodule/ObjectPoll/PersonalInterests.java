/*
 * Opens PersonalInterestsActivity without any service request. InitCall returns a fixed label
 * instead of a response. handleresult ignores its argument and passes a year string from
 * MethodsUtil.dateInfo and the member's getSbryid value as the "year" and "idcard" extras.
 */
package com.belvalin.fragment.fuwumodule.ObjectPoll;

import android.content.Intent;

import com.belvalin.fragment.fuwumodule.AbstractSearch;
import com.belvalin.ggfuwuApp.PersonalInterestsActivity;
import com.belvalin.util.MethodsUtil;
import com.belvalin.util.UiUtil;

import java.util.Calendar;

/**
 * 个人权益查询
 *
 */
public class PersonalInterests extends AbstractSearch {
	
	@Override
	public void InitThing() {
		
	}
	
	
	@Override
	public String InitCall() {
		// The label is never parsed; handleresult does not read its argument.
		return "个人权益查询";
	}
	
	@Override
	public void handleresult(String result) {
			Intent intent = new Intent(UiUtil.getContext(), PersonalInterestsActivity.class);
            // The current year.
            intent.putExtra("year",MethodsUtil.dateInfo("yyyy", Calendar.YEAR, 0).getEndDate());
			intent.putExtra("idcard",getUser().getSbryid());
			this.startActivity(intent);
	}
}
