/*
 * Robolectric tests of the app's web pages: each builds ContentActivity, after starting
 * TestSupport's server, or builds a detail activity straight from an intent. It reaches a page by
 * a tile, tab button or list row and checks the URL its WebView last loaded, the titles shown and
 * the intents started. Private helpers carry the shared steps: page() reaches a fragment through a
 * ViewPager's FragmentPagerAdapter and pick() drives the category popup, checking its rows with
 * assertReadable(). assertLoads() checks the javascript: URLs a filter or search injects, and
 * assertArticleLinks() walks a page's WebViewClient callbacks and urllistener bridge through to
 * ShowTopContentActivity.
 */
package com.belvalin.ggfuwuApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.widget.TextView;

import com.belvalin.constion.ConstionID;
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
import java.util.Calendar;

/** The web pages: 首页, the article page, 12333, 政务大厅 and 智能机器人. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Root of the 政策法规 page and its articles; the other 首页 tiles load from ConstionID.QURL.
     */
    private static final String HRSS = "http://hrss.example/web/pages/mobile/";
    /**
     * Root the monthly column loads its list and articles from.
     */
    private static final String PORTAL = "http://www.portal.example/web/pages/mobile/";

    @Test
    public void shouyeTilesSwitchPagesThatLoadTheirListsAndOpenArticles() throws Exception {
        ContentActivity main = main();
        View shouye = page(main, 0).getView();
        AdapterView<?> grid = (AdapterView<?>) shouye.findViewById(R.id.gv_content_shouye);
        ViewPager inner = (ViewPager) shouye.findViewById(R.id.vp_showye_select);
        // One list page per tile in grid order: tile i must select inner page i, light tile i and
        // load lists[i].
        String[] lists = {ConstionID.QURL + "theAppTpxw.jsp", HRSS + "theAppZcfg.jsp",
                ConstionID.QURL + "theAppWjcx.jsp", ConstionID.QURL + "theApp_zthd_list_zt.jsp",
                ConstionID.QURL + "theAppFwzn.jsp"};
        for (int i = 0; i < lists.length; i++) {
            grid.performItemClick(grid.getChildAt(i), i, i);
            TestSupport.idle();
            assertEquals(i, inner.getCurrentItem());
            assertTileLit(main, grid, i);
            WebView web = pullWeb(page(inner, i).getView(), R.id.wv_show_id);
            assertEquals(lists[i], shadowOf(web).getLastLoadedUrl());
            // 政策法规 (1) handles its own links; the other four pages share ShouyeWebFragment's.
            if (i < 2) {
                // For i = 1 this is HRSS + theAppShow.jsp?theccnum=1; the list's second page
                // serves as the link that must stay in the WebView.
                String article = (i == 1 ? HRSS : ConstionID.QURL) + "theAppShow.jsp?theccnum=" + i;
                assertArticleLinks(main, web, article, lists[i] + "?page=2");
            }
        }
        inner.setCurrentItem(0);
        TestSupport.idle();
        // A pull reloads the page; pulls wait until it has loaded.
        PullToRefreshWebView pull = (PullToRefreshWebView) page(inner, 0).getView().findViewById(R.id.wv_show_id);
        WebView web = pull.getRefreshableView();
        // The first pull reloads once and shows the 正在加载... label.
        TestSupport.drag(pull, 1, 400);
        assertEquals(1, shadowOf(web).getReloadInvocations());
        assertNotNull(TestSupport.findByText(pull, "正在加载..."));
        // A pull while the page is still loading must not reload: the count stays at 1.
        TestSupport.drag(pull, 1, 400);
        assertEquals(1, shadowOf(web).getReloadInvocations());
        // Progress 100 from the WebChromeClient counts as loaded: the label goes and the next pull
        // reloads, making 2.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertNull(TestSupport.findByText(pull, "正在加载..."));
        TestSupport.drag(pull, 1, 400);
        assertEquals(2, shadowOf(web).getReloadInvocations());
        // Pulling and reloading must leave tile 0 the lit one.
        assertTileLit(main, grid, 0);
    }

    @Test
    public void policiesPopupFiltersTheListAndSearchBoxSearches() throws Exception {
        ContentActivity main = main();
        View shouye = page(main, 0).getView();
        ((AdapterView<?>) shouye.findViewById(R.id.gv_content_shouye)).performItemClick(null, 1, 1);
        TestSupport.idle();
        View policies = page((ViewPager) shouye.findViewById(R.id.vp_showye_select), 1).getView();
        WebView web = pullWeb(policies, R.id.wv_show_id);
        TextView category = (TextView) policies.findViewById(R.id.text_category);

        // Root row 1, child row 1: the filter is sent as injected javascript carrying ywlx and the
        // child's text, which also becomes the category label.
        pick(policies, 1, 1);
        assertLoads(web, "theAppZcfg.jsp?ywlx= 社会保险'");
        assertEquals("社会保险", category.getText().toString());
        // Root row 2 filters by wjfl instead, here with child row 3, 规范性文件.
        pick(policies, 2, 3);
        assertLoads(web, "theAppZcfg.jsp?wjfl= 规范性文件'");
        assertEquals("规范性文件", category.getText().toString());
        // Root row 0 with no child row reloads the unfiltered list and resets the label to 政策法规.
        pick(policies, 0, -1);
        assertLoads(web, "'/web/pages/mobile/theAppZcfg.jsp'");
        assertEquals("政策法规", category.getText().toString());

        EditText search = (EditText) policies.findViewById(R.id.Search_text);
        // The text is trimmed before searching, so " 工伤 " is sent as 工伤 through
        // encodeURIComponent, and the box is emptied afterwards.
        search.setText(" 工伤 ");
        policies.findViewById(R.id.Search_btn).performClick();
        assertLoads(web, "theAppWjcx.jsp?bt= ' + encodeURIComponent('工伤')");
        assertEquals("", search.getText().toString());

        // A redirect starts the page again before it finishes: no dialog stays once it has.
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, HRSS + "theAppZcfg.jsp", null);
        Dialog first = ShadowDialog.getLatestDialog();
        client.onPageStarted(web, HRSS + "theAppZcfg.jsp?page=1", null);
        client.onPageFinished(web, HRSS + "theAppZcfg.jsp?page=1");
        // Both the first start's dialog and the latest must be closed after the single finish.
        assertFalse(first.isShowing() || ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void loginServiceGuideOpensItsPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_ServiceGuide).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(ShowTopContentActivity.class.getName(), intent.getComponent().getClassName());
        // Number 10 selects the service guide, whereas articles opened through the bridge carry 0
        // and show under 详细内容.
        assertEquals(10, intent.getIntExtra("number", 0));
        Activity show = Robolectric.buildActivity(ShowTopContentActivity.class, intent).setup().get();
        assertEquals(ConstionID.Service_Guide, shadowOf((WebView) show.findViewById(R.id.wv_show_content)).getLastLoadedUrl());
        assertEquals("服务指南", ((TextView) show.findViewById(R.id.tx_title)).getText().toString());
    }

    @Test
    public void otttRowsOpenTheirPagesWhoseLinksOpenArticles() throws Exception {
        ContentActivity main = main();
        main.findViewById(R.id.content_btn_12333).performClick();
        TestSupport.idle();
        // The 12333 button makes page 3 of the content pager the one holding the list.
        ListView rows = (ListView) page(main, 3).getView().findViewById(R.id.lv_12333_show);
        // Per row: activity to start, url extra and title extra; null means that extra must be
        // absent, as row 3 sets neither and row 5 only a title.
        String[][] expected = {{"OtttOneActivity", ConstionID.QURL + "theApp_12333Tyzxr.jsp", "咨询月专题"},
                {"OtttOneActivity", ConstionID.QURL + "theApp_12333Zxrd.jsp", "咨询热点"},
                {"OtttOneActivity", ConstionID.QURL + "theApp_12333Bszn.jsp", "服务指南"},
                {"OtttThreeActivity", null, null},
                {"OtttOneActivity", ConstionID.QURL + "theApp_12333Ywyd.jsp", "常见问题"},
                {"OtttFourActivity", null, "每月专栏"},
                {"OtttOneActivity", ConstionID.QURL + "theApp_12333Dxal.jsp", "典型案例"}};
        for (int i = 0; i < expected.length; i++) {
            // getNextStartedActivity removes the intent it returns, so each row's intent is read
            // exactly once.
            shadowOf(rows).performItemClick(i);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals("com.belvalin.ggfuwuApp." + expected[i][0], intent.getComponent().getClassName());
            assertEquals(expected[i][1], intent.getStringExtra("url"));
            assertEquals(expected[i][2], intent.getStringExtra("title"));
        }
        // Every page row shows in OtttOneActivity, which treats each page's links alike.
        shadowOf(rows).performItemClick(6);
        OtttOneActivity one = Robolectric.buildActivity(OtttOneActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        WebView web = (WebView) one.findViewById(R.id.wv_ottt_one);
        assertEquals(expected[6][1], shadowOf(web).getLastLoadedUrl());
        assertEquals(expected[6][2], ((TextView) one.findViewById(R.id.tv_ottt_ids)).getText().toString());
        // Article links here are theApp_12333DxalShow.jsp pages; paging the list with ?p=2 stays
        // in the WebView.
        assertArticleLinks(one, web, ConstionID.QURL + "theApp_12333DxalShow.jsp?theccnum=5", expected[6][1] + "?p=2");
        TestSupport.clickText(one, "返回");
        assertTrue(one.isFinishing());
    }

    @Test
    public void otttBackKeyStepsBackAndARedirectLeavesNoProgressShown() throws Exception {
        Intent intent = new Intent().putExtra("url", ConstionID.QURL + "theApp_12333Dxal.jsp").putExtra("title", "典型案例");
        OtttOneActivity one = Robolectric.buildActivity(OtttOneActivity.class, intent).setup().get();
        WebView web = (WebView) one.findViewById(R.id.wv_ottt_one);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Two starts before one finish, as a redirect gives: the first start's dialog must be
        // closed once the page has finished.
        client.onPageStarted(web, ConstionID.QURL + "theApp_12333Dxal.jsp?p=2", null);
        Dialog first = ShadowDialog.getLatestDialog();
        client.onPageStarted(web, ConstionID.QURL + "theApp_12333Dxal.jsp?p=3", null);
        client.onPageFinished(web, ConstionID.QURL + "theApp_12333Dxal.jsp?p=3");
        assertFalse(first.isShowing());

        // With history present, a full down-and-up back pair must call goBack once and leave the
        // activity open.
        shadowOf(web).setCanGoBack(true);
        one.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        one.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(one.isFinishing());
    }

    @Test
    public void otttPhoneButtonOffersHotlineToDialer() throws Exception {
        ContentActivity main = main();
        main.findViewById(R.id.content_btn_12333).performClick();
        TestSupport.idle();
        ListView rows = (ListView) page(main, 3).getView().findViewById(R.id.lv_12333_show);
        // Row 3 has no hotline, so its phone button is hidden; row 4's button is clicked straight
        // from a fresh adapter view.
        assertEquals(View.GONE, rows.getAdapter().getView(3, null, rows).findViewById(R.id.item_ib_phone).getVisibility());
        rows.getAdapter().getView(4, null, rows).findViewById(R.id.item_ib_phone).performClick();
        TestSupport.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("本次通话由当地运营商按市话标准收取费用!", shadowOf(dialog).getMessage().toString());
        // Confirming the fee notice must open the dialer with tel:12333 (ACTION_DIAL), not place
        // the call.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12333", dial.getDataString());
    }

    @Test
    public void otttMessageCentreTabsShowNoticesAndPictureNews() {
        OtttThreeActivity three = Robolectric.buildActivity(OtttThreeActivity.class).setup().get();
        assertEquals("消息中心", ((TextView) three.findViewById(R.id.tv_ottt_ids)).getText().toString());
        ShadowTabHost host = shadowOf(three.getTabHost());
        // Tag, indicator label and page for each tab; each tab's content is an intent that
        // OtttOneActivity is built from.
        String[][] tabs = {{"xxzx", "通知公告", "theApp_12333Tzgg.jsp"}, {"tpxwlb", "图片新闻列表", "theApp_12333TpxwList.jsp"}};
        for (String[] tab : tabs) {
            TabHost.TabSpec spec = host.getSpecByTag(tab[0]);
            assertEquals(tab[1], shadowOf(spec).getIndicatorLabel());
            Activity one = Robolectric.buildActivity(OtttOneActivity.class, shadowOf(spec).getContentAsIntent()).setup().get();
            assertEquals(ConstionID.QURL + tab[2], shadowOf((WebView) one.findViewById(R.id.wv_ottt_one)).getLastLoadedUrl());
            // Inside a tab, fl_id must be hidden.
            assertEquals(View.GONE, one.findViewById(R.id.fl_id).getVisibility());
        }
        TestSupport.clickText(three, "返回");
        assertTrue(three.isFinishing());
    }

    @Test
    public void otttMonthlyColumnShowsThisMonthPicksAMonthAndSearches() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtttFourActivity.class).putExtra("title", "每月专栏");
        OtttFourActivity four = Robolectric.buildActivity(OtttFourActivity.class, intent).setup().get();
        View root = four.getWindow().getDecorView();
        WebView web = pullWeb(root, R.id.wv_ottt_one);
        TextView category = (TextView) four.findViewById(R.id.text_category);
        // Calendar.MONTH counts from 0, so month runs 1 to 12 and the page opens on theccnum 231 +
        // month, e.g. 234 for March, with that month in Chinese at the label's end.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        String[] cn = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};
        assertEquals(PORTAL + "theApp_12333Myzl.jsp?theccnum=" + (231 + month), shadowOf(web).getLastLoadedUrl());
        assertTrue(category.getText().toString().endsWith("(" + cn[month - 1] + "月)"));
        assertEquals("每月专栏", ((TextView) four.findViewById(R.id.tv_ottt_ids)).getText().toString());

        // Root row 1, child row 2 is 女性专栏 for 三月, giving theccnum 234 = 231 + 3, the same
        // numbering as the opening page.
        pick(root, 1, 2);
        assertLoads(web, "theApp_12333Myzl.jsp?theccnum= 234'");
        assertEquals("女性专栏(三月)", category.getText().toString());
        // Root row 0 with no child row asks for ALL months and puts the label back to 每月专栏.
        pick(root, 0, -1);
        assertLoads(web, "theApp_12333Myzl.jsp?theccnum=ALL'");
        assertEquals("每月专栏", category.getText().toString());
        ((EditText) four.findViewById(R.id.Search_text)).setText("工伤");
        four.findViewById(R.id.Search_btn).performClick();
        assertLoads(web, "theAppWjcx.jsp?bt= 工伤'");

        // The article link is the PORTAL theAppShow page, which must leave the WebView, while the
        // same article under ConstionID.QURL must stay in it.
        assertArticleLinks(four, web, PORTAL + "theAppShow.jsp?theccnum=7", ConstionID.QURL + "theAppShow.jsp?theccnum=7");
        TestSupport.clickText(four, "返回");
        assertTrue(four.isFinishing());
    }

    @Test
    public void governmentTilesOpenTheirPagesAndTheOneWithoutSaysSo() throws Exception {
        ContentActivity main = main();
        main.findViewById(R.id.content_btn_government_hall).performClick();
        TestSupport.idle();
        AdapterView<?> grid = (AdapterView<?>) page(main, 2).getView().findViewById(R.id.gv_government);
        // Tile i must open OtttOneActivity titled GoverMentTitle[i] with a url ending in pages[i];
        // only the ending is checked.
        String[] pages = {"zwdt/theApp_zwdt_dtjj.jsp", "zwdt/theApp_zwdt_xwgg.jsp", "zwdt/chuangkouchaxun.html",
                "zwdt/shixiangchaxun.html", "zwdt/theApp_zwdt_bjcx.jsp", "wenjuan/wjListlbjlapp.jsp",
                "jyjy/index_app.html", "zxzx/index_app.html"};
        for (int i = 0; i < pages.length; i++) {
            grid.performItemClick(null, i, i);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(OtttOneActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(ConstionID.GoverMentTitle[i], intent.getStringExtra("title"));
            assertTrue(intent.getStringExtra("url"), intent.getStringExtra("url").endsWith(pages[i]));
        }
        // Tile 0 is opened for real to check that the url extra is loaded and the title shown.
        grid.performItemClick(null, 0, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        Activity one = Robolectric.buildActivity(OtttOneActivity.class, intent).setup().get();
        assertEquals(intent.getStringExtra("url"), shadowOf((WebView) one.findViewById(R.id.wv_ottt_one)).getLastLoadedUrl());
        assertEquals(ConstionID.GoverMentTitle[0], ((TextView) one.findViewById(R.id.tv_ottt_ids)).getText().toString());
        // Tile 8 has no page: nothing starts and a 暂未开通 toast shows.
        grid.performItemClick(null, 8, 8);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("暂未开通", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void robotTabLoadsTheRobotPage() throws Exception {
        ContentActivity main = main();
        main.findViewById(R.id.content_btn_znjqr).performClick();
        TestSupport.idle();
        // Page 4 of the content pager, reached through the 智能机器人 button, holds a plain WebView,
        // not a pull-to-refresh one.
        WebView web = (WebView) page(main, 4).getView().findViewById(R.id.wv_znjqr);
        assertEquals("http://www.sdhrss.gov.cn/robot/test3.html", shadowOf(web).getLastLoadedUrl());
    }

    private static ContentActivity main() throws Exception {
        // The server is started before setup, and idle() lets work queued during setup run before
        // the pages are examined.
        TestSupport.startServer();
        ContentActivity main = Robolectric.buildActivity(ContentActivity.class).setup().get();
        TestSupport.idle();
        return main;
    }

    private static Fragment page(Activity main, int i) {
        return page((ViewPager) main.findViewById(R.id.content_viewpager), i);
    }

    private static Fragment page(ViewPager pager, int i) {
        // The fragment comes from the adapter's getItem at that position.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
    }

    private static WebView pullWeb(View root, int id) {
        // Pull-to-refresh pages wrap their WebView; this returns the inner one that loads URLs.
        return ((PullToRefreshWebView) root.findViewById(id)).getRefreshableView();
    }

    private static void assertTileLit(Activity main, AdapterView<?> grid, int lit) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            // qiangray on the lit tile, translucent_background on every other; a background that
            // is not a ColorDrawable fails the cast.
            int color = main.getResources().getColor(i == lit ? R.color.qiangray : R.color.translucent_background);
            assertEquals("tile " + i, color, ((ColorDrawable) grid.getChildAt(i).getBackground()).getColor());
        }
    }

    private static void assertLoads(WebView web, String part) {
        String url = shadowOf(web).getLastLoadedUrl();
        // Filters and searches run as javascript: URLs loaded into the page, so the last loaded
        // URL must be one and contain the given part.
        assertTrue(url, url.startsWith("javascript:") && url.contains(part));
    }

    /** Each row the list shows lies in the popup, 44dp high and as wide as its text at an em a character. */
    private static void assertReadable(ListView list, PopupWindow popup) {
        // A list with items must have at least two rows laid out, so a popup too small for the
        // list fails here.
        if (list.getCount() > 0) {
            assertTrue(list.getChildCount() > 1);
        }
        float dp = list.getResources().getDisplayMetrics().density;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            Rect shown = new Rect();
            row.getGlobalVisibleRect(shown);
            String text = row.getText().toString();
            assertTrue(text, row.getHeight() >= 44 * dp && shown.width() == row.getWidth() && shown.right <= popup.getWidth());
            // For example, 4 characters at 16px text with 8px padding each side need a row at
            // least 4 × 16 + 16 = 80px wide.
            assertTrue(text, row.getWidth() >= text.length() * row.getTextSize() + row.getPaddingLeft() + row.getPaddingRight());
        }
    }

    /** Opens the category popup under root, clicks row rootRow and then, if childRow >= 0, that child row. */
    private static void pick(View root, int rootRow, int childRow) {
        root.findViewById(R.id.total_category).performClick();
        TestSupport.idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView rootList = (ListView) popup.getContentView().findViewById(R.id.rootcategory);
        // Every root row must be laid out at once, with no scrolling needed to reach any.
        assertEquals(rootList.getCount(), rootList.getChildCount());
        assertReadable(rootList, popup);
        shadowOf(rootList).performItemClick(rootRow);
        if (childRow >= 0) {
            ListView children = (ListView) popup.getContentView().findViewById(R.id.childcategory);
            // The child list fills only after the root click, so the looper runs before its rows
            // are measured.
            TestSupport.idle();
            assertReadable(children, popup);
            shadowOf(children).performItemClick(childRow);
        }
        TestSupport.idle();
        // The popup must close once the last pick is made.
        assertFalse(popup.isShowing());
    }

    /**
     * The page's links: a loaded page shows a progress dialog until it finishes and then gets its
     * links routed to the bridge; the article link stays out of the WebView, the other link stays in
     * it; the "urllistener" bridge, called as the page calls it, opens the article (and only it) in
     * ShowTopContentActivity, which shows it.
     */
    private static void assertArticleLinks(Activity from, WebView web, String article, String other) throws Exception {
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, other, null);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        client.onPageFinished(web, other);
        assertFalse(progress.isShowing());
        // After the finish, a script is loaded that routes each link's click to the bridge's
        // openAct.
        assertLoads(web, "window.urllistener.openAct(this.href)");
        assertTrue(client.shouldOverrideUrlLoading(web, article));
        assertFalse(client.shouldOverrideUrlLoading(web, other));
        Object bridge = shadowOf(web).getJavascriptInterface("urllistener");
        // Found by name with a String parameter and checked for the annotation, as the page's
        // script needs; setAccessible lets invoke reach it even if the bridge class is not public.
        Method openAct = bridge.getClass().getMethod("openAct", String.class);
        assertTrue(openAct.isAnnotationPresent(JavascriptInterface.class));
        openAct.setAccessible(true);
        // A link that is not an article must start nothing.
        openAct.invoke(bridge, other);
        assertNull(shadowOf(from).getNextStartedActivity());
        openAct.invoke(bridge, article);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(ShowTopContentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(article, intent.getStringExtra("url"));
        assertEquals(0, intent.getIntExtra("number", -1));
        Activity show = Robolectric.buildActivity(ShowTopContentActivity.class, intent).setup().get();
        assertEquals(article, shadowOf((WebView) show.findViewById(R.id.wv_show_content)).getLastLoadedUrl());
        assertEquals("详细内容", ((TextView) show.findViewById(R.id.tx_title)).getText().toString());
    }
}
