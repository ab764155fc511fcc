/*
 * Queries the user's medical insurance account (YLBXYECX, keyed by aac001) and opens a view sized
 * to the reply. No records shows the inherited message, one opens YLZHInfoActivity, and several
 * open YLZHSelectActivity, with the whole list passed as "infos". InitThing does nothing here.
 */
package com.belvalin.fragment.fuwumodule.ObjectPoll;

import android.content.Intent;

import com.belvalin.entity.SBYLZHInfo;
import com.belvalin.fragment.fuwumodule.AbstractSearch;
import com.belvalin.ggfuwuApp.YLZHInfoActivity;
import com.belvalin.ggfuwuApp.YLZHSelectActivity;
import com.belvalin.util.UiUtil;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import java.util.ArrayList;

/**
 * 		
 * 医疗保险账户查询
 * */
public class HealthAccount extends AbstractSearch {

	@Override
	public void InitThing() {
		

	}

	@Override
	public String InitCall() {
		// Stays null if building or sending the request throws, and that null is what gets
		// returned.
		String msg = null;
		try {
			TestService s = getTestService();
			s.initMessage("I90009","YLBXYECX" , "I90009", "O90009");
			s.addData("aac001", getUser().getSbryid());
			msg = generateService(s);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return msg;

	}

	// 处理查询信息
	public void handleresult(final String result) {
		try {

			ArrayList<SBYLZHInfo> infos =getXmlInfo().getYLZHInfo(result);
			switch (infos.size()) {
			case 0:
				CustomProgressDialog.alertNullDialog(UiUtil.getCurrentActivity(), message);
				break;
			case 1:
				Intent intent = new Intent(UiUtil.getContext(),
						YLZHInfoActivity.class);
				intent.putExtra("infos", infos);
				startActivity(intent);
				break;
			default:
				Intent intent1 = new Intent(UiUtil.getContext(),
						YLZHSelectActivity.class);
				intent1.putExtra("infos", infos);
				startActivity(intent1);
				break;
			}

		} catch (Exception e) {
			e.printStackTrace();
			// A parse failure shows the same notice as an empty result, whereas most of the other
			// queries here only print the trace.
			CustomProgressDialog.alertNullDialog(UiUtil.getCurrentActivity(), message);
		}

	}
}
