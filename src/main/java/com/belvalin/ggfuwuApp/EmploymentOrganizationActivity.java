/*
 * Runs an organization search. The user types a name and keyword, picks start and stop dates, a
 * city and a job category, then presses search. InitData parses the category and city lists from
 * XML resources, and InitCityDialog hands those lists to the two option pickers, so InitData must
 * run first. startSearch requires a name and a city code, then MyTask sends six fields to a web
 * service off the main thread. If the parsed reply holds results, they go into the DataPoll
 * singleton and OrginazitioninfoActivity opens.
 */
package com.belvalin.ggfuwuApp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.belvalin.entity.CityBean;
import com.belvalin.entity.JobBean;
import com.belvalin.entity.OrganizationBean;
import com.belvalin.parsexml.ParseXmlInfo;
import com.belvalin.util.DataPoll;
import com.belvalin.util.ToastUtil;
import com.belvalin.util.UiUtil;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class EmploymentOrganizationActivity extends FragmentActivity {
    private ProgressDialog dialog;
    private Context mContext;
    @Bind(R.id.organized_name)
    EditText mOrganizedName;
    @Bind(R.id.startdate)
    TextView mStartdate;
    @Bind(R.id.stopdate)
    TextView mStopdate;
    @Bind(R.id.city_name)
    TextView mCityName;
    @Bind(R.id.keyword)
    EditText mKeyword;
    @Bind(R.id.classify)
    TextView mClassify;
    @Bind(R.id.btn_search)
    Button mBtnSearch;

    /**
     * Values for current that tell setDateText which field the single shared date picker fills.
     */
    private static int STARTSTATE = 1;
    private static int ENDSTATE = 2;
    private TimePickerView pvSelectTime;
    private OptionsPickerView pvNoLinkOptions;
    private OptionsPickerView pvNoLinkOptions1;
    /**
     * Empty only until InitData copies the first city's code into it, so a search can go ahead
     * without the user choosing a city.
     */
    private String cityCode = "";
    private ArrayList<JobBean> categories = new ArrayList<JobBean>();
    private ArrayList<CityBean> cities = new ArrayList<CityBean>();
    /**
     * Stays 0 until a date field is tapped; onClick sets it before showing the picker, so every
     * selection has a target.
     */
    private int current = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employment_organ);
        // Binding comes first because the picker callbacks write to the bound TextViews.
        ButterKnife.bind(this);
        mContext = this;
        InitData();
        InitCityDialog();
        InitDataDialog();

    }

    private void InitDataDialog() {
        /*时间选择控件*/
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Months are zero-based (0 is January, 11 is December), and the picker is limited to
        // roughly the years 1950 to 2050.
        startDate.set(1950, 0, 0);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 11, 31);
        pvSelectTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                setDateText(date);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }

    private void setDateText(Date date) {
        if (current == STARTSTATE) {
            mStartdate.setText(getTime(date));

        }
        if (current == ENDSTATE) {
            mStopdate.setText(getTime(date));
        }
    }

    private void InitData() {
        // Both files are looked up by bare name at the class path root.
        InputStream inputStream = getClass().getClassLoader().getResourceAsStream("jobclassify.xml");
        categories = ParseXmlInfo.getJobName(inputStream);
        InputStream inputStream1 = getClass().getClassLoader().getResourceAsStream("city.xml");
        cities = ParseXmlInfo.getCityName(inputStream1);
        // cities must hold at least one entry; an empty list throws here and onCreate fails.
        cityCode = cities.get(0).getCode();

    }



    public void returns(View view) {
        this.finish();
    }

    /**
     * Formats as yyyy-MM-dd; startSearch later strips the hyphens to send the eight-digit yyyyMMdd
     * form.
     */
    private String getTime(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }


    private void InitCityDialog() {
        //条件选择器
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes categories. Only the first level is used.
                mClassify.setText(categories.get(options1).getValue());
            }
        }).build();
        // Each picker keeps the list passed here, and options1 in its callback indexes that same
        // list, so InitData must not replace the lists afterwards.
        pvNoLinkOptions.setPicker(categories);
        //条件选择器
        pvNoLinkOptions1 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mCityName.setText(cities.get(options1).getName());
                // The search sends this code, not the displayed name.
                cityCode = cities.get(options1).getCode();
            }
        }).build();
        pvNoLinkOptions1.setPicker(cities);

    }

    @OnClick({R.id.startdate, R.id.stopdate, R.id.city_name, R.id.btn_search, R.id.classify})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.startdate:
                current = STARTSTATE;
                pvSelectTime.show();
                break;
            case R.id.stopdate:
                current = ENDSTATE;
                pvSelectTime.show();
                break;
            case R.id.city_name:
                pvNoLinkOptions1.show();
                break;
            case R.id.classify:
                pvNoLinkOptions.show();
                break;
            case R.id.btn_search:
                startSearch();
                break;
        }
    }

    private void startSearch() {
        String orgName = mOrganizedName.getText().toString().trim();
        String startdate = mStartdate.getText().toString().trim();
        String enddate = mStopdate.getText().toString().trim();
        String keyword = mKeyword.getText().toString().trim();
        String classify = mClassify.getText().toString().trim();
        // The date fields start with prompt text; if it is still there, no date was picked and an
        // empty value is sent.
        if (startdate.equals("请选择开始时间")) {
            startdate = "";
        }
        if (enddate.equals("请选择结束时间")) {
            enddate = "";
        }
        // Only the name and city code are required; the dates, keyword and category may be empty.
        if (isFilled(orgName, cityCode)) {
            // The order is fixed: doInBackground reads params[0] to params[5] by index.
            new MyTask().execute(new String[]{orgName, startdate.replace("-", "").trim(), enddate.replace("-", "").trim(), cityCode, keyword, classify});
        } else {

            ToastUtil.showShort(getBaseContext(), getResources().getString(R.string.input_hint));

        }
    }

    /**
     * Returns false at the first null or empty argument and true otherwise, including when called
     * with no arguments. It does not trim, so callers trim first.
     */
    public boolean isFilled(String... values) {
        for (String value : values) {
            if (TextUtils.isEmpty(value)) {
                return false;
            }
        }
        return true;
    }

    class MyTask extends AsyncTask<String, String, String> {
        private String result = "";

        @Override
        protected String doInBackground(String[] params) {
            // Any exception while building or sending the request yields null, which onPostExecute
            // turns into the error toast.
            String s;
            try {
                TestService testService = new TestService();

                // initMessage must come before addData and initCall, which use the message it sets
                // up.
                testService.initMessage("I90010", "ZPGWXXCX", "I90010", "O90010");

//            设置请求参数
                testService.addData("dwmc", params[0]);
                testService.addData("qssj", params[1]);
                testService.addData("zzsj", params[2]);
                testService.addData("zone1", params[3]);
                testService.addData("gjz", params[4]);
                testService.addData("gz", params[5]);

//            请求方法
                s = testService.initCall("I90010");
            } catch (Exception e) {
                e.printStackTrace();
                s = null;
            }
            return s;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Dismissed before parsing, so every outcome, success or failure, closes the dialog
            // made in onPreExecute.
            dialog.dismiss();
            try {
                // A parse failure, including one from a null response, shows the time-out toast.
                ArrayList<OrganizationBean> organizationBeans = new ParseXmlInfo().getOrganizationInfo(s);
                // Results count only when the list is non-empty and its first entry has a
                // non-empty Bh; otherwise the no-result toast shows.
                if (organizationBeans.size() != 0 && !"".equals(organizationBeans.get(0).getBh())) {
                    // Nothing is put on the intent; the results stay in the DataPoll singleton.
                    DataPoll.getInstance().setItems(organizationBeans);
                    Intent intent = new Intent(EmploymentOrganizationActivity.this, OrginazitioninfoActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtil.showShort(getBaseContext(), getResources().getString(R.string.no_result));
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShort(getBaseContext(), getResources().getString(R.string.datadeley));
            }
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground; each run replaces the activity's
            // dialog field.
            dialog = new ProgressDialog(mContext, R.style.dialog);
            CustomProgressDialog.creatProgressDialog(UiUtil.getContext(), dialog);
            super.onPreExecute();
        }
    }
}
