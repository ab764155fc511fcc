/*
 * Runs one KSYDYYMD request with fixed query fields when the screen opens, sending no login data,
 * and then always closes itself. A failed request shows a timeout toast, and an empty or
 * unparsable answer shows the no-result toast. A non-empty HospitalBean list is passed to
 * HospitalShowActivity under "list", with TITLE as its heading.
 */
package com.belvalin.ggfuwuApp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.belvalin.entity.HospitalBean;
import com.belvalin.parsexml.ParseXmlInfo;
import com.belvalin.util.ToastUtil;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import java.util.ArrayList;

/**
 * 跨省异地医院: queries the list (KSYDYYMD) and shows it in HospitalShowActivity's list mode, as
 * RemoteHospitalActivity does for 省内异地医院. Needs no login.
 */
public class GuaShihospitalActivity extends Activity {

    /**
     * Sent as the HospitalShowActivity.TITLE extra, so the shared list screen shows this heading.
     */
    public static final String TITLE = "跨省异地医院";

    private Context mContext;
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gua_shi_hospital);
        mContext = this;
        new MyTask().execute();
    }

    public void returns(View view) {
        finish();
    }

    /**
     * 跨省异地就医医院名单查询 KSYDYYMD: the fixed keys of SNKSYDYYMD with its own operationName.
     */
    private TestService getService() {
        // A new TestService on each call, so no fields of an earlier request remain.
        TestService service = new TestService();
        service.initMessage("I90010", "KSYDYYMD", "I90010", "O90010");
        service.addData("userid", "rsfwappandroid");
        service.addData("jbjgid", "rsfwappandroid");
        service.addData("appid", "37000041");
        service.addData("operationName", "queryInstitutionForKsyd");
        service.addData("jgjb", "2");
        return service;
    }

    class MyTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            String result = null;
            try {
                // Null on any exception here; TestService itself also returns null for an HTTP
                // status of 400 or above or an I/O error.
                result = getService().initCall("I90010");
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            dialog.dismiss();
            if (result == null) {
                Toast.makeText(mContext, "网络连接超时", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            ArrayList<HospitalBean> infos = null;
            // An empty body is not parsed and, like a parse exception, leaves infos null, which
            // leads to the no-result toast.
            if (!"".equals(result)) {
                try {
                    infos = ParseXmlInfo.getHospitalData(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (infos != null && infos.size() > 0) {
                Intent intent = new Intent(mContext, HospitalShowActivity.class);
                intent.putExtra("list", infos);
                intent.putExtra(HospitalShowActivity.TITLE, TITLE);
                startActivity(intent);
            } else {
                ToastUtil.showShort(mContext, getResources().getString(R.string.no_result));
            }
            // Reached on both branches, so this screen never stays open after a result and Back
            // from the list returns to the screen before it.
            finish();
        }

        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(mContext, R.style.dialog);
            CustomProgressDialog.creatProgressDialog(mContext, dialog);
            super.onPreExecute();
        }
    }
}
