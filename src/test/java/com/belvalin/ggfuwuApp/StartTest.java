/*
 * Checks the app's start under Robolectric. The splash either starts ContentActivity or, when
 * there is no network, shows a dialog whose OK closes it. The main screen's six tab buttons each
 * move the ViewPager to their own index and show a text unique to that page. Moving the pager in
 * turn checks the matching tab button.
 */
package com.belvalin.ggfuwuApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** The start: the splash opens the main screen, whose six tabs each show their page. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensMainScreenAndEachTabShowsItsPage() throws Exception {
        // The server is started before the splash is built.
        TestSupport.startServer();
        Activity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The real sleep gives background threads time to run. idleFor then advances the main
        // looper's clock three seconds so that the splash's delayed posts fire.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), next.getComponent().getClassName());

        Activity main = Robolectric.buildActivity(ContentActivity.class, next).setup().get();
        ViewPager pager = (ViewPager) main.findViewById(R.id.content_viewpager);
        // Tabs and page texts are paired by index, and tab i must select page i.
        int[] tabs = {R.id.content_btn_shouye, R.id.content_btn_fuwu, R.id.content_btn_government_hall,
                R.id.content_btn_12333, R.id.content_btn_znjqr, R.id.content_btn_wode};
        String[] pageTexts = {"人社信息", "养老缴费基数", "行政审批", "12333全国统一咨询日", "智能机器人", "点击登录"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            TestSupport.idle();
            assertEquals(i, pager.getCurrentItem());
            // getItem on the pager's adapter gives the page fragment checked for that tab.
            Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
            assertNotNull(pageTexts[i], TestSupport.findByText(page.getView(), pageTexts[i]));
        }
        // Swiping the pager checks the matching tab.
        pager.setCurrentItem(1);
        TestSupport.idle();
        assertEquals(true, ((RadioButton) main.findViewById(R.id.content_btn_fuwu)).isChecked());
    }

    @Test
    public void splashWithoutNetworkSaysSoAndOkCloses() throws Exception {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the splash take its no-network path.
        shadowOf(network).setActiveNetworkInfo(null);
        Activity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("网络连接超时，请检查网络是否可用！", shadowOf(dialog).getMessage().toString());
        // Pressing the dialog's OK button finishes the splash.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertTrue(splash.isFinishing());
    }
}
