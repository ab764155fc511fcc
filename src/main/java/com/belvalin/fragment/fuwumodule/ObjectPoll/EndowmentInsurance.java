/*
 * Fetches the user's yearly payment details for one insurance type over a chosen month range.
 * NeedDialog makes startTask show the two-date dialog first, whose confirm starts the task.
 * InitCall makes two calls on the shared TestService: the first reads the user's enrolment records
 * into infosa, the second asks for payments between start and end. handleresult uses infosa only
 * when the second call returns no rows.
 */
package com.belvalin.fragment.fuwumodule.ObjectPoll;

import android.content.Intent;

import com.belvalin.entity.SBGRCBInfo;
import com.belvalin.entity.SBNDJFAndELBXInfo;
import com.belvalin.ggfuwuApp.NDAYLInfoActivity;
import com.belvalin.ggfuwuApp.NDJFSelectActivity;
import com.belvalin.ggfuwuApp.R;
import com.belvalin.util.UiUtil;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import java.util.ArrayList;

/**
 * 养老保险
 */
public class EndowmentInsurance extends CommonDialogSearch {
    /**
     * Written on the worker thread in InitCall and read later on the UI thread in handleresult.
     */
    private ArrayList<SBGRCBInfo> infosa;

    /**
     * Returning true sends startTask to InitThing, so the range dialog runs before any request.
     */
    @Override
    protected boolean NeedDialog() {
        return true;
    }

    @Override
    public void InitThing() {
        dialog(true);
    }

    @Override
    public String InitCall() {
        String result;
        try {
            TestService testService = getTestService();
            testService.initMessage("I90009", "SDRSGRCB", "I90009", "O90009");
            testService.addData("aac001", getUser().getSbryid());
            // This first reply is parsed at once rather than returned; only the second call's
            // reply reaches handleresult.
            infosa =getXmlInfo().getGRCBInfo(generateService(testService));
            testService.initMessage("I90009", "SDRSJFMX", "I90009", "O90009");
            testService.addData("aac001", getUser().getSbryid());
            // Both bounds come from the dialog's confirm step, in yyyyMM form.
            testService.addData("aae041", start);
            testService.addData("aae042", end);
            testService.addData("aae140", "A");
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
            ArrayList<SBNDJFAndELBXInfo> infose = getXmlInfo().getYLAJFinfo(result);
            // Zero rows picks one of two empty messages depending on whether any enrolment
            // record's type, trimmed, equals the yanglao string; one row opens the detail screen
            // and more open a selection screen, both with number 4.
            switch (infose.size()) {
                case 0:
                    ArrayList<String> list = new ArrayList<>();
                    list.clear();
                    for (SBGRCBInfo info : infosa) {
                        list.add(info.getAae140().trim());
                    }
                    if (list.indexOf(UiUtil.getString(R.string.yanglao)) != -1) {
                        CustomProgressDialog.alertNullDialog(UiUtil.getCurrentActivity(),
                                UiUtil.getString(R.string.noEndowmentInsuranceMsg));
                    } else {
                        CustomProgressDialog.alertNullDialog(UiUtil.getCurrentActivity(),
                                UiUtil.getString(R.string.noEndowmentInsurance));
                    }
                    break;
                case 1:
                    Intent intent = new Intent(UiUtil.getContext(),
                            NDAYLInfoActivity.class);
                    intent.putExtra("infos", infose);
                    intent.putExtra("number", 4);
                    startActivity(intent);
                    break;
                default:
                    Intent intent2 = new Intent(UiUtil.getContext(),
                            NDJFSelectActivity.class);
                    intent2.putExtra("infos", infose);
                    intent2.putExtra("number", 4);
                    startActivity(intent2);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
