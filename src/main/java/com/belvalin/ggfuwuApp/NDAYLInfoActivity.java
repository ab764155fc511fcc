/*
 * Shows one social-insurance payment record as a two-column list of labels and values. onCreate
 * sets the title from the Intent extra "number". pullxml then picks the record at index "position"
 * from the list passed as "infos", blanks every placeholder value "`k", turns the two ratio fields
 * into percentages and stores the fourteen values in contexts. InitDataUtil combines title and
 * contexts into row maps for a SimpleAdapter. pullxml must run before that call, since contexts is
 * null until it does.
 */
package com.belvalin.ggfuwuApp;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.belvalin.entity.SBNDJFAndELBXInfo;
import com.belvalin.util.InitDataUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 个人社保信息查询
 *
 */
public class NDAYLInfoActivity extends Activity {
    private TextView tx_title;
    private ListView lv_baseinfo_show;
    /**
     * Filled by pullxml in the same order as title, so contexts[k] is shown beside title[k]. It
     * stays null if no record was chosen or processing failed.
     */
    private String[] contexts;
    /**
     * Fourteen row labels. Their order fixes the order in which the values must appear in
     * contexts.
     */
    private String[] title = new String[]{"个人编号", "姓名", "身份证号码",
            "险种名称", "缴费年月", "缴费时期", "单位缴费基数",
            "个人缴费基数", "单位缴费比例", "单位缴费额", "个人缴费比例",
            "个人缴费额", "缴费总金额", "缴费类型"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_info);
        // tx_title is looked up before initTitle because initTitle writes into it.
        tx_title = (TextView) findViewById(R.id.tx_title);
        initTitle();
        pullxml();
        lv_baseinfo_show = (ListView) findViewById(R.id.lv_baseinfo_show);
        InitDataUtil initDataUtil = new InitDataUtil();
        // Receives contexts as pullxml left it, so a failure there reaches this call as a null
        // array.
        List<Map<String, Object>> list = initDataUtil.initData(title, contexts);
        // SimpleAdapter puts the value under key "titles" into tv_baseinfo_title and the value
        // under "context" into tv_baseinfo_content. The maps in list must use these keys.
        String[] from = {"titles", "context"};
        SimpleAdapter adapter = new SimpleAdapter(this, list,
                R.layout.item_show_baseinfo, from, new int[]{R.id.tv_baseinfo_title,
				R.id.tv_baseinfo_content});
        lv_baseinfo_show.setAdapter(adapter);
    }

    public void initTitle() {
        // A missing extra gives 0, which matches no case. Any number outside 4 to 8 leaves the
        // title the layout defines.
        int num = getIntent().getIntExtra("number", 0);
        switch (num) {
            case 4:
                tx_title.setText("养老保险");
                break;
            case 5:
                tx_title.setText("医疗保险");
                break;
            case 6:
                tx_title.setText("失业保险");
                break;
            case 7:
                tx_title.setText("工伤保险");
                break;
            case 8:
                tx_title.setText("生育保险");
                break;
        }
    }

    public void pullxml() {

        try {

            // Any exception in this block, such as a missing "infos" extra or a ratio that is not
            // a number, is caught below and leaves contexts unset.
            ArrayList<SBNDJFAndELBXInfo> infos = (ArrayList<SBNDJFAndELBXInfo>) getIntent().getSerializableExtra("infos");
            for (int i = 0; i < infos.size(); i++) {
                // Loops over all records but keeps only the one whose index equals "position"
                // (default 0). If that index is past the end, contexts stays null.
                if (getIntent().getIntExtra("position", 0) == i) {
                    //此处详情需要判断，如果为`k的时候为空值
                    String aac001 = infos.get(i).getAac001();// 个人编号
                    String aac002 = infos.get(i).getAac002();// 身份证号码
                    String aac003 = infos.get(i).getAac003();// 姓名
                    String aae140 = infos.get(i).getAae140();// 险种名称
                    String aae002 = infos.get(i).getAae002();// 缴费年月
                    String aae036 = infos.get(i).getAae036();// 缴费时期
                    String bac046 = infos.get(i).getBac046();// 单位缴费基数
                    String bac027 = infos.get(i).getBac027();// 个人缴费基数
                    String aaa042 = infos.get(i).getAaa042();// 单位缴费比例
                    String bac030 = infos.get(i).getBac030();// 单位缴费额
                    String aaa041 = infos.get(i).getAaa041();// 个人缴费比例
                    String bac034 = infos.get(i).getBac034();// 个人缴费额
                    String bac068 = infos.get(i).getBac068();// 缴费总金额
                    String aae092 = infos.get(i).getAae092();// 缴费类型
                    // Each field equal to the placeholder "`k" is blanked. For the non-ratio
                    // fields, any other value, including null, passes through unchanged.
                    if ("`k".equals(aac001)) {
                        aac001 = "";
                    }
                    if ("`k".equals(aac002)) {
                        aac002 = "";
                    }
                    if ("`k".equals(aac003)) {
                        aac003 = "";
                    }
                    if ("`k".equals(aae092)) {
                        aae092 = "";
                    }
                    if ("`k".equals(bac068)) {
                        bac068 = "";
                    }
                    if ("`k".equals(bac034)) {
                        bac034 = "";
                    }
                    if ("`k".equals(aaa041)) {
                        aaa041 = "";//个人缴费比例
                    } else {
                        DecimalFormat df = new DecimalFormat("0.00");// 格式化小数
                        // A fraction becomes a percentage with two decimals: "0.08" gives about
                        // 8.0 after multiplying, then "8.00" after formatting and "8.00%" after
                        // the suffix. A null or non-numeric value throws and is caught below.
                        String s = df.format(Double.parseDouble(aaa041) * 100);// 返回的是String类型的
                        aaa041 = s + "%";
                    }
                    if ("`k".equals(bac030)) {
                        bac030 = "";
                    }
                    if ("`k".equals(aaa042)) {
                        aaa042 = "";//单位缴费比例
                    } else {
                        DecimalFormat df = new DecimalFormat("0.00");// 格式化小数
                        // The unit ratio is turned into a percentage the same way as the personal
                        // ratio above.
                        String s = df.format(Double.parseDouble(aaa042) * 100);// 返回的是String类型的
                        aaa042 = s + "%";
                    }
                    if ("`k".equals(bac027)) {
                        bac027 = "";
                    }
                    if ("`k".equals(bac046)) {
                        bac046 = "";
                    }
                    if ("`k".equals(aae036)) {
                        aae036 = "";
                    }
                    if ("`k".equals(aae002)) {
                        aae002 = "";
                    }
                    if ("`k".equals(aae140)) {
                        aae140 = "";
                    }
                    // The name (aac003) is placed before the ID number (aac002) to match the order
                    // of title, not the order in which the values were read.
                    contexts = new String[]{aac001, aac003, aac002, aae140, aae002,
                            aae036, bac046, bac027, aaa042, bac030, aaa041, bac034,
                            bac068, aae092};
                }
            }


        } catch (Exception e) {
            // Only logs the error. The screen still opens with whatever contexts holds.
            e.printStackTrace();
        }
    }

    /**
     * 关闭当前界面
     *
     * @param view
     */
    public void returns(View view) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen. The event is still passed to super, and super's result
        // is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
