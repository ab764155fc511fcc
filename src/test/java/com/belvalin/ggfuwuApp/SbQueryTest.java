/*
 * Drives the 社保 grid's tiles 0 to 8 and checks the rules their queries share. Tiles 0 to 3 end in
 * an info screen, a list or an alert. Tiles 4 to 8 first ask for a month range, then list the paid
 * months in NDJFSelectActivity, and 查看 on a row opens NDAYLInfoActivity. Expected rows are built
 * by months(), which rests on the stub data paying on the 15th of each month. Further tests cover
 * the range dialog's date checks, the empty-result messages, and AbstractSearch's replies to the
 * login state and to a missing server, which stops the server and restarts it in finally.
 */
package com.belvalin.ggfuwuApp;

import static com.belvalin.ggfuwuApp.TestSupport.clickTile;
import static com.belvalin.ggfuwuApp.TestSupport.infoRows;
import static com.belvalin.ggfuwuApp.TestSupport.next;
import static com.belvalin.ggfuwuApp.TestSupport.ok;
import static com.belvalin.ggfuwuApp.TestSupport.open;
import static com.belvalin.ggfuwuApp.TestSupport.pickMonths;
import static com.belvalin.ggfuwuApp.TestSupport.rangeDialog;
import static com.belvalin.ggfuwuApp.TestSupport.resultDialog;
import static com.belvalin.ggfuwuApp.TestSupport.row;
import static com.belvalin.ggfuwuApp.TestSupport.rows;
import static com.belvalin.ggfuwuApp.TestSupport.sbGrid;
import static com.belvalin.ggfuwuApp.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.widget.GridView;
import android.widget.TextView;

