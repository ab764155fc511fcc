/*
 * Drives the 社保 grid's tiles 9 to 16 under Robolectric. Each test logs in through sbGrid, clicks a
 * tile, then either waits for the started screen with open and checks its texts and rows, or reads
 * the result dialog. Some tests stop the stub server to reach the timeout or edited-data paths.
 * They restart it or log in again inside finally, so later steps and tests find it running. Paged
 * screens are checked by dragging the list past its last row to load the next page, either with
 * the local pullUp or with pullUpWhilePaging.
 */
package com.belvalin.ggfuwuApp;

import static com.belvalin.ggfuwuApp.TestSupport.clickTile;
import static com.belvalin.ggfuwuApp.TestSupport.open;
import static com.belvalin.ggfuwuApp.TestSupport.pickMonths;
import static com.belvalin.ggfuwuApp.TestSupport.resultDialog;
import static com.belvalin.ggfuwuApp.TestSupport.rows;
import static com.belvalin.ggfuwuApp.TestSupport.sbGrid;
import static com.belvalin.ggfuwuApp.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.List;

/** 服务 → 社保, tiles 9–16: each query from its tile to its result screen against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SbAccountTilesTest {

    /**
     * A new folder for each test, removed afterwards. The enrolment test edits a copy of the stub
     * data here, so the shared stubs/data files stay as they were.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    /** Drags the list up past its end, as a user asking for more rows. */
    private static void pullUp(PullToRefreshListView list) {
        // Selecting the last row first puts the list at its end, so the upward drag from one pixel
        // above the bottom edge acts as a pull for more rows. idle lets the selection lay out
        // before the drag.
        ListView lv = list.getRefreshableView();
        lv.setSelection(lv.getCount() - 1);
        TestSupport.idle();
        TestSupport.drag(list, list.getHeight() - 1f, -400);
    }

    @Test
    public void tile9PensionYearsShowsDeemedAndPaidYears() throws Exception {
        clickTile(sbGrid("zhangjg", "zjg123456"), 9);
        Activity screen = open(GRYLZHInfoActivity.class);
        // The header, the person number and name, then the deemed years and the paid years.
        shows(screen, "养老缴费年限", "1000101", "张建国", "4年6月", "25年0月");
    }

    @Test
    public void tile9EnrolledWithNoPaymentYearsSaysNoneFound() throws Exception {
        // The stand-in's data, with wangqiang also enrolled in the pension insurance he has paid nothing to.
        for (File f : new File("stubs/data").listFiles(File::isFile)) {
            // Every data file is copied, so the server reads a full data set from the folder and
            // not only the edited file.
            Files.copy(f.toPath(), new File(data.getRoot(), f.getName()).toPath());
        }
        // APPEND keeps the copied enrolments and adds one pension enrolment for person 1000103,
        // who has no payment rows.
        Files.write(new File(data.getRoot(), "enrolments.tsv").toPath(),
                "1000103\t企业职工基本养老保险\t20190301\t正常参保\n".getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
        // Stopping before the property is set means the startServer inside sbGrid brings the
        // server up again after stub.data points at the edited copy.
        TestSupport.stopServer();
        System.setProperty("stub.data", data.getRoot().getPath());
        try {
            clickTile(sbGrid("wangqiang", "wq123456"), 9);
            assertEquals("没有查询到养老缴费年限记录", shadowOf(resultDialog()).getMessage().toString());
        } finally {
            // The second stop and the clearing of stub.data let the next startServer come up on
            // the default data.
            TestSupport.stopServer();
            System.clearProperty("stub.data");
        }
    }

    @Test
    public void tile10MedicalYearsShowsPaidYears() throws Exception {
        clickTile(sbGrid("zhangjg", "zjg123456"), 10);
        Activity screen = open(GRYLZHInfoActivity.class);
        shows(screen, "医疗缴费年限", "张建国", "21年0月");
    }

    @Test
    public void tile11MedicalAccountShowsCardAndBalance() throws Exception {
        clickTile(sbGrid("zhangjg", "zjg123456"), 11);
        Activity screen = open(YLZHInfoActivity.class);
        shows(screen, "医疗账户", "370102195904152336", "A37010100008", "4481.80");
        // Rebuilds the screen with its infos repeated past ten entries and checks that a pull-up
        // during paging still brings every row.
        TestSupport.pullUpWhilePaging(YLZHSelectActivity.class, screen.getIntent(), R.id.lv_ndjf);
    }

    @Test
    public void tile12PensionAccountListsEachYear() throws Exception {
        clickTile(sbGrid("zhangjg", "zjg123456"), 12);
        Activity screen = open(YLBXSelectActivity.class);
        // All 25 yearly entries arrive in the intent, but the list shows only the first page of
        // 10.
        assertEquals(25, ((List<?>) screen.getIntent().getSerializableExtra("infos")).size());
        assertEquals(10, rows(screen.findViewById(R.id.lv_ndjf)).size());
        shows(screen, "养老账户", "本年记账额", "768.00", "829.44");
    }

    @Test
    public void tile13PensionPaidListsTheMonthsAsked() throws Exception {
        clickTile(sbGrid("zhangjg", "zjg123456"), 13);
        // The range 202012 to 202103 covers four months (202012, 202101, 202102, 202103), hence
        // four rows.
        pickMonths(202012, 202103);
        Activity screen = open(YLJFFSelectActivity.class);
        assertEquals(4, rows(screen.findViewById(R.id.lv_ndjf)).size());
        shows(screen, "养老金发放", "202012", "3450.80", "202101", "202103", "3569.40");
        TestSupport.pullUpWhilePaging(YLJFFSelectActivity.class, screen.getIntent(), R.id.lv_ndjf);

        // lina is not retired, so the same query ends in a dialog instead of a list.
        clickTile(sbGrid("lina", "lina2024"), 13);
        pickMonths(202012, 202103);
        assertEquals("您还未办理退休，无法查询养老金发放明细", shadowOf(resultDialog()).getMessage().toString());
    }

    @Test
    public void tile14RetirementItemsOfTheMonthAsked() throws Exception {
        clickTile(sbGrid("zhangjg", "zjg123456"), 14);
        // A single month, 202101, yields four pay items, not four months.
        pickMonths(202101, 202101);
        Activity screen = open(TXDYSelectActivity.class);
        assertEquals(4, rows(screen.findViewById(R.id.lv_ndjf)).size());
        shows(screen, "退休待遇明细", "基础养老金", "1650.00", "2021年调整增加额", "118.60");
        TestSupport.pullUpWhilePaging(TXDYSelectActivity.class, screen.getIntent(), R.id.lv_ndjf);

        clickTile(sbGrid("lina", "lina2024"), 14);
        pickMonths(202101, 202101);
        assertEquals("您还未办理退休，无法查询退休待遇明细", shadowOf(resultDialog()).getMessage().toString());
    }

    @Test
    public void tile15CardTransactionsLoadNextPagesOnPullUp() throws Exception {
        clickTile(sbGrid("lina", "lina2024"), 15);
        Activity screen = open(SBMXActivity.class);
        PullToRefreshListView list = (PullToRefreshListView) screen.findViewById(R.id.lv_ndjf);
        assertEquals(10, rows(list).size());
        shows(screen, "支出", "35.80", "漱玉平民大药房(经十路店)", "收入", "215.40");
        // The first pull loads the second page of 10, which makes 20 rows.
        pullUp(list);
        assertTrue(TestSupport.waitFor(() -> rows(list).size() == 20));
        // No answer: the time-out toast, and the next pull asks for the same page again.
        TestSupport.stopServer();
        try {
            pullUp(list);
            TestSupport.assertToast("数据查询超时！");
        } finally {
            // login calls startServer before logging in again, so the server is back before the
            // retry.
            TestSupport.login("lina", "lina2024");
        }
        pullUp(list);
        // Only three rows are added after the failed pull, which shows that the retry fetched the
        // page that timed out.
        assertTrue(TestSupport.waitFor(() -> rows(list).size() == 23));
        pullUp(list);
        // With all 23 rows loaded, a further pull only shows this toast and adds nothing.
        assertEquals("没有更多数据可以加载", ShadowToast.getTextOfLatestToast());
        TestSupport.idle();
        assertEquals(23, rows(list).size());
        // Advances the main looper's clock by a second so that delayed posts run before the final
        // text check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shows(screen, "43.00");
    }

    @Test
    public void tile16ReportLossThenTheButtonStaysOff() throws Exception {
        clickTile(sbGrid("zhangjg", "zjg123456"), 16);
        Activity screen = open(SocialCardPostActivity.class);
        assertTrue(screen.findViewById(R.id.btn_start).isEnabled());
        // Reporting the card lost finishes the screen and shows the postok toast.
        screen.findViewById(R.id.btn_start).performClick();
        assertTrue(TestSupport.waitFor(screen::isFinishing));
        assertEquals(screen.getString(R.string.postok), ShadowToast.getTextOfLatestToast());

        clickTile(sbGrid("zhangjg", "zjg123456"), 16);
        // A new screen for the same user starts with the button disabled once the loss has been
        // reported.
        assertFalse(open(SocialCardPostActivity.class).findViewById(R.id.btn_start).isEnabled());
    }
}
