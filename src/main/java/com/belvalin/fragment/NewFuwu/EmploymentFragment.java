/*
 * Shows the employment service menu and routes a tap on each container to a screen. Container one
 * requires a logged-in user, and containers two and four open their screens directly. Container
 * three runs a background web-service query for the user's record and opens a detail screen with
 * the first parsed entry. Containers five to twelve only show a toast. The progress dialog field
 * is shared across MyTask's steps: onPreExecute creates and shows it before the query runs, and
 * onPostExecute dismisses it.
 */
package com.belvalin.fragment.NewFuwu;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvalin.application.MyApplication;
import com.belvalin.entity.XSZCBean;
import com.belvalin.ggfuwuApp.EmploymentOrganizationActivity;
import com.belvalin.ggfuwuApp.EmploymentStateActivity;
import com.belvalin.ggfuwuApp.LoginActivity;
import com.belvalin.ggfuwuApp.R;
import com.belvalin.ggfuwuApp.StartBusinessSearchActivity;
import com.belvalin.ggfuwuApp.XYZCActivity;
import com.belvalin.parsexml.ParseXmlInfo;
import com.belvalin.util.ToastUtil;
import com.belvalin.util.UiUtil;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import java.util.ArrayList;

/**
 * 就业服务
 */
public class EmploymentFragment  extends Fragment {
    /**
     * Set in MyTask.onPreExecute and dismissed in onPostExecute. It is null until a query has
     * started once.
     */
    private ProgressDialog dialog;
    @Bind(R.id.container1)
    LinearLayout mContainer1;
    @Bind(R.id.container2)
    LinearLayout mContainer2;
    @Bind(R.id.container3)
    LinearLayout mContainer3;
    @Bind(R.id.container4)
    LinearLayout mContainer4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_employment, container, false);
        // Fills the four @Bind fields and hooks up onClick. It must run before onCreateView
        // returns, because clicks can arrive as soon as the view is shown.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields so they do not outlive the destroyed view.
        ButterKnife.unbind(this);
    }
    @OnClick({R.id.container1, R.id.container2, R.id.container3, R.id.container4,
            R.id.container5, R.id.container6, R.id.container7, R.id.container8,
            R.id.container9, R.id.container10, R.id.container11, R.id.container12})
    public  void onClick(View view){
        // Branches on the id of the tapped container. Any id without its own case falls to the
        // default toast.
        switch (view.getId()){
            case R.id.container1://就业状态登记
                Intent intent = new Intent(getActivity(), EmploymentStateActivity.class);
                SkipActivity(intent);
                break;
            // Unlike container1, this case and the container4 case start their screens without the
            // login check in SkipActivity.
            case R.id.container2://就业单位备案
                Intent intent1 = new Intent(getActivity(), EmploymentOrganizationActivity.class);
                getActivity().startActivity(intent1);
                break;
            case R.id.container3:
                loadData();
                break;
            case R.id.container4:
                Intent intent2 = new Intent(getActivity(), StartBusinessSearchActivity.class);
                getActivity().startActivity(intent2);
                break;
            // Reached by container5 through container12, which only show a short message.
            default:
                Toast.makeText(getActivity(), "\u7487\u30e5\u59db\u9473\u501f\u7e55\u9366\u3125\u7d11\u9359\u621c\u8151", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * 已登录则查询信息，否则跳转登录
     */
    private void loadData() {
        // A logged-out user is sent to LoginActivity with extra id=1, the same extra SkipActivity
        // uses, instead of running the query.
        if (MyApplication.getLoginUser().isSuccess()){
            new MyTask().execute();
        }else {
            Toast.makeText(getActivity(), getResources().getString(R.string.pleaselogin), Toast.LENGTH_SHORT).show();
            Intent loginintent = new Intent(getActivity(), LoginActivity.class);
            loginintent.putExtra("id", 1);
            startActivity(loginintent);
        }
    }
    /**
     * Raw AsyncTask: doInBackground returns the reply text as Object, which onPostExecute casts
     * back to String.
     */
    class MyTask extends AsyncTask{

        @Override
        protected String doInBackground(Object... params) {
            String mTxt = null;
            try {
                TestService testService = new TestService();
                // Sets up the request message, then adds the logged-in user's sfzhm as its only
                // data field before sending it with initCall.
                testService.initMessage("I90010", "XSZC", "I90010", "O90010");
                String sfzhm = MyApplication.getLoginUser().getSfzhm();
                testService.addData("sfzhm", sfzhm);
                mTxt = testService.initCall("I90010");
            }catch (Exception e){
                e.printStackTrace();
            }
            return mTxt;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // Dismisses the dialog first, so the spinner closes whether parsing below succeeds or
            // fails.
            dialog.dismiss();
            try {
                // A null reply or an empty list makes this throw into the catch below, which shows
                // the time-out or the no-data toast.
                ArrayList<XSZCBean> infos = ParseXmlInfo.getXSZCData((String) o);
                // Only the first parsed entry is used. An entry whose xm is exactly "" counts as
                // no record, and the user sees the no-data toast instead of XYZCActivity.
                if (!"".equals(infos.get(0).xm)) {
                    Intent intent = new Intent(getActivity(), XYZCActivity.class);
                    intent.putExtra("info", infos.get(0));
                    startActivity(intent);
                } else {
                    ToastUtil.showShort(getActivity(), UiUtil.getString(R.string.Null));
                }
            }catch (Exception e){
                e.printStackTrace();
                // Picks the message from the raw reply: null (request failed) gives datadeley, and
                // any non-null reply that failed to parse gives Null. The application context is
                // used here because getActivity() may be the cause of the failure.
                ToastUtil.showShort(UiUtil.getContext(), UiUtil.getString(o == null ? R.string.datadeley : R.string.Null));
            }


        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, so the dialog exists by the time
            // onPostExecute dismisses it.
            dialog = new ProgressDialog(getActivity(), R.style.dialog);
            CustomProgressDialog.creatProgressDialog(getActivity(), dialog);
            super.onPreExecute();
        }
    }
    /**
     * Starts intent only for a logged-in user. Otherwise it shows the please-login toast and opens
     * LoginActivity with extra id=1, as loadData does.
     */
    private  void SkipActivity(Intent intent){
        if (MyApplication.getLoginUser().isSuccess()){
            getActivity().startActivity(intent);
        }else {
            Toast.makeText(getActivity(), getResources().getString(R.string.pleaselogin), Toast.LENGTH_SHORT).show();
            Intent loginintent = new Intent(getActivity(), LoginActivity.class);
            loginintent.putExtra("id", 1);
            startActivity(loginintent);
        }
    }
}
