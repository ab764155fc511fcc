/*
 * Drives the 服务 tab's employment and recruitment screens end to end against the test server. Most
 * tests start from serviceTab, which starts the server and opens ContentActivity on one inner
 * page. They then tap tiles and buttons, open the activity each tap starts and check its rows,
 * texts, toasts or dialogs. List screens fill from background queries, so the tests poll with
 * waitFor before reading rows. The server is restarted at each serviceTab call, and the one test
 * that stops it restarts it in a finally block.
 */
package com.belvalin.ggfuwuApp;

import static com.belvalin.ggfuwuApp.TestSupport.assertToast;
import static com.belvalin.ggfuwuApp.TestSupport.clickRow;
import static com.belvalin.ggfuwuApp.TestSupport.infoRows;
import static com.belvalin.ggfuwuApp.TestSupport.next;
import static com.belvalin.ggfuwuApp.TestSupport.open;
import static com.belvalin.ggfuwuApp.TestSupport.row;
import static com.belvalin.ggfuwuApp.TestSupport.rows;
import static com.belvalin.ggfuwuApp.TestSupport.tap;
import static com.belvalin.ggfuwuApp.TestSupport.text;
import static com.belvalin.ggfuwuApp.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.belvalin.fragment.NewFuwu.RecruitFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** 服务 → 就业 (EmploymentFragment) and 服务 → 招聘 (RecruitFragment): each job from the tab to its result screen. */
@RunWith(RobolectricTestRunner.class)
public class EmploymentRecruitTest {

    /**
     * Before login the first tile only toasts and asks for the login screen; after login it leads
     * through the state screen to the person's basic-info screen.
     */
    @Test
    public void jobStateNeedsLoginThenShowsTheState() throws Exception {
        Activity main = serviceTab(R.id.rb_fuwu_employment);
        tap(main.findViewById(R.id.container1));
        assertEquals("请首先进行登录！！！", ShadowToast.getTextOfLatestToast());
        // Read with default 0, so a missing "id" extra fails this check.
        assertEquals(1, next(LoginActivity.class).getIntExtra("id", 0));

        // Logs in without leaving the main screen, so the same tile is tapped again.
        TestSupport.login("lina", "lina2024");
        tap(main.findViewById(R.id.container1));
        open(EmploymentStateActivity.class);
        // The state screen starts the info screen in turn, so it is opened second.
        Activity shown = open(GRJBXXInfoActivity.class);
        assertEquals(Arrays.asList("身份证号码: 370102198806125426", "姓名: 李娜", "就业状态: 就业"),
                infoRows(shown));
    }

