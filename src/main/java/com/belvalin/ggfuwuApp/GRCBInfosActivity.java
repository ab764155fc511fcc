/*
 * Shows one record as rows of a label and a value. pullxml takes the record at the intent's
 * position from the serialized infos list and fills contexts. onCreate then pairs contexts with
 * title by index through InitDataUtil and a SimpleAdapter. pullxml must run before initData,
 * because contexts is null until it does.
 */
package com.belvalin.ggfuwuApp;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.belvalin.entity.SBGRCBInfo;
import com.belvalin.util.InitDataUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GRCBInfosActivity extends Activity {

    private TextView tx_title;
    private ListView lv_baseinfo_show;
    /**
     * Row labels; contexts must have the same length and order so each value lands under its
     * label.
     */
    private String[] title = {"个人编号:", "姓名:", "身份证号码:", "投保险种名称:", "参保日期:", "参保状态:"};

    private String[] contexts;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_info);

        tx_title = (TextView) findViewById(R.id.tx_title);
        tx_title.setText("参保状态");
        pullxml();
        lv_baseinfo_show = (ListView) findViewById(R.id.lv_baseinfo_show);
        new InitDataUtil();
        List<Map<String, Object>> listData = InitDataUtil.initData(title, contexts);
        // SimpleAdapter reads these two keys from each row map and puts the values into the two
        // TextViews listed next, pairing key and view by position.
        String[] from = {"titles", "context"};
        SimpleAdapter adapter = new SimpleAdapter(this, listData, R.layout.item_show_baseinfo, from, new int[]{
                R.id.tv_baseinfo_title, R.id.tv_baseinfo_content});
        lv_baseinfo_show.setAdapter(adapter);
    }
    public void pullxml() {
        try {
            ArrayList<SBGRCBInfo> grcbInfos = (ArrayList<SBGRCBInfo>) getIntent().getSerializableExtra("infos");
            // Scans every entry and fills contexts only at the index equal to the position extra,
            // which defaults to 0; a position outside the list leaves contexts null. A missing
            // infos extra makes size() throw, and the catch absorbs it.
            for (int j = 0; j < grcbInfos.size(); j++) {

                if (getIntent().getIntExtra("position", 0) == j) {
                    String aac001 = grcbInfos.get(j).getAac001();
                    String aac002 = grcbInfos.get(j).getAac002();
                    String aac003 = grcbInfos.get(j).getAac003();
                    String aac030 = grcbInfos.get(j).getAac030();
                    String aac031 = grcbInfos.get(j).getAac031();
                    String aae140 = grcbInfos.get(j).getAae140();

                    // Any field equal to this marker string is blanked before display.
                    if ("`k".equals(aac001)) {
                        aac001 = "";
                    }
                    if ("`k".equals(aac002)) {
                        aac002 = "";
                    }
                    if ("`k".equals(aac003)) {
                        aac003 = "";
                    }
                    if ("`k".equals(aac030)) {
                        aac030 = "";
                    }
                    if ("`k".equals(aac031)) {
                        aac031 = "";
                    }
                    if ("`k".equals(aae140)) {
                        aae140 = "";
                    }
                    // Reordered to follow title; for example, aac003 goes second and shows under
                    // title[1].
                    contexts = new String[]{aac001, aac003, aac002, aae140, aac030, aac031};
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void returns(View view) {
        this.finish();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back finishes the activity explicitly, and the call still goes on to the superclass, as
        // it does for every other key.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
