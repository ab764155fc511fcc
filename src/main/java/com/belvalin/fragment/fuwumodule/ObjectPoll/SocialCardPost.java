/*
 * Opens SocialCardPostActivity with a "boolean" extra that tells whether the getAaz502 text of the
 * first balance entry equals R.string.normal. InitCall sends one YLBXYECX request keyed by
 * getSbryid and returns its response. handleresult parses it and sends false when no entries come
 * back.
 */
package com.belvalin.fragment.fuwumodule.ObjectPoll;

import android.content.Intent;

import com.belvalin.entity.SBYLZHInfo;
import com.belvalin.fragment.fuwumodule.AbstractSearch;
import com.belvalin.ggfuwuApp.R;
import com.belvalin.ggfuwuApp.SocialCardPostActivity;
import com.belvalin.util.UiUtil;
import com.belvalin.utils.testwebservice.TestService;

import java.util.ArrayList;

/**
 * 社保卡管理
 *
 */
public class SocialCardPost extends AbstractSearch {
	
	@Override
	public void InitThing() {
		
	}
	
	
	//<editor-fold desc="实现接口交易，返回查询结果">
	@Override
	public String InitCall() {
		String result=null;
		try{
			TestService testService = this.getTestService();
			testService.initMessage("I90009","YLBXYECX","I90009", "O90009");
			testService.addData("aac001", this.getUser().getSbryid());
			result = this.generateService(testService);
		}catch(Exception exception){
			exception.printStackTrace();
		}
		return result;
	}
	//</editor-fold>
	
	@Override
	public void handleresult(String result) {
		
		try {
			
			ArrayList<SBYLZHInfo> infos=this.getXmlInfo().getYLZHInfo(result);
			Intent intent=new Intent(UiUtil.getContext(),SocialCardPostActivity.class);
			if(infos.size()>0){
				SBYLZHInfo sbylzhInfo=infos.get(0);
				// Only the first entry is compared, and equals needs an exact match, so extra
				// spaces or other text give false; a null getAaz502 throws, and the catch leaves
				// the activity unstarted.
				boolean state=sbylzhInfo.getAaz502().equals(UiUtil.getString(R.string.normal));
				intent.putExtra("boolean",state);
			}else{
				intent.putExtra("boolean",false);
			}
			// The activity starts in both branches; only the value of the extra differs.
			this.startActivity(intent);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}
}
