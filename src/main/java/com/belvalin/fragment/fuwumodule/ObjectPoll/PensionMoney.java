/*
 * Looks up a member's pension payment records for the start to end range. InitCall sends two
 * requests through one TestService: the first, keyed by getSbryid, is parsed into infouser, and
 * the second asks for the payment records and is returned. handleresult parses that response and
 * routes by record count: one record opens YLJFFInfoActivity, several open YLJFFSelectActivity,
 * and none shows a message chosen from the first entry of infouser. InitCall has to run before
 * handleresult, since the empty case reads the list that InitCall fills.
 */
package com.belvalin.fragment.fuwumodule.ObjectPoll;

import android.content.Intent;

import com.belvalin.entity.SBUserInfo;
import com.belvalin.entity.SBYLJFFInfo;
import com.belvalin.ggfuwuApp.YLJFFInfoActivity;
import com.belvalin.ggfuwuApp.YLJFFSelectActivity;
import com.belvalin.util.UiUtil;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import java.util.ArrayList;

/**
 * 养老金发放明细
 */
public class PensionMoney extends CommonDialogSearch {
	/**
	 * Filled by InitCall from the first response and read only in the empty-records branch of
	 * handleresult.
	 */
	private ArrayList<SBUserInfo> infouser;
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
			//登记状态查询
			TestService testService = this.getTestService();
			// Each request starts with initMessage and then adds its own fields, so the second
			// request adds aac001 again after its own initMessage.
			testService.initMessage("I90009","SDRSGRJB","I90009", "O90009");
			testService.addData("aac001", this.getUser().getSbryid());
			result=this.generateService(testService);
			// result is overwritten by the second call, so only the payment response reaches the
			// caller; the first response survives only as infouser.
			infouser = this.getXmlInfo().getUser(result);

			testService.initMessage("I90009","YLJFFMXCX", "I90009", "O90009");
			testService.addData("aac001", this.getUser().getSbryid());
			testService.addData("aae041", start);
			testService.addData("aae042", end);
			result = this.generateService(testService);

		}catch(Exception exception){
			exception.printStackTrace();
			// A failure in either request returns null, even if the first request had already
			// succeeded.
			result=null;
		}
		return result;
	}

	@Override
	public void handleresult(String result) {
		try {

			ArrayList<SBYLJFFInfo> infos = this.getXmlInfo().getYLJFFinfo(result);
			// Example: three parsed records skip this branch and take the size above 1 branch to
			// the selection screen.
			if (infos.size()==1){

				Intent intent = new Intent(UiUtil.getContext(), YLJFFInfoActivity.class);
				intent.putExtra("infos", infos);
				startActivity(intent);
			}
			else if(infos.size()>1) {
				Intent intent = new Intent(UiUtil.getContext(), YLJFFSelectActivity.class);
				intent.putExtra("infos", infos);
				startActivity(intent);

			}else if(infos.size()==0){
				// With no records, the message depends on the Aac008 status. Any other status shows
				// nothing; an empty infouser throws, and the catch shows the no-data message.
				if(infouser.get(0).getAac008().contains("在职")){
					CustomProgressDialog.alertNullDialog(UiUtil.getCurrentActivity(), "您还未办理退休，无法查询养老金发放明细");
				}else if(infouser.get(0).getAac008().contains("退休")){
					CustomProgressDialog.alertNullDialog(UiUtil.getCurrentActivity(), "没有查询到当前日期的养老金发放记录");
			    }

			}
		} catch (Exception e) {
				e.printStackTrace();
				CustomProgressDialog.alertNullDialog(UiUtil.getCurrentActivity(), message);
		}
	}
}
