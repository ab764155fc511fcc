/*
 * Starts one background JYZTCX request, keyed by the logged-in user's sfzhm, as soon as the screen
 * is created. A progress dialog stays up from onPreExecute until onPostExecute. A failed request
 * leaves a timeout notice on screen. An empty or unparsable answer shows the no-data text and
 * dialog. Otherwise the first StateUser record goes to GRJBXXInfoActivity and this screen closes.
 */
package com.belvalin.ggfuwuApp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvalin.application.MyApplication;
import com.belvalin.entity.StateUser;
import com.belvalin.parsexml.ParseXmlInfo;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import java.util.ArrayList;

/**
 * 就业状态登记: queries the logged-in person's employment state (JYZTCX) and hands the record to
 * GRJBXXInfoActivity in its job-state mode. EmploymentFragment opens it only after its login check.
 */
public class EmploymentStateActivity extends Activity {

    private Context mContext;
    private TextView tv_state_tip;
    /**
     * Created in onPreExecute and dismissed in onPostExecute, both on the UI thread, so it is set
     * whenever the result arrives.
     */
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employment_state);
        mContext = this;
        tv_state_tip = (TextView) findViewById(R.id.tv_state_tip);
        tv_state_tip.setText("正在查询就业状态…");
        // Each onCreate starts a fresh task, so a recreated activity queries again.
        new MyTask().execute();
    }

    public void returns(View view) {
        finish();
    }

    /**
     * 就业状态查询 JYZTCX
     */
    class MyTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            String result = null;
            try {
                TestService service = new TestService();
                service.initMessage("I90010", "JYZTCX", "I90010", "O90010");
                // If getLoginUser returns null this throws, the catch below turns it into a null
                // result, and the user sees the timeout message.
                service.addData("sfzhm", MyApplication.getLoginUser().getSfzhm());
                result = service.initCall("I90010");
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Closed before the isFinishing check so the dialog does not outlive a screen the user
            // has already left.
            dialog.dismiss();
            if (isFinishing()) {
                return;
            }
            if (result == null) {
                tv_state_tip.setText("网络连接超时");
                Toast.makeText(mContext, "网络连接超时", Toast.LENGTH_SHORT).show();
                return;
            }
            ArrayList<StateUser> infos = null;
            // An empty answer skips parsing and leaves infos null, which falls to the no-data
            // branch below; a parse exception does the same.
            if (!"".equals(result)) {
                try {
                    infos = new ParseXmlInfo().getStateUser(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (infos == null || infos.isEmpty()) {
                tv_state_tip.setText(getString(R.string.Null));
                CustomProgressDialog.alertNullDialog(mContext, getString(R.string.Null));
                return;
            }
            Intent intent = new Intent(mContext, GRJBXXInfoActivity.class);
            intent.putExtra(GRJBXXInfoActivity.JOBSTATE, GRJBXXInfoActivity.JOBSTATE);
            // Only the first record is passed on; any further records are dropped.
            intent.putExtra("infos", infos.get(0));
            startActivity(intent);
            // Finishing here means Back from GRJBXXInfoActivity does not return to this lookup
            // screen.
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
