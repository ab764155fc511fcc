package com.belvalin.ggfuwuApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** 服务 → 社保, tiles 9–16: each query from its tile to its result screen against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SbAccountTilesTest {

    /** Logs in, opens the 服务 tab of the main screen and clicks tile n of the 社保 grid. */
    private static Activity clickTile(String user, String password, int n) throws Exception {
        TestSupport.login(user, password);
        Activity main = Robolectric.buildActivity(ContentActivity.class).setup().get();
        main.findViewById(R.id.content_btn_fuwu).performClick();
        TestSupport.idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        GridView grid = (GridView) main.findViewById(R.id.gv_content_fuwu1);
        grid.performItemClick(grid.getChildAt(n), n, n);
        TestSupport.idle();
        return main;
    }

    /** Waits for the screen the query opens and builds it. */
    private static Activity resultScreen(Class<? extends Activity> expected) throws Exception {
        Intent[] next = new Intent[1];
        assertTrue(TestSupport.waitFor(() ->
                (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(expected, next[0]).setup().get();
        TestSupport.idle();
        return screen;
    }

    private static void assertShows(Activity screen, String... texts) {
        for (String text : texts) {
            assertNotNull(text, TestSupport.findByText(screen.getWindow().getDecorView(), text));
        }
    }

    private static int rows(PullToRefreshListView list) {
        return ((HeaderViewListAdapter) list.getRefreshableView().getAdapter()).getWrappedAdapter().getCount();
    }

    /** Picks months (month 0-based) in the date picker the dialog opens with, then presses the dialog's 确定. */
    private static void pickMonths(int startYear, int startMonth, int endYear, int endMonth) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        AlertDialog picker = (AlertDialog) shown.get(shown.size() - 1);
        ((DatePicker) picker.findViewById(R.id.dp_date_start)).updateDate(startYear, startMonth, 1);
        ((DatePicker) picker.findViewById(R.id.dp_date_end)).updateDate(endYear, endMonth, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((AlertDialog) shown.get(shown.size() - 2)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
    }

    /** Drags the list up past its end, as a user asking for more rows. */
    private static void pullUp(PullToRefreshListView list) {
        ListView lv = list.getRefreshableView();
        lv.setSelection(lv.getCount() - 1);
        TestSupport.idle();
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() - 1f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {y, y - 40, y - 400, y - 400};
        for (int i = 0; i < actions.length; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], x, ys[i], 0));
        }
    }

    @Test
    public void tile9PensionYearsShowsDeemedAndPaidYears() throws Exception {
        clickTile("zhangjg", "zjg123456", 9);
        Activity screen = resultScreen(GRYLZHInfoActivity.class);
        assertShows(screen, "养老缴费年限", "1000101", "张建国", "4年6月", "25年0月");
    }

    @Test
    public void tile10MedicalYearsShowsPaidYears() throws Exception {
        clickTile("zhangjg", "zjg123456", 10);
        Activity screen = resultScreen(GRYLZHInfoActivity.class);
        assertShows(screen, "医疗缴费年限", "张建国", "21年0月");
    }

    @Test
    public void tile11MedicalAccountShowsCardAndBalance() throws Exception {
        clickTile("zhangjg", "zjg123456", 11);
        Activity screen = resultScreen(YLZHInfoActivity.class);
        assertShows(screen, "医疗账户", "370102195904152336", "A37010100008", "4481.80");
    }

    @Test
    public void tile12PensionAccountListsEachYear() throws Exception {
        clickTile("zhangjg", "zjg123456", 12);
        Activity screen = resultScreen(YLBXSelectActivity.class);
        assertEquals(25, ((List<?>) screen.getIntent().getSerializableExtra("infos")).size());
        assertEquals(10, rows((PullToRefreshListView) screen.findViewById(R.id.lv_ndjf)));
        assertShows(screen, "养老账户", "本年记账额", "768.00", "829.44");
    }

    @Test
    public void tile13PensionPaidListsTheMonthsAsked() throws Exception {
        clickTile("zhangjg", "zjg123456", 13);
        pickMonths(2020, 11, 2021, 2);
        Activity screen = resultScreen(YLJFFSelectActivity.class);
        assertEquals(4, rows((PullToRefreshListView) screen.findViewById(R.id.lv_ndjf)));
        assertShows(screen, "养老金发放", "202012", "3450.80", "202101", "202103", "3569.40");
    }

    @Test
    public void tile14RetirementItemsOfTheMonthAsked() throws Exception {
        clickTile("zhangjg", "zjg123456", 14);
        pickMonths(2021, 0, 2021, 0);
        Activity screen = resultScreen(TXDYSelectActivity.class);
        assertEquals(4, rows((PullToRefreshListView) screen.findViewById(R.id.lv_ndjf)));
        assertShows(screen, "退休待遇明细", "基础养老金", "1650.00", "2021年调整增加额", "118.60");
    }

    @Test
    public void tile15CardTransactionsLoadNextPagesOnPullUp() throws Exception {
        clickTile("lina", "lina2024", 15);
        Activity screen = resultScreen(SBMXActivity.class);
        PullToRefreshListView list = (PullToRefreshListView) screen.findViewById(R.id.lv_ndjf);
        assertEquals(10, rows(list));
        assertShows(screen, "支出", "35.80", "漱玉平民大药房(经十路店)", "收入", "215.40");
        pullUp(list);
        assertTrue(TestSupport.waitFor(() -> rows(list) == 20));
        pullUp(list);
        assertTrue(TestSupport.waitFor(() -> rows(list) == 23));
        pullUp(list);
        assertEquals("没有更多数据可以加载", ShadowToast.getTextOfLatestToast());
        TestSupport.idle();
        assertEquals(23, rows(list));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertShows(screen, "43.00");
    }

    @Test
    public void tile16ReportLossThenTheButtonStaysOff() throws Exception {
        clickTile("zhangjg", "zjg123456", 16);
        Activity screen = resultScreen(SocialCardPostActivity.class);
        assertTrue(screen.findViewById(R.id.btn_start).isEnabled());
        screen.findViewById(R.id.btn_start).performClick();
        assertTrue(TestSupport.waitFor(screen::isFinishing));
        assertEquals(screen.getString(R.string.postok), ShadowToast.getTextOfLatestToast());

        clickTile("zhangjg", "zjg123456", 16);
        assertFalse(resultScreen(SocialCardPostActivity.class).findViewById(R.id.btn_start).isEnabled());
    }
}
