/*
 * Fetches card consumption details and opens SBMXActivity with them. InitCall sends one SDRSYBMX
 * request under the I90010 codes. It identifies the member by getSfzhm, getName, getMark and
 * getUniqermark rather than getSbryid, and it calls doCall1 with "I90009" directly instead of
 * generateService. handleresult opens the activity when records exist and otherwise shows a short
 * toast.
 */
package com.belvalin.fragment.fuwumodule.ObjectPoll;

import android.content.Intent;
import android.widget.Toast;

import com.belvalin.entity.SBMXInfo;
import com.belvalin.fragment.fuwumodule.AbstractSearch;
import com.belvalin.ggfuwuApp.R;
import com.belvalin.ggfuwuApp.SBMXActivity;
import com.belvalin.util.UiUtil;
import com.belvalin.utils.testwebservice.TestService;

import java.util.ArrayList;

/**
 * 社保卡消费明细查询
 */
public class SocialCardConsumption extends AbstractSearch {
	
	@Override
	public void InitThing() {
		
	}
	
	
	//<editor-fold desc="实现接口交易，返回查询结果">
	@Override
	public String InitCall() {
		String result=null;
		try{
			TestService testService = this.getTestService();
			testService.initMessage("I90010","SDRSYBMX","I90010", "O90010");
			testService.addData("aac002", this.getUser().getSfzhm());
			testService.addData("aac003", this.getUser().getName());
			testService.addData("mark", this.getUser().getMark());
			testService.addData("uniqermark", this.getUser().getUniqermark());
		    result=testService.doCall1("I90009");
		}catch(Exception exception){
			// result stays null when doCall1 throws, because nothing else assigns it.
			exception.printStackTrace();
		}
		return result;
	}
	//</editor-fold>
	
	@Override
	public void handleresult(String result) {
		
		try {
			ArrayList<SBMXInfo> list=this.getXmlInfo().getSBMXInfo(result);
            // Any count above zero, including one, goes to the same activity; there is no separate
            // path for a single record.
            if(list.size()>0){
            	Intent intent=new Intent(UiUtil.getContext(),SBMXActivity.class);
				intent.putExtra("infos",list);
				this.startActivity(intent);
            }else{
            	Toast.makeText(UiUtil.getContext(), UiUtil.getString(R.string.please), Toast.LENGTH_SHORT).show();
            }
		} catch (Exception e) {
				e.printStackTrace();
		}		
	}
}
