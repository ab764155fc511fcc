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
import android.widget.Toast;

import com.belvalin.entity.HospitalData;
import com.belvalin.parsexml.ParseXmlInfo;
import com.belvalin.util.HideSoftInput;
import com.belvalin.util.ToastUtil;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import java.util.ArrayList;

/**
 * 定点目录: searches the designated medical institutions by name (DDYYCX, an empty name lists all)
 * and shows them in HospitalShowActivity state "5".
 */
public class HospitalDataActivity extends Activity {

    private Context mContext;
    private EditText et_name;
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_data);
        mContext = this;
        et_name = (EditText) findViewById(R.id.et_yymc);
        Button btn_query = (Button) findViewById(R.id.btn_query);
        btn_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HideSoftInput.hide(mContext, v);
                new MyTask().execute(et_name.getText().toString().trim());
            }
        });
    }

    public void returns(View view) {
        finish();
    }

    /**
     * 定点医疗机构查询 DDYYCX
     */
    class MyTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            String result = null;
            try {
                TestService service = new TestService();
                service.initMessage("I90010", "DDYYCX", "I90010", "O90010");
                service.addData("yymc", params[0]);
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
            dialog.dismiss();
            if (result == null) {
                Toast.makeText(mContext, "网络连接超时", Toast.LENGTH_SHORT).show();
                return;
            }
            ArrayList<HospitalData> infos = new ArrayList<HospitalData>();
            if (!"".equals(result)) {
                try {
                    // A record with neither code nor name is the reply's status segment.
                    for (HospitalData bean : ParseXmlInfo.getData(result)) {
                        if (!TextUtils.isEmpty(bean.getYybm()) || !TextUtils.isEmpty(bean.getYymc())) {
                            infos.add(bean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (infos.size() > 0) {
                Intent intent = new Intent(mContext, HospitalShowActivity.class);
                intent.putExtra("list2", infos);
                intent.putExtra("state", "5");
                intent.putExtra(HospitalShowActivity.TITLE, "定点医疗机构");
                startActivity(intent);
            } else {
                ToastUtil.showShort(mContext, getResources().getString(R.string.no_result));
            }
        }

        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(mContext, R.style.dialog);
            CustomProgressDialog.creatProgressDialog(mContext, dialog);
            super.onPreExecute();
        }
    }
}
