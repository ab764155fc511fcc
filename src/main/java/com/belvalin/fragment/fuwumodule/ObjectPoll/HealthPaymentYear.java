/*
 * Fetches the user's enrolment list, then the SDRSGRYIL record for type code "C", and opens a
 * screen based on how many records come back. One record opens GRYLZHInfoActivity and several open
 * GRYLZHSelectActivity, both with "number" 10 and the list as "infos". With no records, infosa
 * decides between a not-enrolled notice and a no-records notice. Unlike the payment detail
 * queries, this request sends no aae041/aae042 range.
 */
package com.belvalin.fragment.fuwumodule.ObjectPoll;

import android.content.Intent;

import com.belvalin.entity.SBGRCBInfo;
import com.belvalin.entity.SBYLBXInfo;
import com.belvalin.fragment.fuwumodule.AbstractSearch;
import com.belvalin.ggfuwuApp.GRYLZHInfoActivity;
import com.belvalin.ggfuwuApp.GRYLZHSelectActivity;
import com.belvalin.util.UiUtil;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import java.util.ArrayList;

/**
 * 
 * 医疗缴费年限查询
 * */
public class HealthPaymentYear extends AbstractSearch {

	private ArrayList<SBGRCBInfo> infosa;

	@Override
	public void InitThing() {

	}

	@Override
	public String InitCall() {
		String msg = null;
		try {
			TestService s = getTestService();
			s.initMessage("I90009", "SDRSGRCB", "I90009", "O90009");
			s.addData("aac001", getUser().getSbryid());
			msg = generateService(s);
			// Kept only for the zero-record branch of handleresult. If this parse throws, the
			// second request is skipped.
			infosa = getXmlInfo().getGRCBInfo(msg);
			s.initMessage("I90009", "SDRSGRYIL", "I90009", "O90009");
			s.addData("aac001",getUser().getSbryid());
			s.addData("aae140", "C");
			msg = generateService(s);
		} catch (Exception e) {
			e.printStackTrace();
			// Cleared so that a failure on the second request doesn't hand the enrolment reply to
			// handleresult.
			msg = null;
		}
		return msg;
	}
	@Override
	public void handleresult(final String result) {
		try {
			ArrayList<SBYLBXInfo> infos = getXmlInfo().getYLBXinfo(result);
			// The three size tests together cover every possible count, since size() is never
			// negative.
			if(infos.size()==1){
				Intent intent = new Intent(UiUtil.getContext(),
						GRYLZHInfoActivity.class);
				intent.putExtra("infos", infos);
				intent.putExtra("number", 10);
				startActivity(intent);
			}else if (infos.size()==0) {
				ArrayList<String> a = new ArrayList<String>();
				a.clear();
				// The notice is chosen by searching the joined list text. "[医疗保险]" contains "医疗"
				// and gives the no-records notice; an empty infosa prints as "[]" and gives the
				// not-enrolled notice.
				for (SBGRCBInfo sb : infosa) {
					a.add(sb.getAae140().trim());
				}
				if (a.toString().indexOf("医疗") == -1) {
					CustomProgressDialog.alertNullDialog(UiUtil.getCurrentActivity(), "您未在山东省直属参加医疗保险，无法查询养老缴费历史");
				} else {
					CustomProgressDialog.alertNullDialog(UiUtil.getCurrentActivity(), "没有查询到医疗缴费年限记录");
				}
			}else if(infos.size()>1){
				Intent intent = new Intent(UiUtil.getContext(),
						GRYLZHSelectActivity.class);
				intent.putExtra("infos", infos);
				intent.putExtra("number", 10);
				startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