import com.belvalin.application.MyApplication;
import com.belvalin.entity.SBLoginUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 服务 → 社保, tiles 0–8: each query from its tile to what it shows, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class SbQueryTest {

    /** Tile 4–8: picks the months from..to (yyyyMM) in the range dialog and asks. */
    private static void payments(String user, String password, int tile, int from, int to) throws Exception {
        // Logs in, clicks the tile and picks the range. pickMonths also presses 确定, so the query
        // is already sent when this returns.
        clickTile(sbGrid(user, password), tile);
        pickMonths(from, to);
    }

    /** Presses 查看 on a row of NDJFSelectActivity; returns the detail screen. */
    private static Activity look(Activity select, int row) throws Exception {
        // Clicks 查看 in the row view that the adapter builds for that position, then waits for the
        // detail screen to be started.
        row(select.findViewById(R.id.lv_ndjf), row).findViewById(R.id.tv_look).performClick();
        return open(NDAYLInfoActivity.class);
    }

    /**
     * Expected list rows: count consecutive months from the yyyyMM value from, each shown as its
     * 15th day, the insurance name and 查看.
     */
    private static List<String> months(String insurance, int from, int count) {
        List<String> rows = new ArrayList<>();
        // plusMonths carries across years. For example, months("生育保险", 202411, 4) gives 20241115,
        // 20241215, 20250115 and 20250215. The loop stops on the row count, not on an end month.
        for (YearMonth m = YearMonth.of(from / 100, from % 100); rows.size() < count; m = m.plusMonths(1)) {
            rows.add(m.atDay(15).format(DateTimeFormatter.BASIC_ISO_DATE) + " " + insurance + " 查看");
        }
        return rows;
    }

    @Test
    public void tile0BaseInfoShowsThePerson() throws Exception {
        clickTile(sbGrid("lina", "lina2024"), 0);
        Activity info = open(GRJBXXInfoActivity.class);
        assertEquals("个人基本信息", text(info, R.id.tx_title));
        // The info screen's rows read "label: value", in a fixed order.
        assertEquals(Arrays.asList("姓名: 李娜", "身份证号码: 370102198806125426", "单位编号: 10005012",
                "单位名称: 济南明泉软件有限公司", "联系电话: 13805312002", "家庭住址: 济南市市中区经十路120号", "人员状态: 在职"),
                infoRows(info));
    }

    @Test
    public void tile1InsureStateListsTheEnrolments() throws Exception {
        clickTile(sbGrid("zhangjg", "zjg123456"), 1);
        Activity select = open(GRCBSelectActivity.class);
        assertEquals("参保状态", text(select, R.id.tx_title));
        assertEquals(Arrays.asList("19950101 企业职工基本养老保险 享受待遇", "19990101 职工基本医疗保险 享受待遇"),
                rows(select.findViewById(R.id.lv_xinzhongbaoxian)));
        // The same paging check, run on this screen's own list id.
        TestSupport.pullUpWhilePaging(GRCBSelectActivity.class, select.getIntent(), R.id.lv_xinzhongbaoxian);
    }

    @Test
    public void tile2PensionPaymentShowsLastMonthsBase() throws Exception {
        clickTile(sbGrid("lina", "lina2024"), 2);
        AlertDialog d = resultDialog();
        // The stand-in's base for last month (contributions.tsv: 5470 in 2019, +5 % a year).
        int years = YearMonth.now().minusMonths(1).getYear() - 2019;
        // For example, with last month in 2021 the years are 2, so 5470 × 1.1025 = 6030.675, which
        // rounds HALF_UP to 6031 and is then scaled to 6031.00. The second setScale only adds the
        // two zero decimals.
        BigDecimal base = new BigDecimal("5470").multiply(BigDecimal.valueOf(Math.pow(1.05, years)))
                .setScale(0, RoundingMode.HALF_UP).setScale(2);
        assertEquals("养老缴费基数", shadowOf(d).getTitle().toString());
        assertEquals(base.toPlainString(), shadowOf(d).getMessage().toString());
    }

    @Test
    public void tile3HealthAccountBalanceShowsTheBalance() throws Exception {
        clickTile(sbGrid("lina", "lina2024"), 3);
        AlertDialog d = resultDialog();
        assertEquals("医保账户余额", shadowOf(d).getTitle().toString());
        // The balance is shown with the 元 suffix.
        assertEquals("2112.80元", shadowOf(d).getMessage().toString());
    }

    @Test
    public void tile4EndowmentListsTheMonthsAskedAndOnesDetail() throws Exception {
        // 201903 to 201906 gives four rows, and row 2 is the third one, 201905.
        payments("lina", "lina2024", 4, 201903, 201906);
        Activity select = open(NDJFSelectActivity.class);
        assertEquals("养老保险", text(select, R.id.tx_title));
        assertEquals(months("企业职工基本养老保险", 201903, 4), rows(select.findViewById(R.id.lv_ndjf)));
        Activity info = look(select, 2);
        assertEquals("养老保险", text(info, R.id.tx_title));
        // The amounts follow from the base: 5470.00 × 16 % = 875.20 and 5470.00 × 8 % = 437.60,
        // for a total of 1312.80.
        assertEquals(Arrays.asList("个人编号 1000102", "姓名 李娜", "身份证号码 370102198806125426",
                "险种名称 企业职工基本养老保险", "缴费年月 201905", "缴费时期 20190515", "单位缴费基数 5470.00",
                "个人缴费基数 5470.00", "单位缴费比例 16.00%", "单位缴费额 875.20", "个人缴费比例 8.00%",
                "个人缴费额 437.60", "缴费总金额 1312.80", "缴费类型 正常应缴"), infoRows(info));
    }

    @Test
    public void tile5HealthShowsTheFirstTenMonthsOfAYear() throws Exception {
        // A whole year asked yields 12 months, but only the first page of 10 is listed, so row 9
        // is 202010.
        payments("lina", "lina2024", 5, 202001, 202012);
        Activity select = open(NDJFSelectActivity.class);
        assertEquals("医疗保险", text(select, R.id.tx_title));
        assertEquals(months("职工基本医疗保险", 202001, 10), rows(select.findViewById(R.id.lv_ndjf)));
        Activity info = look(select, 9);
        assertEquals("医疗保险", text(info, R.id.tx_title));
        assertTrue(infoRows(info).containsAll(Arrays.asList("险种名称 职工基本医疗保险", "缴费年月 202010")));
        TestSupport.pullUpWhilePaging(NDJFSelectActivity.class, select.getIntent(), R.id.lv_ndjf);
    }

    @Test
    public void tile6UnemploymentOfOneMonthOpensItsDetail() throws Exception {
        // A single-month range skips the list and opens the detail screen straight away.
        payments("lina", "lina2024", 6, 201807, 201807);
        Activity info = open(NDAYLInfoActivity.class);
        assertEquals("失业保险", text(info, R.id.tx_title));
        assertTrue(infoRows(info).containsAll(Arrays.asList("个人编号 1000102", "险种名称 失业保险",
                "缴费年月 201807", "缴费时期 20180715")));
    }

    @Test
    public void tile7JobInjuryListsTheMonthsPaidInTheRange() throws Exception {
        // 王强 pays from 201903 on.
        payments("wangqiang", "wq123456", 7, 201901, 201906);
        Activity select = open(NDJFSelectActivity.class);
        assertEquals("工伤保险", text(select, R.id.tx_title));
        assertEquals(months("工伤保险", 201903, 4), rows(select.findViewById(R.id.lv_ndjf)));
        Activity info = look(select, 0);
        assertEquals("工伤保险", text(info, R.id.tx_title));
        assertTrue(infoRows(info).containsAll(Arrays.asList("姓名 王强", "缴费年月 201903")));
    }

    @Test
    public void tile8FertilityListsMonthsAcrossAYearEnd() throws Exception {
        // The range crosses a year end; months() carries 202412 on to 202501.
        payments("lina", "lina2024", 8, 202411, 202502);
        Activity select = open(NDJFSelectActivity.class);
        assertEquals("生育保险", text(select, R.id.tx_title));
        assertEquals(months("生育保险", 202411, 4), rows(select.findViewById(R.id.lv_ndjf)));
        Activity info = look(select, 3);
        assertEquals("生育保险", text(info, R.id.tx_title));
        assertTrue(infoRows(info).containsAll(Arrays.asList("险种名称 生育保险", "缴费年月 202502")));
    }

    /** No payments in the range: the message says whether the person is insured of that kind at all. */
    @Test
    public void paymentsWithNoRowsTellNotInsuredFromNothingPaid() throws Exception {
        // Each case gives the user, the password, the tile and the expected message. The tile text
        // also serves as the assertion message.
        String[][] cases = {
                {"lina", "lina2024", "4", "您在当前日期内没有缴纳养老保险费用，无法查询相关数据"},
                {"wangqiang", "wq123456", "4", "您未在山东省直属参加养老保险，无法查询缴费历史"},
                {"wangqiang", "wq123456", "6", "您未在山东省直属参加失业保险，无法查询缴费历史"}};
        for (String[] c : cases) {
            clickTile(sbGrid(c[0], c[1]), Integer.parseInt(c[2]));
            // The dates are typed straight into the fields instead of using the picker, giving a
            // 2014 range with no payments for these users.
            AlertDialog range = rangeDialog();
            ((TextView) range.findViewById(R.id.et_start_date)).setText("201401");
            ((TextView) range.findViewById(R.id.et_end_date)).setText("201412");
            ok(range);
            assertEquals(c[2], c[3], shadowOf(resultDialog()).getMessage().toString());
        }
    }

    /** The range dialog's checks: each bad range gives its toast and sends no query. */
    @Test
    public void rangeDialogChecksTheDates() throws Exception {
        GridView grid = sbGrid("lina", "lina2024");
        // Today's month and the month after it, in the yyyyMM form the fields take.
        String now = YearMonth.now().format(DateTimeFormatter.ofPattern("yyyyMM"));
        String next = YearMonth.now().plusMonths(1).format(DateTimeFormatter.ofPattern("yyyyMM"));
        // In order, the cases are: no start month, an end month after the current one, a start
        // after the end, and 201801 to 202302, which is five years and one month.
        String[][] cases = {
                {"", now, "请选择日期！"},
                {now, next, "日期不能大于当前日期！"},
                {"202002", "202001", "开始日期不能大于结束日期！"},
                {"201801", "202302", "开始日期与结束日期的查询年限不得超过五年！"}};
        for (String[] c : cases) {
            clickTile(grid, 4);
            AlertDialog range = rangeDialog();
            ((TextView) range.findViewById(R.id.et_start_date)).setText(c[0]);
            ((TextView) range.findViewById(R.id.et_end_date)).setText(c[1]);
            ok(range);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            // No progress dialog as the latest dialog means the rejected range sent no query.
            assertFalse(c[2], ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        }
        // Five years to the month is allowed.
        clickTile(grid, 4);
        ((TextView) rangeDialog().findViewById(R.id.et_start_date)).setText("201801");
        ((TextView) rangeDialog().findViewById(R.id.et_end_date)).setText("202301");
        ok(rangeDialog());
        // The accepted range lists its first page of 10 months, starting at 201801.
        assertEquals(months("企业职工基本养老保险", 201801, 10), rows(open(NDJFSelectActivity.class).findViewById(R.id.lv_ndjf)));
    }

    /** AbstractSearch's answers to the login state and to the reply: not logged in, "", the login prompt, null. */
    @Test
    public void abstractSearchBranches() throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // sbGrid with a null user skips login, so the tile finds nobody logged in.
        clickTile(sbGrid(null, null), 0);
        assertEquals("请首先进行登录！！！", ShadowToast.getTextOfLatestToast());
        // The login screen is started with id 1 for the not-logged-in case.
        assertEquals(1, next(LoginActivity.class).getIntExtra("id", 0));

        GridView grid = sbGrid("lina", "lina2024");
        SBLoginUser lina = MyApplication.getLoginUser();
        // "": logged in, but the server has no records of this person.
        use(lina, "1000199", lina.getMark());
        clickTile(grid, 0);
        assertEquals("暂无数据", shadowOf(resultDialog()).getMessage().toString());
        // The empty reply starts no screen; it only shows the 暂无数据 dialog.
        assertEquals(null, app.getNextStartedActivity());
        // The login prompt: marks the server did not hand out.
        use(lina, lina.getSbryid(), "0123456789");
        clickTile(grid, 0);
        assertEquals(2, next(LoginActivity.class).getIntExtra("id", 0));
        // null: no server.
        use(lina, lina.getSbryid(), lina.getMark());
        // With the server stopped the call gets no answer, which leads to the timeout toast and no
        // started screen.
        TestSupport.stopServer();
        try {
            clickTile(grid, 0);
            // The wait's result is not asserted, because the next line checks the toast text
            // itself.
            TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("数据查询超时！", ShadowToast.getTextOfLatestToast());
            assertEquals(null, app.getNextStartedActivity());
        } finally {
            // Restarts the server so that later tests find it running.
            TestSupport.startServer();
        }
    }

    /** Logs in, as the app stores it, a user object with the given person id and mark. */
    private static void use(SBLoginUser real, String sbryid, String mark) {
        ((MyApplication) RuntimeEnvironment.getApplication()).userLogin(new SBLoginUser(real.getInfo(),
                real.getSfzhm(), sbryid, null, null, null, mark, real.getUniqermark(), real.getName(), true, null));
    }
}
