/*
 * Sends the same medical account query as HealthAccount (YLBXYECX) but shows the balance in a
 * dialog instead of opening a screen. An empty reply shows the inherited message. Every non-empty
 * reply is handled the same way, and a parse failure is only printed.
 */
package com.belvalin.fragment.fuwumodule.ObjectPoll;

import android.app.AlertDialog;

import com.belvalin.entity.SBYLZHInfo;
import com.belvalin.fragment.fuwumodule.AbstractSearch;
import com.belvalin.ggfuwuApp.R;
import com.belvalin.util.UiUtil;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import java.util.ArrayList;

/**
 * 
 * 医疗保险账户余额
 * */
public class HealthAccountBalance extends AbstractSearch {

	@Override
	public void InitThing() {
		

	}

	@Override
	public String InitCall() {
	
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

			ArrayList<SBYLZHInfo> infos = getXmlInfo().getYLZHInfo(result);
			switch (infos.size()) {
			case 0:
				CustomProgressDialog.alertNullDialog(UiUtil.getCurrentActivity(), message);
				break;

			// Any count above zero lands here, and only the first record is read, so any further
			// records are ignored.
			default:
				String yue = infos.get(0).getAkc087();
				AlertDialog.Builder builder = new AlertDialog.Builder(
						UiUtil.getCurrentActivity());
				// The message is the balance text followed by the unit string, for example
				// "128.50" plus R.string.yuan. The OK button has a null listener, so it only
				// closes the dialog.
				builder.setTitle(UiUtil.getString(R.string.HealthAccountBalance))
						.setMessage(yue + UiUtil.getString(R.string.yuan))
						.setPositiveButton(UiUtil.getString(R.string.ok), null);
				// Not cancelable, so the back key or a tap outside won't close it; only the OK
				// button does.
				builder.setCancelable(false);
				AlertDialog alert = builder.create();
				alert.show();
				break;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
