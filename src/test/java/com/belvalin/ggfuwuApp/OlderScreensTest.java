/*
 * Starts screens that nothing else in the app opens, each with the intent its callers would build,
 * and checks the URLs or data they show. The screens are the topic web pages and their JavaScript
 * bridge, the two-tab OtttTwoActivity, a card transaction, an employer list and the two service
 * fragments. host places fragments in a bare FragmentActivity. The last test counts
 * java.util.Timer threads to show that each service fragment starts one and that removing the
 * fragments ends both.
 */
package com.belvalin.ggfuwuApp;

import static com.belvalin.ggfuwuApp.TestSupport.clickRow;
import static com.belvalin.ggfuwuApp.TestSupport.next;
import static com.belvalin.ggfuwuApp.TestSupport.open;
import static com.belvalin.ggfuwuApp.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;

import com.belvalin.client.MyScriptInterface;
import com.belvalin.constion.ConstionID;
import com.belvalin.entity.SBMXInfo;
import com.belvalin.fragment.Fuwu1Fragment;
import com.belvalin.fragment.FuwuFragment;
import com.belvalin.fragment.ThematicPageFragment;
import com.belvalin.fragment.fuwumodule.ObjectPoll.BaseInfo;
import com.belvalin.fragment.fuwumodule.ObjectPoll.SocialCardConsumption;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/** Screens of this and older versions that nothing opens, each started with the intent its callers build. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    /**
     * These pages use a PullToRefreshWebView. Its refreshable view is the real WebView, whose
     * loads and client the shadow records.
     */
    private static WebView web(Activity activity, int id) {
        return ((PullToRefreshWebView) activity.findViewById(id)).getRefreshableView();
    }

    /**
     * Checks the last URL a plain WebView was told to load, read from its shadow.
     */
    private static void loaded(Activity activity, int id, String url) {
        assertEquals(url, shadowOf((WebView) activity.findViewById(id)).getLastLoadedUrl());
    }

    /**
     * The fragment is added to android.R.id.content, then idle runs so its view exists and its
     * posted work has finished before the test reads it.
     */
    private static FragmentActivity host(Intent intent, Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        TestSupport.idle();
        return host;
    }

    @Test
    public void thematicPagesOpenTheirArticles() throws Exception {
        // Entry 3 of shouyeUrl is the page the topic screen loads first, and the article URL is
        // built on QURL.
        String topics = ConstionID.shouyeUrl[3];
        String article = ConstionID.QURL + "zthd_ios/theAppShow.jsp?theccnum=42";
        ThematicPageActivity page = Robolectric.buildActivity(ThematicPageActivity.class,
                new Intent().putExtra("url", topics)).setup().get();
        WebView view = web(page, R.id.wv_webView);
        assertEquals(topics, shadowOf(view).getLastLoadedUrl());
        // The client handles the article link itself by returning true. It starts
        // ShowTopContentActivity, which must then load the same URL.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, article));
        loaded(open(ShowTopContentActivity.class), R.id.wv_show_content, article);
        // A redirect starts the page twice before it finishes: no progress dialog stays. A volume key leaves the page open.
        WebViewClient client = shadowOf(view).getWebViewClient();
        // The page starts twice before one finish. The dialog from the first start must be gone
        // after the finish, so a second start may not leave it showing.
        client.onPageStarted(view, topics, null);
        Dialog first = ShadowDialog.getLatestDialog();
        client.onPageStarted(view, topics + "?page=2", null);
        client.onPageFinished(view, topics + "?page=2");
        assertFalse(first.isShowing());
        // A volume key must not finish the page.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(page.isFinishing());

        String portal = "http://www.portal.example/web/pages/mobile/";
        ThematicPageFragment fragment = new ThematicPageFragment();
        FragmentActivity host = host(new Intent().putExtra("url", portal + "theApp_zthd_list_zt.jsp"), fragment);
        WebView fragmentView = ((PullToRefreshWebView) fragment.getView().findViewById(R.id.wv_show_id)).getRefreshableView();
        assertEquals(portal + "theApp_zthd_list_zt.jsp", shadowOf(fragmentView).getLastLoadedUrl());
        // The fragment registers a JavaScript interface under the name urllistener, and openAct is
        // called through it by reflection, as page script would call it. setAccessible lets the
        // call through even when the object's class is not public.
        Object bridge = shadowOf(fragmentView).getJavascriptInterface("urllistener");
        Method openAct = bridge.getClass().getMethod("openAct", String.class);
        openAct.setAccessible(true);
        openAct.invoke(bridge, portal + "theAppShow.jsp?theccnum=7");
        loaded(open(ShowTopContentActivity.class), R.id.wv_show_content, portal + "theAppShow.jsp?theccnum=7");

        // Built directly, the interface passes its number 3 on to the started screen as the
        // "number" extra.
        new MyScriptInterface(host, "theAppShow.jsp", 3).openAct(article);
        ShowTopContentActivity shown = open(ShowTopContentActivity.class);
        assertEquals(3, shown.getIntent().getIntExtra("number", 0));
        loaded(shown, R.id.wv_show_content, article);
    }

    @Test
    public void otttTwoOpensAPagePerTab() throws Exception {
        OtttTwoActivity tabs = Robolectric.buildActivity(OtttTwoActivity.class).setup().get();
        shows(tabs, "服务指南");
        // Each entry holds a tab tag, that tab's label, and the page its OtttOneActivity loads
        // from the portal base.
        String[][] pages = { { "fwzn", "服务指南", "theApp_12333Bszn.jsp" }, { "zxrd", "咨询热点回放", "theApp_12333Zxrd.jsp" } };
        for (String[] page : pages) {
            // The tab's content intent is taken from its spec and used to build the page screen,
            // as the TabHost would.
            ShadowTabHost.ShadowTabSpec tab = shadowOf(shadowOf(tabs.getTabHost()).getSpecByTag(page[0]));
            assertEquals(page[1], tab.getIndicatorLabel());
            OtttOneActivity one = Robolectric.buildActivity(OtttOneActivity.class, tab.getContentAsIntent()).setup().get();
            loaded(one, R.id.wv_ottt_one, "http://www.hrss-portal.example/web/pages/mobile/" + page[2]);
        }
        // The first tab, fwzn, is the one selected on start.
        assertEquals("fwzn", tabs.getTabHost().getCurrentTabTag());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void cardTransactionDetail() throws Exception {
        TestSupport.login("zhangjg", "zjg123456");
        // The consumption task starts SBMXActivity with the transaction list. Row 1 is handed on
        // as the "info" extra that the detail screen reads.
        new SocialCardConsumption().startTask();
        ArrayList<SBMXInfo> infos = (ArrayList<SBMXInfo>) next(SBMXActivity.class).getSerializableExtra("infos");
        SBMXDetail detail = Robolectric.buildActivity(SBMXDetail.class,
                new Intent().putExtra("info", infos.get(1))).setup().get();
        // The amount, the income direction, the payer and the reason all come from that
        // transaction.
        shows(detail, "金额：", "312.5", "收入", "济南市医疗保障局", "个人账户划入");
    }

    @Test
    public void employerListOpensBasicInfo() throws Exception {
        TestSupport.login("lina", "lina2024");
        new BaseInfo().startTask();
        // The basic-info task's intent is reused with its class switched, so BaseSelectActivity
        // gets the same extras.
        Intent infos = next(GRJBXXInfoActivity.class);
        BaseSelectActivity select = Robolectric.buildActivity(BaseSelectActivity.class,
                infos.setClass(RuntimeEnvironment.getApplication(), BaseSelectActivity.class)).setup().get();
        shows(select, "单位编号", "10005012", "济南明泉软件有限公司");
        select.findViewById(R.id.tv_look).performClick();
        shows(open(BaseInfoActivity.class), "1000102", "李娜", "370102198806125426", "济南明泉软件有限公司");
    }

    @Test
    public void serviceFragmentsRunTheirTiles() throws Exception {
        TestSupport.startServer();
        Fuwu1Fragment fuwu1 = new Fuwu1Fragment();
        host(new Intent(), fuwu1);
        AdapterView<?> grid = (AdapterView<?>) fuwu1.getView().findViewById(R.id.gv_content_fuwu1);
        clickRow(grid, 0);
        // The first tile needs a login: it shows the toast and starts LoginActivity, and next
        // consumes that intent so later opens do not return it.
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        next(LoginActivity.class);
        TestSupport.login("lina", "lina2024");
        // The pending intents are cleared again after logging in, so open finds the info screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        clickRow(grid, 0);
        shows(open(GRJBXXInfoActivity.class), "李娜");

        fuwu1.getView().findViewById(R.id.my_zp).performClick();
        // waitFor polls until the fair name appears, because my_zp fills the view only after its
        // query answers.
        assertTrue(TestSupport.waitFor(() -> TestSupport.findByText(fuwu1.getView(), "春风行动专场招聘会") != null));
        fuwu1.getView().findViewById(R.id.tv_look).performClick();
        shows(open(QueryJobfairInfoActivity.class), "春风行动专场招聘会", "济南市公共就业和人才服务中心");
        // Tile 3 of the second grid starts the list screen with a non-empty "infos" extra.
        clickRow((AdapterView<?>) fuwu1.getView().findViewById(R.id.gv_content_fuwu_two), 3);
        assertTrue(((ArrayList<?>) next(QueryLargestopSelectActivity.class).getSerializableExtra("infos")).size() > 0);

        FuwuFragment fuwu = new FuwuFragment();
        host(new Intent(), fuwu);
        // FuwuFragment's first tile opens the same info screen, since the user is already logged
        // in.
        clickRow((AdapterView<?>) fuwu.getView().findViewById(R.id.gv_content_fuwu1), 0);
        shows(open(GRJBXXInfoActivity.class), "李娜");
    }

    @Test
    public void serviceFragmentsStopTheirNetworkCheckWhenGone() throws Exception {
        // Timer threads left running by earlier tests are noted first, so only the new ones are
        // counted.
        Set<Thread> before = timers();
        Fuwu1Fragment fuwu1 = new Fuwu1Fragment();
        FuwuFragment fuwu = new FuwuFragment();
        FragmentActivity host = host(new Intent(), fuwu1);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fuwu).commit();
        TestSupport.idle();
        Set<Thread> started = timers();
        started.removeAll(before);
        // Exactly one new Timer is expected per fragment.
        assertEquals(2, started.size());
        host.getSupportFragmentManager().beginTransaction().remove(fuwu1).remove(fuwu).commit();
        // Removing both fragments must cancel their timers, and waitFor gives the threads time to
        // end.
        assertTrue(TestSupport.waitFor(() -> started.stream().noneMatch(Thread::isAlive)));
    }

    /** The live threads of java.util.Timer. */
    private static Set<Thread> timers() {
        // getAllStackTraces lists every live thread, and java.util.Timer names its threads Timer-N
        // by default, so the prefix picks them out.
        Set<Thread> timers = new HashSet<>(Thread.getAllStackTraces().keySet());
        timers.removeIf(t -> !t.getName().startsWith("Timer-"));
        return timers;
    }
}
