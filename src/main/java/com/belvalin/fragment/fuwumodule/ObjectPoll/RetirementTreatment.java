/*
 * Looks up retirement benefit details for the date held in end. InitCall sends SDRSGRJB and keeps
 * the parsed entries in infouser, then sends TXDYXMCX with aae002 set to end and returns that
 * response. handleresult parses the benefit entries: one opens TXDYInfoActivity, several open
 * TXDYSelectActivity, and none shows a message picked by the Aac008 text of the first entry in
 * infouser. Because that branch reads infouser, InitCall must run before handleresult.
 */
package com.belvalin.fragment.fuwumodule.ObjectPoll;

import android.content.Intent;

import com.belvalin.entity.SBTXDYInfo;
import com.belvalin.entity.SBUserInfo;
import com.belvalin.ggfuwuApp.TXDYInfoActivity;
import com.belvalin.ggfuwuApp.TXDYSelectActivity;
import com.belvalin.util.UiUtil;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import java.util.ArrayList;

/**
 * 退休待遇明细
 */
public class RetirementTreatment extends CommonDialogSearch {
	private ArrayList<SBUserInfo> infouser;
	@Override
	protected boolean NeedDialog() {
		return true;
	}
	@Override
	public void InitThing() {
		// Passes false where PensionMoney and UnemploymentInsurance pass true.
		this.dialog(false);
	}	
	@Override
	public String InitCall() {
		String result=null;
		try{
			//登记状态查询
			TestService testService = this.getTestService();
			testService.initMessage("I90009","SDRSGRJB","I90009", "O90009");
			testService.addData("aac001", this.getUser().getSbryid());
			result=this.generateService(testService);
			infouser = this.getXmlInfo().getUser(result);

			testService.initMessage("I90009","TXDYXMCX", "I90009", "O90009");
			testService.addData("aac001", this.getUser().getSbryid());
			// Only end is sent, as aae002; start plays no part in this query.
			testService.addData("aae002", end);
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
			ArrayList<SBTXDYInfo> infos = this.getXmlInfo().getTXDYInfo(result);
			if (infos.size()==1){
				Intent intent1 = new Intent(UiUtil.getContext(), TXDYInfoActivity.class);
				intent1.putExtra("infos",infos);
				this.startActivity(intent1);
			}else if(infos.size()==0){
				// Aac008 text containing neither status word falls through with no message, and
				// any exception here is only printed, with no dialog.
				if(infouser.get(0).getAac008().contains("在职")) {
					CustomProgressDialog.alertNullDialog(UiUtil.getCurrentActivity(), "您还未办理退休，无法查询退休待遇明细");
				}else if(infouser.get(0).getAac008().contains("退休")) {
					CustomProgressDialog.alertNullDialog(UiUtil.getCurrentActivity(), "没有查询到当前日期的退休待遇明细记录");
				}
		}else if(infos.size()>1){
				Intent intent = new Intent(UiUtil.getContext(), TXDYSelectActivity.class);
				intent.putExtra("infos",infos);
				this.startActivity(intent);
			}
		} catch (Exception e) {
				e.printStackTrace();
		}
	}
}
