/*
 * Queries the pension insurance account (ZZYLBXCX, keyed by aac001) and chooses a view by record
 * count. None shows the inherited message, one opens YLBXInfoActivity, and several open
 * YLBXSelectActivity, with the list passed as "infos".
 */
package com.belvalin.fragment.fuwumodule.ObjectPoll;

import android.content.Intent;

import com.belvalin.entity.SBYLBXInfo;
import com.belvalin.fragment.fuwumodule.AbstractSearch;
import com.belvalin.ggfuwuApp.YLBXInfoActivity;
import com.belvalin.ggfuwuApp.YLBXSelectActivity;
import com.belvalin.util.UiUtil;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import java.util.ArrayList;

/**
 * 
 * 养老保险账户
 * */
public class PensionAccount extends AbstractSearch {

	@Override
	public void InitThing() {
		
	}

	@Override
	public String InitCall() {
		// Remains null if the request throws, and the null is returned as is.
		String msg = null;
		try {
			TestService s = getTestService();
			s.initMessage("I90009","ZZYLBXCX" , "I90009", "O90009");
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

			// A parse exception is only printed in the catch below, so no notice is shown from
			// here in that case.
			ArrayList<SBYLBXInfo> infos = getXmlInfo().getYLBXinfo(result);
			switch (infos.size()) {
			case 0:
				CustomProgressDialog.alertNullDialog(UiUtil.getCurrentActivity(), message);
				break;
			case 1:
				Intent intent = new Intent(UiUtil.getContext(),
						YLBXInfoActivity.class);
				intent.putExtra("infos", infos);
				startActivity(intent);
				break;
			default:
				Intent intent1 = new Intent(UiUtil.getContext(),
						YLBXSelectActivity.class);
				intent1.putExtra("infos", infos);
				startActivity(intent1);
				break;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
