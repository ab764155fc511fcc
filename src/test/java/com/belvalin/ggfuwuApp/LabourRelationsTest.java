/*
 * Drives the two labour-relations search screens through one shared search helper. It checks the
 * toast that each bad query gives and the list screen that each good query opens. The ID-card
 * screen (PetitionCaseActivity) and the employer-name screen (PetitionCaseActivity1) both pass
 * their results to HospitalShowActivity, and the "state" extra tells which layout that list shows.
 */
package com.belvalin.ggfuwuApp;

import static com.belvalin.ggfuwuApp.TestSupport.assertToast;
import static com.belvalin.ggfuwuApp.TestSupport.open;
import static com.belvalin.ggfuwuApp.TestSupport.rowCount;
import static com.belvalin.ggfuwuApp.TestSupport.shows;
import static com.belvalin.ggfuwuApp.TestSupport.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 劳动关系: employment filings by ID card and labour cases by employer name. */
@RunWith(RobolectricTestRunner.class)
public class LabourRelationsTest {

    /**
     * Both screens share the btn_search id, so one helper can type into either screen's field and
     * submit.
     */
    private static void search(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
        tap(activity.findViewById(R.id.btn_search));
    }

    @Test
    public void filingsByIdCardAndCasesByEmployer() throws Exception {
        // The server is started before the first search so the queries below get replies.
        TestSupport.startServer();
        Activity byCard = Robolectric.buildActivity(PetitionCaseActivity.class).setup().get();
        // An empty query is rejected with the input prompt toast.
        search(byCard, R.id.input_cardnum, "");
        assertToast("请输入查询内容");
        // A well-formed card number that has no filings gives the no-data toast, while the next
        // number opens the list.
        search(byCard, R.id.input_cardnum, "370102195904152336");
        assertToast("暂无数据");
        search(byCard, R.id.input_cardnum, "370102198806125426");
        HospitalShowActivity filings = open(HospitalShowActivity.class);
        // State "4" selects the filings layout and state "2" below selects the cases layout of the
        // same list screen, and each layout holds two rows here.
        assertEquals("4", filings.getIntent().getStringExtra("state"));
        assertEquals(2, rowCount(filings));
        shows(filings, "济南华信网络科技有限公司", "YG2015070012", "已终止");

        Activity byEmployer = Robolectric.buildActivity(PetitionCaseActivity1.class).setup().get();
        // An unknown employer gets a different toast text from the ID-card screen's empty result.
        search(byEmployer, R.id.person_name, "没有这家单位");
        assertToast("没有查询到相关数据");
        search(byEmployer, R.id.person_name, "鑫泰");
        HospitalShowActivity cases = open(HospitalShowActivity.class);
        assertEquals("2", cases.getIntent().getStringExtra("state"));
        assertEquals(2, rowCount(cases));
        shows(cases, "拖欠农民工工资案", "AJ2024017", "济南鑫泰建筑劳务有限公司", "调查处理中");
    }
}
