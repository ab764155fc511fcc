/*
 * Looks up a user's medical insurance payments and turns the reply into a screen or a notice.
 * InitCall first fetches the enrolment list (SDRSGRCB) into infosa, then queries payment details
 * (SDRSJFMX) for type code "C" between the inherited start and end values, and returns that second
 * reply. handleresult parses a payment reply: no records gives one of two notices, chosen by
 * searching infosa for "医疗"; one record opens NDAYLInfoActivity; several open NDJFSelectActivity,
 * each with "number" 5. infosa is only filled by InitCall, which must therefore come first.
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
 * 		
 * 医疗保险缴费记录查询server
 * */
public class HealthInsurance extends CommonDialogSearch {

	private ArrayList<SBGRCBInfo> infosa;

	@Override
	protected boolean NeedDialog() {
		return true;
	}

	@Override
	public void InitThing() {
		dialog(true);
		
	}

	@Override
	public String InitCall() {
		String msg = null;
		try {
			TestService s = getTestService();
			s.initMessage("I90009", "SDRSGRCB", "I90009", "O90009");
			s.addData("aac001", getUser().getSbryid());
			msg = generateService(s);
			// The enrolment list is needed only when the payment query comes back empty. A parse
			// failure here skips the second call.
			infosa = getXmlInfo().getGRCBInfo(msg);

			s.initMessage("I90009", "SDRSJFMX", "I90009", "O90009");
			s.addData("aac001", getUser().getSbryid());
			s.addData("aae041", start);
			s.addData("aae042", end);
			s.addData("aae140", "C");
			msg = generateService(s);
		} catch (Exception e) {
			e.printStackTrace();
			// Without this, a failure in the second call would return the enrolment reply left in
			// msg from the first.
			msg = null;
		}
		return msg;

	}


	// 处理查询信息
	public void handleresult(final String result) {
		try {
			ArrayList<SBNDJFAndELBXInfo> infos = getXmlInfo().getYLAJFinfo(result);
			switch (infos.size()) {
			case 0:
				{
					ArrayList<String> a=new ArrayList<String>();
					a.clear();
					// A substring search on the list's printed form decides the notice. For
					// example, "[医疗保险, 工伤保险]" contains "医疗", so the user is told there were no
					// payments in the range rather than that they are not enrolled.
					for (SBGRCBInfo sb : infosa) {
						a.add(sb.getAae140().trim());
					}
					if (a.toString().indexOf("医疗")==-1) {
						CustomProgressDialog.alertNullDialog(UiUtil.getCurrentActivity(), "您未在山东省直属参加医疗保险，无法查询缴费历史");
					}else {
						CustomProgressDialog.alertNullDialog(UiUtil.getCurrentActivity(), "您在当前日期内没有缴纳医疗保险费用，无法查询相关数据");
					}
					break;
				}
			case 1:
				Intent intent = new Intent(UiUtil.getContext(), NDAYLInfoActivity.class);
				intent.putExtra("infos", infos);
				intent.putExtra("number", 5);
				startActivity(intent);
				break;
			default:
				Intent intent1 = new Intent(UiUtil.getContext(),
						NDJFSelectActivity.class);
				intent1.putExtra("infos", infos);
				intent1.putExtra("number", 5);
				startActivity(intent1);
				break;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
