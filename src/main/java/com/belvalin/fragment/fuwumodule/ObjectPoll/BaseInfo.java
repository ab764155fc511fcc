/*
 * Fetches the user's basic information records with one request keyed by the user's id. It needs
 * no dialog, so startTask runs the task straight away.
 */
package com.belvalin.fragment.fuwumodule.ObjectPoll;

import android.content.Intent;

import com.belvalin.entity.SBUserInfo;
import com.belvalin.fragment.fuwumodule.AbstractSearch;
import com.belvalin.ggfuwuApp.GRJBXXInfoActivity;
import com.belvalin.ggfuwuApp.GRJBXXSelectActivity;
import com.belvalin.ggfuwuApp.R;
import com.belvalin.util.UiUtil;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import java.util.ArrayList;

/**
 *  社保基本信息
 */
public class BaseInfo extends AbstractSearch {

	@Override
	public void InitThing() {
	}

	@Override
	public String InitCall() {
		String result;
		try {
			TestService testService = getTestService();
			// The request is set up, given the person id as aac001, then sent through
			// generateService, which adds the user's mark fields.
			testService.initMessage("I90009", "SDRSGRJB", "I90009", "O90009");
			testService.addData("aac001", getUser().getSbryid());
			result = generateService(testService);
		} catch (Exception e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	@Override
	public void handleresult(String result) {
		try {
			ArrayList<SBUserInfo> infos = getXmlInfo().getUser(result);
			// One record opens GRJBXXInfoActivity, none shows the empty-data dialog, and several
			// open GRJBXXSelectActivity so the user can choose; parse errors are only logged.
			if (infos.size() == 1) {
				Intent intent = new Intent(UiUtil.getContext(),
						GRJBXXInfoActivity.class);
				intent.putExtra("infos", infos);
				startActivity(intent);
			} else if (infos.size() == 0) {
				CustomProgressDialog.alertNullDialog(UiUtil.getContext(),
						UiUtil.getString(R.string.Null));
			} else if (infos.size() > 1) {
				Intent intent = new Intent(UiUtil.getContext(),
						GRJBXXSelectActivity.class);
				intent.putExtra("infos", infos);
				startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
