/*
 * Drives the 我的 tab of the main screen under Robolectric. Each test calls pick, which builds a
 * fresh ContentActivity, opens the tab and clicks one list row. The test then checks the screen
 * that row started, or for row 2 the toast shown instead. The settings test also needs the default
 * Realm, which TestSupport.login fills with one saved account.
 */
package com.belvalin.ggfuwuApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.belvalin.entity.LoginInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

/** The 我的 tab's list: 系统设置, 关于, 版本更新. */
@RunWith(RobolectricTestRunner.class)
public class WodeTest {

    @Test
    public void systemSettingsClearsCacheWithSavedAccounts() throws Exception {
        // The login leaves exactly one LoginInfo in Realm, and the cache clear must remove it
        // (checked below).
        TestSupport.login("lina", "lina2024");
        assertEquals(1, Realm.getDefaultInstance().where(LoginInfo.class).findAll().size());
        Activity settings = Robolectric.buildActivity(SystemSetingActivity.class, pick(0)).setup().get();
        TextView size = (TextView) settings.findViewById(R.id.Cache_size);
        // The cache must be nonzero before the clear, so the later "0.0KB" shows the clear changed
        // it.
        assertNotEquals("0.0KB", size.getText().toString());

        settings.findViewById(R.id.delete_cache).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("清楚应用缓存", shadowOf(dialog).getTitle());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // idle comes before the label and Realm checks, so they see the state after the positive
        // button's work.
        TestSupport.idle();
        assertEquals("0.0KB", size.getText().toString());
        assertEquals(0, Realm.getDefaultInstance().where(LoginInfo.class).findAll().size());

        TestSupport.clickText(settings, "返回");
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aboutShowsAppNameAndVersion() throws Exception {
        Activity about = Robolectric.buildActivity(AboutUsActivity.class, pick(1)).setup().get();
        assertEquals("公共服务", ((TextView) about.findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("版本号：1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void versionUpdateItemSaysLatest() throws Exception {
        // Null means row 2 starts no screen; its only visible result is the toast.
        assertEquals(null, pick(2));
        assertEquals("已是最新版本！", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the main screen's 我的 tab, clicks the list's row and returns the screen it opened (null: none). */
    private static Intent pick(int row) {
        Activity main = Robolectric.buildActivity(ContentActivity.class).setup().get();
        main.findViewById(R.id.content_btn_wode).performClick();
        TestSupport.idle();
        ListView list = (ListView) main.findViewById(R.id.lv_wode_list);
        // getChildAt counts from the first visible row, so it matches position row only while the
        // list is unscrolled, as it is here. Position and id are both passed as row.
        list.performItemClick(list.getChildAt(row), row, row);
        TestSupport.idle();
        // Returns and consumes the intent of the next activity main started, or null when it
        // started none.
        return shadowOf(main).getNextStartedActivity();
    }
}
