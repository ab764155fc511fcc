/*
 * Base for catalogue search screens. A subclass fixes the texts, the service name, the request key
 * and the state in its constructor, and parses the reply text into records. Pressing query hides
 * the keyboard and runs MyTask. MyTask shows a progress dialog and sends the trimmed name to
 * TestService's I90010 call in the background. Back on the main thread it parses the reply and
 * opens HospitalShowActivity with the records, the state and the list title. It shows a toast
 * instead when the call failed or nothing was found.
 */
package com.belvalin.ggfuwuApp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.belvalin.util.HideSoftInput;
import com.belvalin.util.ToastUtil;
import com.belvalin.utils.testwebservice.TestService;
import com.belvalin.view.CustomProgressDialog;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A catalogue searched by name (an empty name lists all) whose records show in
 * HospitalShowActivity in the given state.
 */
public abstract class CatalogSearchActivity extends Activity {

    private final String title;
    private final String hint;
    private final String service;
    private final String key;
    private final String state;
    private final String listTitle;
    private Context mContext;
    private EditText et_name;
    ProgressDialog dialog;

    /**
     * Android creates activities through a no-argument constructor, so each subclass calls this
     * from its own constructor with fixed values.
     */
    protected CatalogSearchActivity(String title, String hint, String service, String key, String state,
            String listTitle) {
        this.title = title;
        this.hint = hint;
        this.service = service;
        this.key = key;
        this.state = state;
        this.listTitle = listTitle;
    }

    /**
     * The reply's records; a record with neither code nor name is the reply's status segment and
     * is left out.
     */
    protected abstract ArrayList<? extends Serializable> parse(String result) throws Exception;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalog_search);
        mContext = this;
        ((TextView) findViewById(R.id.tx_title)).setText(title);
        et_name = (EditText) findViewById(R.id.et_name);
        et_name.setHint(hint);
        Button btn_query = (Button) findViewById(R.id.btn_query);
        btn_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HideSoftInput.hide(mContext, v);
                // Empty input is sent as an empty value, and per the class rule it lists the whole
                // catalogue.
                new MyTask().execute(et_name.getText().toString().trim());
            }
        });
    }

    public void returns(View view) {
        finish();
    }

    class MyTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            String result = null;
            try {
                TestService testService = new TestService();
                // The request and message codes are fixed; only the service name and the key
                // differ between subclasses.
                testService.initMessage("I90010", service, "I90010", "O90010");
                testService.addData(key, params[0]);
                result = testService.initCall("I90010");
            } catch (Exception e) {
                e.printStackTrace();
                // null marks a failed call, which keeps it distinct from an empty reply.
                result = null;
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The dialog is dismissed before any branch, so it also closes on failure and on empty
            // results.
            dialog.dismiss();
            if (result == null) {
                Toast.makeText(mContext, "网络连接超时", Toast.LENGTH_SHORT).show();
                return;
            }
            ArrayList<? extends Serializable> infos = new ArrayList<Serializable>();
            // An empty reply skips parse. A parse that throws leaves infos empty. Both cases end
            // in the no-result toast below.
            if (!"".equals(result)) {
                try {
                    infos = parse(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (infos.size() > 0) {
                Intent intent = new Intent(mContext, HospitalShowActivity.class);
                // The whole list travels as one Serializable extra, which works because ArrayList
                // and its Serializable items are serializable.
                intent.putExtra("list2", infos);
                intent.putExtra("state", state);
                intent.putExtra(HospitalShowActivity.TITLE, listTitle);
                startActivity(intent);
            } else {
                ToastUtil.showShort(mContext, getResources().getString(R.string.no_result));
            }
        }

        @Override
        protected void onPreExecute() {
            // onPreExecute runs on the main thread before doInBackground, so dialog is set by the
            // time onPostExecute dismisses it.
            dialog = new ProgressDialog(mContext, R.style.dialog);
            CustomProgressDialog.creatProgressDialog(mContext, dialog);
            super.onPreExecute();
        }
    }
}
