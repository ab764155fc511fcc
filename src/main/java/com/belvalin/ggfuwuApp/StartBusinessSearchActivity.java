/*
 * Lets the user type a project keyword and pick a city, then queries a remote service in the
 * background and opens HospitalShowActivity with the parsed results. onCreate binds the views,
 * loads cities from city.xml and then builds the picker, in that order, because the picker reads
 * the loaded list. The keyword and city code live in fields: isEmpty stores the trimmed keyword
 * and the picker callback stores the code. MyTask reads both when it builds its request.
 */
package com.belvalin.ggfuwuApp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.belvalin.entity.CityBean;
import com.belvalin.entity.ProjectBean;
import com.belvalin.parsexml.ParseXmlInfo;
import com.belvalin.util.ToastUtil;
import com.belvalin.util.UiUtil;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * 企业开办项目查询Activity
 *
 * @Title: StartBusinessSearchActivity
 * @Package com.belvalin.ggfuwuApp
 */
public class StartBusinessSearchActivity extends Activity {
    private Context mContext;

    /**
     * 根据关键字查询
     */
    @Bind(R.id.input_project_name)
    EditText mInputProjectName;

    /**
     * 查询按钮
     */
    @Bind(R.id.btn_search)
    Button mBtnSearch;
    @Bind(R.id.city_name)
    TextView mCityName;

    /**
     * Created in MyTask.onPreExecute and dismissed in onPostExecute of the same run.
     */
    private ProgressDialog dialog;
    private boolean isSuccess;
    //默认的城市代码
    private String cityCode = "";
    private OptionsPickerView pvNoLinkOptions;
    private ArrayList<CityBean> cities = new ArrayList<>();
    private String projectName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_start_business);
        ButterKnife.bind(this);
        InitData();
        InitCityDialog();
    }

    private void InitData() {
        // city.xml is read as a classpath resource. The first parsed city becomes the default, so
        // the file must yield at least one entry.
        InputStream inputStream = getClass().getClassLoader().getResourceAsStream("city.xml");
        cities = ParseXmlInfo.getCityName(inputStream);
        cityCode=cities.get(0).getCode();
        mCityName.setText(cities.get(0).getName());
    }

    public void returns(View view) {
        finish();
    }

    /**
     * 开始查询数据
     */
    private void startSearchData() {

        // isEmpty also stores the trimmed keyword in projectName, so it has to run before the task
        // starts for the request to carry the current text.
        if (isEmpty()) {
            ToastUtil.showShort(mContext,"请输入必要的参数");
        } else {
            new MyTask().execute();
        }
    }

    class MyTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            // Stays null if building or sending the request throws, and onPostExecute then
            // receives null.
            String result = null;
            try {

                TestService test = new TestService();
                test.initMessage("I90010", "GGJYCYXM", "I90010", "O90010");
                test.addData("cdc060", projectName);
                test.addData("aaf018", cityCode);
                result = test.initCall("I90010");

            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Dismissed before parsing, so the dialog closes on every outcome, including a failed
            // parse.
            dialog.dismiss();
            try {
                ArrayList<ProjectBean> infos = ParseXmlInfo.getProjectData(result);
                if(infos.size()>0){
                    ProjectBean projectBean = infos.get(0);
                    // Only the first result's getAae005 value decides whether data came back. When
                    // it is empty, the whole list is treated as no data.
                    if(TextUtils.isEmpty(projectBean.getAae005())){
                        ToastUtil.showShort(mContext,"暂无请求数据");
                    }else{
                        Intent intent = new Intent(mContext, HospitalShowActivity.class);
                        // The whole parsed list is passed, together with the fixed state value
                        // "3".
                        intent.putExtra("list2", infos);
                        intent.putExtra("state", "3");
                        startActivity(intent);
                    }
                }else{
                    ToastUtil.showShort(mContext,"暂无请求数据");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
        // The dialog is stored in the field so onPostExecute dismisses this same instance.
        dialog = new ProgressDialog(mContext, R.style.dialog);
           CustomProgressDialog.creatProgressDialog(UiUtil.getContext(), dialog);
                super.onPreExecute();
        }
    }

    @OnClick({R.id.btn_search, R.id.city_name})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each case matches one id listed in @OnClick, and other views never reach this
            // method.
            case R.id.city_name:
                pvNoLinkOptions.show();
                break;
            case R.id.btn_search:
                startSearchData();
                break;
        }
    }

    /**
     * 判断查询参数是否为空
     *
     * @return
     */
    private boolean isEmpty() {

        projectName = mInputProjectName.getText().toString().trim();

        return TextUtils.isEmpty(projectName);
    }


    private void InitCityDialog() {
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes cities, because the picker was given that same list in
                // InitCityDialog.
                mCityName.setText(cities.get(options1).getName());
                cityCode = cities.get(options1).getCode();
            }
        }).build();
        pvNoLinkOptions.setPicker(cities);
    }
}
