/*
 * Looks up a user's maternity insurance payments and turns the reply into a screen or a notice.
 * InitCall makes two service calls in order: first the enrolment list (SDRSGRCB), which it keeps
 * in infosa, then the payment detail query (SDRSJFMX) for type code "E" between the inherited
 * start and end values. It returns the second reply. handleresult parses a payment reply: no
 * records gives one of two notices, chosen by looking in infosa; one record opens
 * NDAYLInfoActivity; several open NDJFSelectActivity, each with "number" 8. Only InitCall sets
 * infosa, so the empty case needs InitCall to have run first.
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
 * 生育保险
 */
public class FertLityInsurance extends CommonDialogSearch {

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
			// The enrolment list is kept only for the zero-record branch of handleresult. If this
			// parse throws, the payment query is never sent.
			infosa = getXmlInfo().getGRCBInfo(msg);
			
			s.initMessage("I90009", "SDRSJFMX", "I90009", "O90009");
			s.addData("aac001", getUser().getSbryid());
			s.addData("aae041", start);
			s.addData("aae042", end);
			s.addData("aae140", "E");
			msg = generateService(s);
			
		} catch (Exception e) {
			e.printStackTrace();
			// Reset so that a failure in the second call returns null, not the enrolment reply
			// still held in msg.
			msg = null;
		}
		return msg;
	}

	@Override
	public void handleresult(final String result) {
		try {
			ArrayList<SBNDJFAndELBXInfo> infos = getXmlInfo().getYLAJFinfo(result);
			switch (infos.size()) {
			case 0:
				{
					ArrayList<String> a=new ArrayList<String>();
					a.clear();
					// The trimmed type names are joined so that the test below is a substring
					// search on the list's text. For example, ["养老保险", "生育保险"] prints as "[养老保险,
					// 生育保险]", which contains "生育" and so gives the no-payments notice instead of
					// the not-enrolled one.
					for (SBGRCBInfo sb : infosa) {
						a.add(sb.getAae140().trim());
					}
					if (a.toString().indexOf("生育")==-1) {
						CustomProgressDialog.alertNullDialog(UiUtil.getCurrentActivity(), "您未在山东省直属参加生育保险，无法查询缴费历史");
					}else {
						CustomProgressDialog.alertNullDialog(UiUtil.getCurrentActivity(), "您在当前日期内没有缴纳生育保险费用，无法查询相关数据");
					}
					break;
				}
			case 1:
				Intent intent = new Intent(UiUtil.getContext(), NDAYLInfoActivity.class);
				intent.putExtra("infos", infos);
				intent.putExtra("number", 8);
				startActivity(intent);
				break;
			default:
				Intent intent1 = new Intent(UiUtil.getContext(),
						NDJFSelectActivity.class);
				intent1.putExtra("infos", infos);
				intent1.putExtra("number", 8);
				startActivity(intent1);
				break;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
