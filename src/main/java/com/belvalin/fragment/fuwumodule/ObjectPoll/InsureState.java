/*
 * Queries the user's enrolment records (SDRSGRCB) and shows them by count: none gives the
 * inherited message, one opens GRCBInfosActivity, and several open GRCBSelectActivity, each
 * receiving the parsed list as "infos".
 */
package com.belvalin.fragment.fuwumodule.ObjectPoll;

import android.content.Intent;

import com.belvalin.entity.SBGRCBInfo;
import com.belvalin.fragment.fuwumodule.AbstractSearch;
import com.belvalin.ggfuwuApp.GRCBInfosActivity;
import com.belvalin.ggfuwuApp.GRCBSelectActivity;
import com.belvalin.util.UiUtil;
import com.belvalin.view.CustomProgressDialog;

import java.util.ArrayList;

/**
 *我的参保状态
 **/
public class InsureState extends AbstractSearch{


	@Override
	public void InitThing() {
		
	}

	@Override
	public String InitCall() {
		
		String msg = null;
		try {
			// This query differs from the others in three ways. It also sends mark and uniqermark,
			// it calls getTestService() for every step instead of using a local variable, and it
			// sends through initCall("I90009") rather than generateService.
			getTestService().initMessage("I90009", "SDRSGRCB", "I90009", "O90009");
			getTestService().addData("aac001", getUser().getSbryid());
			getTestService().addData("mark", getUser().getMark());
			getTestService().addData("uniqermark", getUser().getUniqermark());
			msg =getTestService().initCall("I90009");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null when any step above throws.
		return msg;
	}
	//处理查询信息
	public void handleresult(final String result){
		try {
			// A parse failure is only printed; nothing in this method shows a notice in that case.
			ArrayList<SBGRCBInfo> infos=getXmlInfo().getGRCBInfo(result);
			switch (infos.size()) {
			case 0:
				CustomProgressDialog.alertNullDialog(UiUtil.getCurrentActivity(),message);
				break;
			case 1:
				Intent intent = new Intent(UiUtil.getContext(),
						GRCBInfosActivity.class);
				intent.putExtra("infos", infos);
				startActivity(intent);
				break;
			default:
				Intent intent1 = new Intent(UiUtil.getContext(),
						GRCBSelectActivity.class);
				intent1.putExtra("infos", infos);
				startActivity(intent1);
				break;
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
