/*
 * Queries a member's pension insurance details and routes by result count. InitCall first sends
 * SDRSGRCB and stores the parsed enrollment entries in infosa, then sends SDRSGRYL with aae140 "A"
 * and returns that second response. handleresult parses it: one entry opens GRYLZHInfoActivity and
 * several open GRYLZHSelectActivity, both with a number extra of 9. With no entries it shows one
 * of two messages, depending on whether the aae140 values in infosa contain R.string.yanglao.
 * InitCall must run first because the empty branch walks infosa.
 */
package com.belvalin.fragment.fuwumodule.ObjectPoll;

import android.content.Intent;

import com.belvalin.entity.SBGRCBInfo;
import com.belvalin.entity.SBYLBXInfo;
import com.belvalin.fragment.fuwumodule.AbstractSearch;
import com.belvalin.ggfuwuApp.GRYLZHInfoActivity;
import com.belvalin.ggfuwuApp.GRYLZHSelectActivity;
import com.belvalin.ggfuwuApp.R;
import com.belvalin.util.UiUtil;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import java.util.ArrayList;

/**
 * 养老保险信息查询
 */
public class PensionPaymentYear extends AbstractSearch{
	/**
	 * Enrollment entries from the first request; read only in the empty branch of handleresult.
	 */
	private ArrayList<SBGRCBInfo> infosa;


	@Override
	public void InitThing() {

	}

	@Override
	public String InitCall() {
		String result=null;
		try{
			TestService testService=this.getTestService();
			testService.initMessage("I90009","SDRSGRCB","I90009", "O90009");

			testService.addData("aac001",getUser().getSbryid());
			result=this.generateService(testService);
			infosa=this.getXmlInfo().getGRCBInfo(result);
			testService.initMessage("I90009","SDRSGRYL","I90009", "O90009");
			testService.addData("aac001",getUser().getSbryid());
			testService.addData("aae140", "A");
			// Overwrites the enrollment response, so the caller receives only the SDRSGRYL result.
			result=this.generateService(testService);
		}catch (Exception e){
			e.printStackTrace();
			result=null;
		}
		return result;
	}
	@Override
	public void handleresult(String result) {
		try {
			ArrayList<SBYLBXInfo> infos = this.getXmlInfo().getYLBXinfo(result);//调用解析XML文件的方法，传回存有XML文件属性N2集合
			if (infos.size()==1){
				Intent intent = new Intent(UiUtil.getContext(), GRYLZHInfoActivity.class);
				intent.putExtra("infos", infos);
				intent.putExtra("number", 9);
				startActivity(intent);
			}else if(infos.size()==0){
				// With no records, the enrolled types are joined by list.toString() and searched
				// for the pension insurance's name. The result chooses between two messages.
				ArrayList<String>list=new ArrayList<String>();
				list.clear();
				for(SBGRCBInfo info:infosa){
					// Trimming removes padding from each value before it is joined into the
					// searched text.
					list.add(info.getAae140().trim());
				}
				// Example: values "A" and "B" join to "[A, B]"; indexOf gives -1 unless the
				// yanglao text appears in that string, and -1 selects noEndowmentInsurance while
				// any match selects noEndowmentInsurance1.
				if(list.toString().indexOf(UiUtil.getString(R.string.yanglao))==-1){
					CustomProgressDialog.alertNullDialog(UiUtil.getCurrentActivity(),UiUtil.getString(R.string.noEndowmentInsurance));
				}else {
					CustomProgressDialog.alertNullDialog(UiUtil.getCurrentActivity(),UiUtil.getString(R.string.noEndowmentInsurance1));
				}
			}else if(infos.size()>1){
				Intent intent = new Intent(UiUtil.getContext(), GRYLZHSelectActivity.class);
				intent.putExtra("infos", infos);
				intent.putExtra("number", 9);
				startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