    /**
     * An empty search is refused; name, date and city give two filings, and adding a keyword or a
     * category narrows them to one.
     */
    @Test
    public void organisationFilingsByNameCityDateKeywordAndCategoryThenDetail() throws Exception {
        Activity main = serviceTab(R.id.rb_fuwu_employment);
        tap(main.findViewById(R.id.container2));
        Activity search = open(EmploymentOrganizationActivity.class);
        tap(search.findViewById(R.id.btn_search));
        assertEquals("请输入查询条件", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.organized_name)).setText("济南");
        // Opens a date dialog; the date is set 30 days back, and Calendar.add carries the change
        // into the previous month or year when needed.
        tap(search.findViewById(R.id.startdate));
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, -30);
        // The date dialog is the latest alert, and its content view is the DatePicker itself.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) shadowOf(picker).getView()).updateDate(from.get(Calendar.YEAR), from.get(Calendar.MONTH),
                from.get(Calendar.DAY_OF_MONTH));
        // The positive button is what writes the chosen date back to the search screen.
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        tap(search.findViewById(R.id.city_name));
        // Item 0 of the city list is the one shown as 济南市.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("济南市", text(search, R.id.city_name));
        tap(search.findViewById(R.id.btn_search));

        Activity list = open(OrginazitioninfoActivity.class);
        ListView lv = ((PullToRefreshListView) list.findViewById(R.id.lv_ndjf)).getRefreshableView();
        assertEquals(Arrays.asList("济南明泉软件有限公司 Java开发工程师 招收5人", "济南泉科电子科技有限公司 电子装配工 招收12人"),
                rows(lv));
        // Row 1 is the second filing; its look icon opens that company's detail.
        tap(row(lv, 1).findViewById(R.id.img_look));
        Activity detail = open(PersonDetialActivity.class);
        assertEquals("济南泉科电子科技有限公司", text(detail, R.id.tx_title));
        assertEquals("陈女士", text(detail, R.id.lxr));

        ((EditText) search.findViewById(R.id.keyword)).setText("Java");
        // The search screen still holds name, date and city, so adding the keyword Java leaves
        // only the first company.
        tap(search.findViewById(R.id.btn_search));
        assertEquals(Arrays.asList("济南明泉软件有限公司 Java开发工程师 招收5人"), rows(open(OrginazitioninfoActivity.class).findViewById(R.id.lv_ndjf)));
        ((EditText) search.findViewById(R.id.keyword)).setText("");
        ((TextView) search.findViewById(R.id.classify)).setText("生产/制造");
        // The category is set straight on the TextView without its picker; with the keyword
        // cleared, only the second company matches.
        tap(search.findViewById(R.id.btn_search));
        assertEquals(Arrays.asList("济南泉科电子科技有限公司 电子装配工 招收12人"), rows(open(OrginazitioninfoActivity.class).findViewById(R.id.lv_ndjf)));
    }

    /**
     * The policy tile needs login; an account without subsidies gets a no-data toast, one with
     * subsidies sees its record.
     */
    @Test
    public void policyNeedsLoginThenShowsTheRecord() throws Exception {
        Activity main = serviceTab(R.id.rb_fuwu_employment);
        tap(main.findViewById(R.id.container3));
        assertEquals("请首先进行登录！！！", ShadowToast.getTextOfLatestToast());
        next(LoginActivity.class);

        // A person with no subsidies: the stand-in's empty record reads as no data.
        TestSupport.login("zhangjg", "zjg123456");
        tap(main.findViewById(R.id.container3));
        assertToast("暂无数据");
        // Logging in as another account switches the user without leaving the main screen.
        TestSupport.login("lina", "lina2024");
        tap(main.findViewById(R.id.container3));
        Activity shown = open(XYZCActivity.class);
        assertEquals("技能提升补贴", text(shown, R.id.zjlx));
        // The amount is shown as text with two decimals.
        assertEquals("1500.00", text(shown, R.id.zje));
    }

    /**
     * An empty search is refused; a project name and the second city start the result screen with
     * one matching project.
     */
    @Test
    public void startupProjectsByNameAndCity() throws Exception {
        Activity main = serviceTab(R.id.rb_fuwu_employment);
        tap(main.findViewById(R.id.container4));
        Activity search = open(StartBusinessSearchActivity.class);
        tap(search.findViewById(R.id.btn_search));
        assertEquals("请输入必要的参数", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.input_project_name)).setText("配送");
        tap(search.findViewById(R.id.city_name));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        tap(search.findViewById(R.id.btn_search));
        // The started intent is captured, not run, so the result screen is built by hand from it
        // below.
        Intent intent = next(HospitalShowActivity.class);
        // Checked as a string extra, so an int extra with the same name would fail.
        assertEquals("3", intent.getStringExtra("state"));
        Activity shown = Robolectric.buildActivity(HospitalShowActivity.class, intent).setup().get();
        assertEquals(Arrays.asList("海产品冷链配送项目 项目编号： CY2024004 联系电话： 0532-86003456 地址： 青岛市李沧区京口路19号 所在地区： 370200"),
                rows(shown.findViewById(R.id.mylist)));
    }

    /**
     * The recruit page lists this month's fairs; the fair-notice tile opens a search whose second
     * region narrows three fairs to one.
     */
    @Test
    public void jobFairsOfTheMonthAndSearchByCity() throws Exception {
        Activity main = serviceTab(R.id.rb_fuwu_recruit);
        ListView fairs = (ListView) main.findViewById(R.id.lv_ndjf);
        // The fair list comes from a background query, so the adapter is polled for.
        TestSupport.waitFor(() -> fairs.getAdapter() != null);
        assertEquals(Arrays.asList("春风行动专场招聘会 济南市公共就业和人才服务中心 查看",
                "高校毕业生就业双选会 济南市公共就业和人才服务中心 查看", "民营企业招聘周 青岛市公共就业和人才服务中心 查看",
                "制造业人才专场招聘会 济南市人力资源和社会保障局 查看"), rows(fairs));
        // Row 2 is the third fair, the one held in 青岛.
        tap(row(fairs, 2).findViewById(R.id.tv_look));
        assertEquals("招聘主题: 民营企业招聘周", infoRows(open(QueryJobfairInfoActivity.class)).get(0));

        tapTile(main, "招聘会公告");
        Activity select = open(QueryJobfairSelectActivity.class);
        ListView lv = ((PullToRefreshListView) select.findViewById(R.id.lv_ndjf)).getRefreshableView();
        TestSupport.waitFor(() -> lv.getAdapter() != null);
        // The notice screen runs its own query and shows three fairs, not the four on the recruit
        // page.
        assertEquals(3, rows(lv).size());
        ((Spinner) select.findViewById(R.id.sp_two)).setSelection(1);
        tap(select.findViewById(R.id.btn_search));
        // Polls on the row count, since the adapter already exists from the first load and waiting
        // for it would pass at once.
        TestSupport.waitFor(() -> rows(lv).size() == 1);
        tap(row(lv, 0).findViewById(R.id.tv_look));
        List<String> info = infoRows(open(QueryJobfairInfoActivity.class));
        assertEquals("招聘主题: 民营企业招聘周", info.get(0));
        // Index 3 of the detail rows is the meeting address.
        assertEquals("会议地址: 青岛国际会展中心", info.get(3));
    }

    /**
     * A fair query whose fragment is removed before it finishes must not crash when its result
     * arrives.
     */
    @Test
    public void jobFairsArrivingAfterTheScreenIsGoneAreDropped() throws Exception {
        TestSupport.startServer();
        // A bare FragmentActivity host, so RecruitFragment is the only screen that takes part.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecruitFragment recruit = new RecruitFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, recruit).commit();
        // Runs the add at once, so the fragment starts its query before being removed.
        host.getSupportFragmentManager().executePendingTransactions();
        host.getSupportFragmentManager().beginTransaction().remove(recruit).commit();
        host.getSupportFragmentManager().executePendingTransactions();
        // The query runs on the serial executor: once this runs after it, its result is posted.
        AtomicBoolean queried = new AtomicBoolean();
        AsyncTask.SERIAL_EXECUTOR.execute(() -> queried.set(true));
        // waitFor gives true once the marker task has run, that is, after the query task ahead of
        // it.
        assertTrue(TestSupport.waitFor(queried::get));
        // Runs the posted result on the main looper with the fragment gone; any exception there
        // fails the test.
        TestSupport.idle();
    }

    /**
     * The third unit type narrows three employers to one, whose detail shows four fields.
     */
    @Test
    public void employersByCityAndUnitType() throws Exception {
        Activity main = serviceTab(R.id.rb_fuwu_recruit);
        tapTile(main, "单位招聘");
        Activity select = open(QueryDepartSelectActivity.class);
        ListView lv = ((PullToRefreshListView) select.findViewById(R.id.lv_ndjf)).getRefreshableView();
        TestSupport.waitFor(() -> lv.getAdapter() != null);
        assertEquals(3, rows(lv).size());
        ((Spinner) select.findViewById(R.id.sp_xz)).setSelection(2);
        // The search button is found by its label 查询.
        TestSupport.clickText(select, "查询");
        TestSupport.waitFor(() -> rows(lv).size() == 1);
        tap(row(lv, 0).findViewById(R.id.tv_look));
        assertEquals(Arrays.asList("单位名称: 济南市历下区社区卫生服务中心", "单位电话: 0531-88880007",
                "单位地址: 济南市历下区文化东路22号", "单位性质: 事业单位"),
                infoRows(open(QueryDepartInfoActivity.class)));
    }

    /**
     * An age range of 40 to 45 keeps two of three posts; the detail's date is checked only by
     * length.
     */
    @Test
    public void postsByCityEducationAndAgeThenDetail() throws Exception {
        Activity main = serviceTab(R.id.rb_fuwu_recruit);
        tapTile(main, "岗位信息");
        Activity select = open(QueryPostSelectActivity.class);
        ListView lv = ((PullToRefreshListView) select.findViewById(R.id.lv_ndjf)).getRefreshableView();
        TestSupport.waitFor(() -> lv.getAdapter() != null);
        assertEquals(3, rows(lv).size());
        // The age filter's label must be on the screen that holds the list.
        assertNotNull(TestSupport.findByText(lv.getRootView(), "年龄要求："));
        ((EditText) select.findViewById(R.id.et_laodong_one)).setText("40");
        ((EditText) select.findViewById(R.id.et_laodong_two)).setText("45");
        TestSupport.clickText(select, "查询");
        // Polls for the filtered count, since the adapter exists from the first load.
        TestSupport.waitFor(() -> rows(lv).size() == 2);
        assertEquals(Arrays.asList("机械设计工程师 山东泉城机械制造有限公司 查看", "厨师 济南鲁味餐饮管理有限公司 查看"), rows(lv));
        tap(row(lv, 0).findViewById(R.id.tv_look));
        List<String> info = infoRows(open(QueryPostInfoActivity.class));
        assertEquals("岗位名称: 机械设计工程师", info.get(1));
        // "发布日期: " is six characters, so the full row must be sixteen, with a ten-character date.
        assertEquals(10, info.get(2).length() - "发布日期: ".length());
    }

    @Test
    public void hotPostsThenDetail() throws Exception {
        Activity main = serviceTab(R.id.rb_fuwu_recruit);
        tapTile(main, "热门岗位");
        Activity hot = open(QueryLargestopSelectActivity.class);
        ListView lv = ((PullToRefreshListView) hot.findViewById(R.id.lv_ndjf)).getRefreshableView();
        // The first hot post row shows its name, a count of 10 and the look label.
        assertEquals("数控车工 10 查看", rows(lv).get(0));
        tap(row(lv, 0).findViewById(R.id.tv_look));
        List<String> info = infoRows(open(QueryLargestopInfoActivity.class));
        assertEquals("单位名称: 山东泉城机械制造有限公司", info.get(0));
        assertEquals("岗位名称: 数控车工", info.get(1));
    }

    /**
     * Searches with no match report it: two as toasts and the post search as an alert message.
     */
    @Test
    public void searchesThatMatchNothingSaySo() throws Exception {
        Activity main = serviceTab(R.id.rb_fuwu_employment);
        tap(main.findViewById(R.id.container2));
        Activity organisations = open(EmploymentOrganizationActivity.class);
        ((EditText) organisations.findViewById(R.id.organized_name)).setText("没有这个单位");
        tap(organisations.findViewById(R.id.btn_search));
        assertToast("没有查询到相关数据");

        tap(main.findViewById(R.id.container4));
        Activity projects = open(StartBusinessSearchActivity.class);
        ((EditText) projects.findViewById(R.id.input_project_name)).setText("没有这个项目");
        tap(projects.findViewById(R.id.btn_search));
        assertToast("暂无请求数据");

        // Switches the inner pager to the recruit page, so the tile grid can be found.
        main.findViewById(R.id.rb_fuwu_recruit).performClick();
        tapTile(main, "岗位信息");
        Activity posts = open(QueryPostSelectActivity.class);
        ((EditText) posts.findViewById(R.id.et_laodong_one)).setText("70");
        TestSupport.clickText(posts, "查询");
        // The post search answers in a dialog after a background query, so its message is polled
        // for.
        assertTrue(TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "没有查询到相关数据".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString())));
    }

    /**
     * With the server stopped, detail taps and each search screen's first query toast a time-out,
     * and a pull on the empty list does not stay loading.
     */
    @Test
    public void withoutServerDetailsAndSearchesSaySoAndPullsEnd() throws Exception {
        Activity main = serviceTab(R.id.rb_fuwu_recruit);
        tapTile(main, "热门岗位");
        Activity hot = open(QueryLargestopSelectActivity.class);
        tapTile(main, "岗位信息");
        Activity posts = open(QueryPostSelectActivity.class);
        View list = posts.findViewById(R.id.lv_ndjf);
        // Both lists are filled while the server runs, so their rows exist after it stops.
        TestSupport.waitFor(() -> rows(list).size() > 0);
        TestSupport.stopServer();
        try {
            tap(row(hot.findViewById(R.id.lv_ndjf), 0).findViewById(R.id.tv_look));
            assertToast("数据查询超时");
            // Clears the recorded toasts so the next check needs a toast from the second tap.
            ShadowToast.reset();
            tap(row(list, 0).findViewById(R.id.tv_look));
            assertToast("数据查询超时");
            searchWithoutServer(main, "招聘会公告", QueryJobfairSelectActivity.class);
            searchWithoutServer(main, "单位招聘", QueryDepartSelectActivity.class);
            searchWithoutServer(main, "岗位信息", QueryPostSelectActivity.class);
        } finally {
            // Restarts the server even when a check above fails.
            TestSupport.startServer();
        }
    }

    /** Opens a search screen: its first query's time-out toast, then a pull on the empty list ends at once. */
    private static void searchWithoutServer(Activity main, String tile, Class<? extends Activity> cls) throws Exception {
        // Clears the recorded toasts so the time-out checked below comes from this screen.
        ShadowToast.reset();
        tapTile(main, tile);
        Activity screen = open(cls);
        assertToast("数据查询超时");
        View list = screen.findViewById(R.id.lv_ndjf);
        TestSupport.drag(list, 1, 400);
        TestSupport.idle();
        // No loading label is left once the pull and queued work have run.
        assertNull(TestSupport.findByText(list, "正在加载..."));
    }

    /** The main screen on the 服务 tab, its inner pager on the page of the given button. */
    private static Activity serviceTab(int button) throws Exception {
        // Started on every call, so each test begins with the server running.
        TestSupport.startServer();
        // ContentActivity is built directly, without going through the splash.
        Activity main = Robolectric.buildActivity(ContentActivity.class).setup().get();
        tap(main.findViewById(R.id.content_btn_fuwu));
        tap(main.findViewById(button));
        return main;
    }

    /** Clicks the tile of the recruitment grid with the given text. */
    private static void tapTile(Activity main, String text) {
        GridView grid = (GridView) main.findViewById(R.id.gv_content_fuwu_two);
        // A fresh view is built for each tile to read its text, which must match exactly.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (texts(grid.getAdapter().getView(i, null, grid)).equals(text)) {
                clickRow(grid, i);
                return;
            }
        }
        // Fails the test and names the missing tile.
        throw new AssertionError("no tile " + text);
    }
}
