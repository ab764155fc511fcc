/*
 * Shows the labeled fields of one record chosen from a list passed by TXDYSelectActivity. onCreate
 * calls pullxml first so that contexts is filled before InitDataUtil pairs it with the title
 * labels. A SimpleAdapter then maps each pair's "titles" and "context" entries to the row's two
 * text views.
 */
package com.belvalin.ggfuwuApp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.belvalin.entity.SBTXDYInfo;
import com.belvalin.util.InitDataUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TXDYInfoActivity extends Activity {
    private TextView tx_title;
    private String[] contexts;
    private ListView lv_baseinfo_show ;

    ArrayList<SBTXDYInfo> infos;
    /**
     * The labels pair by index with the five values in contexts, so their order must match the
     * order in which pullxml fills that array.
     */
    private String[] title = {
            "个人编号：",
            "姓名：","身份证号码：",

            "待遇名称：",
            "待遇金额："

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_info);
        tx_title = (TextView) findViewById(R.id.tx_title);
             tx_title.setText("退休待遇明细");
        // Must run before InitDataUtil.initData, because it is what assigns contexts.
        pullxml();
        lv_baseinfo_show = (ListView) findViewById(R.id.lv_baseinfo_show);
        new InitDataUtil();
        List<Map<String, Object>> list = InitDataUtil.initData(title,
                contexts);
        String[] from = new String[] { "titles", "context" };
        SimpleAdapter adapter = new SimpleAdapter(this,list,
               R.layout.item_show_baseinfo, from,
                new int[] { R.id.tv_baseinfo_title, R.id.tv_baseinfo_content });
         lv_baseinfo_show.setAdapter(adapter);
    }

    public void pullxml() {

        String aac003 = null;
        String aac001 = null;
        String aac002 = null;
        String aad122 = null;
        String aic142 = null;
        try {

            Intent intent = getIntent();
            // The caller's "infos" list and "position" extra select the record, and position
            // defaults to 0 when the extra is absent.
            infos = (ArrayList<SBTXDYInfo>) intent.getSerializableExtra("infos");

            // Only the index equal to position fills contexts. If position lies outside the list,
            // contexts is never assigned.
            for (int i = 0; i < infos.size(); i++) {
                if(getIntent().getIntExtra("position",0)==i){
                    aac001 =infos.get(i).getAac001();
                    aac003 = infos.get(i).getAac003();
                    aac002 = infos.get(i).getAac002();
                    aad122 = infos.get(i).getAad122();
                    aic142 = infos.get(i).getAic142();
                    // A value equal to the literal "`k" is shown as a blank field.
                    if("`k".equals(aac001)){
                        aac001="";
                    }
                    if("`k".equals(aac002)){
                        aac002="";
                    }
                    if("`k".equals(aac003)){
                        aac003="";
                    }
                    if("`k".equals(aic142)){
                        aic142="";
                    }
                    if("`k".equals(aad122)){
                        aad122="";
                    }
               contexts =new String[]{
                       aac001,

                       aac003,
                       aac002,aad122,aic142
               };
                }
            }
        } catch (Exception e) {
            // If the list extra is missing, infos.size() throws and lands here; the exception is
            // printed and contexts stays unassigned.
            e.printStackTrace();
        }
    }

    public void returns(View view){
        finish ();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key always finishes this screen before the default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
