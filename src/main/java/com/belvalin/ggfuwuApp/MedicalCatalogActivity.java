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

import com.belvalin.entity.MedicalBean;
import com.belvalin.parsexml.ParseXmlInfo;
import com.belvalin.util.HideSoftInput;
import com.belvalin.util.ToastUtil;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import java.util.ArrayList;

/**
 * 医疗项目: searches the medical-item catalogue by name (YLMLCX, an empty name lists all) and
 * shows the items in HospitalShowActivity state "6".
 */
public class MedicalCatalogActivity extends Activity {

    private Context mContext;
    private EditText et_name;
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_catalog);
        mContext = this;
        et_name = (EditText) findViewById(R.id.et_ylxmmc);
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
     * 医疗项目目录查询 YLMLCX
     */
    class MyTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            String result = null;
            try {
                TestService service = new TestService();
                service.initMessage("I90010", "YLMLCX", "I90010", "O90010");
                service.addData("ylxmmc", params[0]);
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
            ArrayList<MedicalBean> infos = new ArrayList<MedicalBean>();
            if (!"".equals(result)) {
                try {
                    // A record with neither code nor name is the reply's status segment.
                    for (MedicalBean bean : ParseXmlInfo.getMedicalData(result)) {
                        if (!TextUtils.isEmpty(bean.getYlxmbm()) || !TextUtils.isEmpty(bean.getYlxmmc())) {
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
                intent.putExtra("state", "6");
                intent.putExtra(HospitalShowActivity.TITLE, "医疗项目目录");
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
