/*
 * Shows a four-row menu. Depending on the tapped row, it either opens another screen directly or
 * runs one of three background queries to a remote web service. Rows 0, 2 and 3 each start a task
 * that raises a progress dialog, builds a request with getService, getPersonService or
 * getPersonRemoteService, and calls initCall off the UI thread. The task then parses the XML
 * answer and opens HospitalShowActivity with the records, or shows a no-result toast. Rows 2 and 3
 * need a logged-in user because their requests carry the user's sfzhm; all three tasks share the
 * single dialog field.
 */
package com.belvalin.ggfuwuApp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.adpter.CommonDataAdapter;
import com.belvalin.application.MyApplication;
import com.belvalin.constion.ConstionID;
import com.belvalin.entity.HospitalBean;
import com.belvalin.entity.HospitalBean1;
import com.belvalin.parsexml.ParseXmlInfo;
import com.belvalin.util.ToastUtil;
import com.belvalin.util.UiUtil;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import java.util.ArrayList;

public class RemoteHospitalActivity extends Activity {
    @Bind(R.id.mylist)
    ListView mMylist;
    @Bind(R.id.title)
    TextView mTitle;
    /**
     * Shared by all three tasks: each onPreExecute replaces it with a new dialog, and each
     * onPostExecute dismisses whichever dialog is stored here at that moment.
     */
    ProgressDialog dialog;
    private Context mContext;
    CommonDataAdapter mCommonDataAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_hospital);
        // Must run after setContentView so the bound views exist, and before mTitle is used on the
        // next line.
        ButterKnife.bind(this);
        mContext = this;
        mTitle.setText(getResources().getString(R.string.RemoteHospital));
        InitData();
    }

    private void InitData() {
        // The menu rows come from ConstionID.getMainServiceList(); the switch below acts on
        // positions 0 to 3 only, and any other position does nothing.
        mCommonDataAdapter = new CommonDataAdapter(this, ConstionID.getMainServiceList());
        mMylist.setAdapter(mCommonDataAdapter);
        mMylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Read on every click, so getLoginUser() has to return an object even when nobody
                // is logged in; only positions 2 and 3 use the flag.
                boolean issuccess = MyApplication.getLoginUser().isSuccess();
                switch (position) {
                    case 0:
                        // The hospital list request built by getService carries no identity
                        // number, so this row runs without a login check.
                        new MyTask1().execute();
                        break;
                    case 1:

                        Intent intent = new Intent(mContext, GuaShihospitalActivity.class);
                        mContext.startActivity(intent);

                        break;
                    case 2:
                        if (issuccess) {
                            new MyTask().execute();
                        } else {
                            Login();
                        }

                        break;
                    case 3:
                        if (issuccess) {
                            new MyTask2().execute();
                        } else {
                            Login();
                        }

                        break;

                }
            }
        });

    }

    /**
     * Tells the user to log in and opens LoginActivity with extra id set to 1. The requested query
     * is not started afterwards here, so the user taps the row again after logging in.
     */
    private void Login() {
        Toast.makeText(UiUtil.getContext(), UiUtil.getString(R.string.pleaselogin), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(UiUtil.getContext(), LoginActivity.class);
        intent.putExtra("id", 1);
        startActivity(intent);
    }

    public void returns(View view) {
        finish();

    }

    /**
     * Fetches the hospital list. Unlike the other two tasks, it sends extra "list" with
     * HospitalBean items and no "state" extra.
     */
    class MyTask1 extends AsyncTask<String, String, String> {
        private String result = "";

        @Override
        protected String doInBackground(String... params) {
            TestService service = null;
            try {
                // Any failure while building or calling the service turns the result into null,
                // which onPostExecute still hands to the parser.
                service = getService();
                result = service.initCall("I90010");
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
            }


            return result;
        }

        @Override
        protected void onPostExecute(String result2) {
            super.onPostExecute(result2);
            // Parser and launch exceptions are caught and only printed, so the dialog dismissal
            // below still runs on every path.
            try {
                ArrayList<HospitalBean> infos = ParseXmlInfo.getHospitalData(result2);
                if (infos.size() > 0) {
                    Intent intent = new Intent(mContext, HospitalShowActivity.class);
                    intent.putExtra("list", infos);
                    intent.putExtra("title", UiUtil.getString(R.string.snks));
                    startActivity(intent);
                } else {
                    ToastUtil.showShort(mContext, getResources().getString(R.string.no_result));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            dialog.dismiss();
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, so dialog is set by the time
            // onPostExecute dismisses it.
            dialog = new ProgressDialog(mContext, R.style.dialog);
            CustomProgressDialog.creatProgressDialog(UiUtil.getContext(), dialog);


            super.onPreExecute();
        }


    }

    /**
     * Queries with the request from getPersonRemoteService and opens the result screen with extras
     * "list1", "state" set to "1" and the grksyd title.
     */
    class MyTask2 extends AsyncTask<String, String, String> {
        private String result = "";

        @Override
        protected String doInBackground(String... params) {
            TestService service = null;
            try {
                // The builder reads the logged-in user's sfzhm, so this task is started only after
                // the login check passes.
                service = getPersonRemoteService();
                result = service.initCall("I90010");
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
            }


            return result;
        }

        @Override
        protected void onPostExecute(String result2) {
            super.onPostExecute(result2);
            try {
                ArrayList<HospitalBean1> infos = ParseXmlInfo.getPersonHospital(result2);
                if (infos.size() > 0) {
                    Intent intent = new Intent(mContext, HospitalShowActivity.class);
                    intent.putExtra("list1", infos);
                    intent.putExtra("state", "1");
                    intent.putExtra("title", UiUtil.getString(R.string.grksyd));
                    startActivity(intent);
                } else {
                    ToastUtil.showShort(mContext, getResources().getString(R.string.no_result));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            dialog.dismiss();
        }

        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(mContext, R.style.dialog);
            CustomProgressDialog.creatProgressDialog(UiUtil.getContext(), dialog);
            super.onPreExecute();
        }


    }

    /**
     *  个人社保异地就医备案查询 GRSJYDBA
     */
    class MyTask extends AsyncTask<String, String, String> {
        /**
         * Same flow as MyTask2, differing only in the builder, getPersonService, and the grsjyi
         * title.
         */
        private String result = "";

        @Override
        protected String doInBackground(String... params) {
            TestService service = null;
            try {
                service = getPersonService();
                result = service.initCall("I90010");
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
            }


            return result;
        }

        @Override
        protected void onPostExecute(String result2) {
            super.onPostExecute(result2);
            try {
                ArrayList<HospitalBean1> infos = ParseXmlInfo.getPersonHospital(result2);
                if (infos.size() > 0) {
                    Intent intent = new Intent(mContext, HospitalShowActivity.class);
                    intent.putExtra("list1", infos);
                    intent.putExtra("state", "1");
                    intent.putExtra("title", UiUtil.getString(R.string.grsjyi));
                    startActivity(intent);
                } else {
                    ToastUtil.showShort(mContext, getResources().getString(R.string.no_result));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            dialog.dismiss();
        }

        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(mContext, R.style.dialog);
            CustomProgressDialog.creatProgressDialog(UiUtil.getContext(), dialog);
            super.onPreExecute();
        }
    }

    @NonNull
    private TestService getPersonService() {
        TestService service = new TestService();
        // The initMessage arguments and the fixed userid, jbjgid, appid and jgjb fields match the
        // other two builders. Only the second code, operationName and the sfzhm field differ.
        service.initMessage("I90010", "GRSJYDBA", "I90010", "O90010");
        service.addData("userid", "rsfwappandroid");
        service.addData("jbjgid", "rsfwappandroid");
        service.addData("appid", "37000041");
        service.addData("operationName", "queryMoveRegForSyd");
        service.addData("jgjb", "2");
        // Read at request time on the worker thread, not when the row was tapped.
        String sfzhm = MyApplication.getLoginUser().getSfzhm();
        service.addData("sfzhm", sfzhm);
        return service;
    }

    /**
     *  个人跨省异地就医备案查询 GRKSYDBA
     */
    @NonNull
    private TestService getPersonRemoteService() {

        TestService service = new TestService();
        // Identical to getPersonService except for the second initMessage code.
        service.initMessage("I90010", "GRKSYDBA", "I90010", "O90010");
        service.addData("userid", "rsfwappandroid");
        service.addData("jbjgid", "rsfwappandroid");
        service.addData("appid", "37000041");
        service.addData("operationName", "queryMoveRegForSyd");
        service.addData("jgjb", "2");
        String sfzhm = MyApplication.getLoginUser().getSfzhm();
        service.addData("sfzhm", sfzhm);
        return service;
    }

    /**
     *  异地就医医院名单查询 SNKSYDYYMD
     */
    @NonNull
    private TestService getService() {

        TestService service = new TestService();

        // Adds no sfzhm field, which is why row 0 needs no login. Its operationName is
        // queryInstitutionForSyd instead of queryMoveRegForSyd.
        service.initMessage("I90010", "SNKSYDYYMD", "I90010", "O90010");
        service.addData("userid", "rsfwappandroid");
        service.addData("jbjgid", "rsfwappandroid");
        service.addData("appid", "37000041");
        service.addData("operationName", "queryInstitutionForSyd");
        service.addData("jgjb", "2");

        return service;
    }
}
