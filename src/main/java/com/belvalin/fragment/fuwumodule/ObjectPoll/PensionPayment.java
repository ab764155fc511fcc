/*
 * Shows the bac027 value of the last pension payment entry in a date range. InitCall builds a
 * yyyyMM range with MethodsUtil.dateInfo, sends one SDRSJFMX request with aae140 set to "A", and
 * returns the response. handleresult parses it: with no entries it shows the inherited message,
 * and otherwise it shows the text in an AlertDialog. No state passes between the two methods
 * except the response string.
 */
package com.belvalin.fragment.fuwumodule.ObjectPoll;

import android.app.AlertDialog;

import com.belvalin.entity.DateInfo;
import com.belvalin.entity.SBNDJFAndELBXInfo;
import com.belvalin.fragment.fuwumodule.AbstractSearch;
import com.belvalin.ggfuwuApp.R;
import com.belvalin.util.MethodsUtil;
import com.belvalin.util.UiUtil;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 养老保险缴费明细
 * 
 */
public class PensionPayment extends AbstractSearch {
	@Override
	public void InitThing() {
		
	}	
	@Override
	public String InitCall() {
		String result=null;
		try {
			TestService testService = this.getTestService();
			// The range comes from dateInfo with the yyyyMM format, the year field and an offset
			// of -1; its start and end go out as aae041 and aae042.
			DateInfo dateInfo = MethodsUtil.dateInfo("yyyyMM",Calendar.YEAR,-1);
			testService.initMessage("I90009","SDRSJFMX","I90009", "O90009");

			testService.addData("aac001", getUser().getSbryid());
			testService.addData("aae041", dateInfo.getStartDate());
			testService.addData("aae042",dateInfo.getEndDate());
			testService.addData("aae140", "A");
			result = this.generateService(testService);
		}catch(Exception exception){
			exception.printStackTrace();
			result=null;
		}
		return result;
	}

	
	@SuppressWarnings("static-access")
	@Override
	public void handleresult(String result) {
		try {
			ArrayList<SBNDJFAndELBXInfo> infos = this.getXmlInfo().getYLAJFinfo(result);//调用解析XML文件的方法，传回存有XML文件属性集合
			switch (infos.size()) {
			case 0:
				CustomProgressDialog.alertNullDialog(UiUtil.getCurrentActivity(),this.message);
				break;
			default:
				// Only the last parsed entry is shown; with five entries this reads index 4.
				String bac027=infos.get(infos.size()-1).getBac027();
				AlertDialog.Builder dialog=new AlertDialog.Builder(UiUtil.getCurrentActivity());
				dialog.setTitle(UiUtil.getString(R.string.ddd)).setMessage(bac027)
				.setPositiveButton(UiUtil.getString(R.string.ok),null);
				// With cancel turned off, the back key does not dismiss the dialog, so only the OK
				// button closes it; that button has a null listener and does nothing more.
				dialog.setCancelable(false);
				AlertDialog alertDialog=dialog.create();
				alertDialog.show();
				break;
			}
		} catch (Exception e) {
			
			e.printStackTrace();
		}	
	}
}
