/*
 * Looks up unemployment insurance payments between start and end. InitCall first sends SDRSGRCB
 * and keeps the parsed enrollment entries in infosa. It then sends SDRSJFMX with aae140 "B" and
 * the range, and returns that second response. handleresult switches on the payment count: one
 * opens NDAYLInfoActivity, more open NDJFSelectActivity, both with number 6, and none shows a
 * message chosen by whether the aae140 values in infosa contain 失业. InitCall must come first
 * because the empty case iterates infosa.
 */
package com.belvalin.fragment.fuwumodule.ObjectPoll;

import android.content.Intent;

import com.belvalin.entity.SBGRCBInfo;
import com.belvalin.entity.SBNDJFAndELBXInfo;
import com.belvalin.ggfuwuApp.NDAYLInfoActivity;
import com.belvalin.ggfuwuApp.NDJFSelectActivity;
import com.belvalin.util.UiUtil;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import java.util.ArrayList;

/**
 * 失业保险缴费查询
 */
public class UnemploymentInsurance extends CommonDialogSearch {
	/**
	 * Enrollment entries from the first request, read only when no payment entries are parsed.
	 */
	private ArrayList<SBGRCBInfo> infosa;
	@Override
	protected boolean NeedDialog() {
		return true;
	}
	@Override
	public void InitThing() {
		this.dialog(true);
	}	
	@Override
	public String InitCall() {
		String result=null;
		try{
			TestService testService = this.getTestService();
			 //参保查询
			testService.initMessage("I90009","SDRSGRCB","I90009", "O90009");
			testService.addData("aac001", getUser().getSbryid());
			result = generateService(testService);
			infosa = getXmlInfo().getGRCBInfo(result);
			//缴费查询
			testService.initMessage("I90009","SDRSJFMX","I90009", "O90009");
			testService.addData("aac001", getUser().getSbryid());
			testService.addData("aae041", start);
			testService.addData("aae042", end);
			// This is the same SDRSJFMX query as PensionPayment, but it sends "B" with the start
			// and end range instead of "A" with a dateInfo range.
			testService.addData("aae140", "B");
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
			ArrayList<SBNDJFAndELBXInfo> infose = this.getXmlInfo().getYLAJFinfo(result);
			switch (infose.size()) {
			case 0:
				ArrayList<String>list=new ArrayList<String>();
		    	list.clear();
		    	for(SBGRCBInfo info:infosa){
		    		list.add(info.getAae140().trim());
		    	}
		    	// Example: values "A" and "失业" join to "[A, 失业]", so indexOf finds the word and
		    	// the no-payments-in-range message appears instead of the not-enrolled one.
		    	if(list.toString().indexOf("失业")==-1){
		    		CustomProgressDialog.alertNullDialog(UiUtil.getCurrentActivity(),"您未在山东省直属参加失业保险，无法查询缴费历史");
		    	}else {
		    		CustomProgressDialog.alertNullDialog(UiUtil.getCurrentActivity(),"您在当前日期内没有缴纳失业保险费用，无法查询相关数据");
		    	}
				break;
			case 1:
				Intent intent1 = new Intent(UiUtil.getContext(), NDAYLInfoActivity.class);
        	  	intent1.putExtra("infos",infose);
        	  	intent1.putExtra("number",6);
        	  	this.startActivity(intent1);
        	  	break;
			// default covers every count of two or more, since a list size is never negative.
			default:
				Intent intent2 = new Intent(UiUtil.getContext(), NDJFSelectActivity.class);
				intent2.putExtra("infos",infose);
				intent2.putExtra("number",6);
				this.startActivity(intent2);
			}
				
		} catch (Exception e) {	
			e.printStackTrace();
		}	
	}
}
