/*
 * Covers logging in and out from the 我的 tab, the remembered-account drop-down, parsing of the
 * login reply, and a login with no server. The UI flow goes from ContentActivity to LoginActivity
 * and back. The logged-in user is read through MyApplication. submit fills the name, password and
 * remember box, then presses 登录 as a user would.
 */
package com.belvalin.ggfuwuApp;

import static com.belvalin.ggfuwuApp.TestSupport.assertToast;
import static com.belvalin.ggfuwuApp.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belvalin.application.MyApplication;
import com.belvalin.entity.SBLoginUser;
import com.belvalin.parsexml.ParseXmlInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Log in from 我的, see who is logged in and log out, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void logInFromWodeAndRememberedAccountIsOfferedAgain() throws Exception {
        TestSupport.startServer();
        // The controller is kept so the main screen can be paused, stopped and later restarted
        // around the login, like a real switch between screens.
        ActivityController<ContentActivity> start = Robolectric.buildActivity(ContentActivity.class).setup();
        ContentActivity main = start.get();
        main.findViewById(R.id.content_btn_wode).performClick();
        TestSupport.idle();
        // Tapping the top banner while logged out starts LoginActivity. The started intent is
        // taken from the shadow, and the login screen is built from it so it gets the same extras.
        main.findViewById(R.id.fl_wode_top).performClick();
        start.pause().stop();
        Intent intent = shadowOf(main).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // Pressing 登录 with both fields empty shows the please_input toast.
        TestSupport.clickText(login, "登录");
        assertEquals(login.getString(R.string.please_input), ShadowToast.getTextOfLatestToast());
        // A wrong password with remember ticked gives namepasserror. The right password then
        // finishes the screen, and waitFor polls for this because finishing follows the reply, not
        // the click.
        submit(login, "lina", "lina2025", true);
        assertToast(login.getString(R.string.namepasserror));
        submit(login, "lina", "lina2024", true);
        assertTrue(TestSupport.waitFor(login::isFinishing));
        // Restarting and resuming ContentActivity makes the 我的 tab refresh and show the logged-in
        // name.
        start.restart().resume();
        TestSupport.idle();
        assertEquals("李娜", text(main, R.id.tv_wode_name));
        LoginActivity second = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A second account logs in without remember, so only its name should be kept.
        submit(second, "wangqiang", "wq123456", false);
        assertTrue(TestSupport.waitFor(second::isFinishing));

        // Next time: the first kept account is filled in; the drop-down offers both, the password only where kept.
        LoginActivity third = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The third screen prefills the first kept account, whose password was remembered.
        assertEquals("lina2024", text(third, R.id.et_input_pass));
        third.findViewById(R.id.iv_login_xiala).performClick();
        // The drop-down is a popup window whose content is a ListView, and the application shadow
        // hands back the latest one.
        ListView rows = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(2, rows.getCount());
        // Row 1 is the second account. getView builds the row so its text can be read, and
        // performItemClick selects it as a tap would.
        View row = rows.getAdapter().getView(1, null, rows);
        assertEquals("wangqiang", ((TextView) row.findViewById(R.id.pop_text)).getText().toString());
        rows.performItemClick(row, 1, 0);
        assertEquals("wangqiang", text(third, R.id.et_input_name));
        // Choosing the account that was kept without a password leaves the password empty and
        // unticks remember.
        assertEquals("", text(third, R.id.et_input_pass));
        assertFalse(((CheckBox) third.findViewById(R.id.cb_remberpwd)).isChecked());
    }

    @Test
    public void wodeShowsWhoIsLoggedInAndLogsOut() throws Exception {
        // Logging in before the screen is built means 我的 shows the user at once. The ID number
        // appears with its last four digits masked, and the login banner is hidden.
        TestSupport.login("zhangjg", "zjg123456");
        ContentActivity main = Robolectric.buildActivity(ContentActivity.class).setup().get();
        main.findViewById(R.id.content_btn_wode).performClick();
        TestSupport.idle();
        assertEquals("张建国", text(main, R.id.tv_wode_name));
        assertEquals("37010219590415XXXX", text(main, R.id.tv_wode_texts));
        assertEquals(View.GONE, main.findViewById(R.id.fl_wode_top).getVisibility());

        // Exit asks for confirmation. Pressing the positive button logs out, which clears success
        // on MyApplication's user and brings back the 点击登录 prompt.
        main.findViewById(R.id.ll_exit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertFalse(MyApplication.getLoginUser().isSuccess());
        assertNotNull(TestSupport.findByText(main.getWindow().getDecorView(), "点击登录"));
        assertEquals(View.GONE, main.findViewById(R.id.fl_wode_top_back).getVisibility());
    }

    @Test
    public void loginReplyReadsInfoAndEverySegmentOfResultdata() throws Exception {
        // On a failed reply the info text is replaced by the app's failed string and sfzhm stays
        // null, but errflag is still read from resultdata.
        SBLoginUser failed = new ParseXmlInfo().getLoginUser(
                "<SDRSLOGN><info>用户名或密码错误</info><resultdata>errflag:1,_lesb__errcode_:1</resultdata></SDRSLOGN>");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.failed), failed.getInfo());
        assertNull(failed.getSfzhm());
        assertEquals("1", failed.getErrflag());
        // Unlike the list parsers, segment 0 is read too, and info may follow resultdata.
        SBLoginUser ok = new ParseXmlInfo().getLoginUser("<r><resultdata>errflag:0,sfzhm:370102198806125426,xm:李娜;"
                + "sbryid:1000102,mark:M1,uniqermark:U1</resultdata><info>OK</info></r>");
        assertEquals("OK", ok.getInfo());
        assertEquals("370102198806125426", ok.getSfzhm());
        assertEquals("李娜", ok.getName());
        // Joining the four fields into one string checks them all in a single assertion.
        assertEquals("1000102|M1|U1|0", ok.getSbryid() + "|" + ok.getMark() + "|" + ok.getUniqermark() + "|" + ok.getErrflag());
    }

    /** No server: TestService gives null, and the login screen says so and stays open. */
    @Test
    public void loginWithoutServerSaysSoAndStaysOpen() throws Exception {
        // With the server stopped the login gets no reply. The finally block starts it again so
        // later tests find it running.
        TestSupport.stopServer();
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            submit(login, "lina", "lina2024", false);
            assertToast(login.getString(R.string.nologin));
            assertFalse(login.isFinishing());
        } finally {
            TestSupport.startServer();
        }
    }

    /**
     * The remember box is set explicitly each time, so the outcome never depends on what an
     * earlier login left ticked.
     */
    private static void submit(LoginActivity login, String user, String password, boolean remember) {
        ((EditText) login.findViewById(R.id.et_input_name)).setText(user);
        ((EditText) login.findViewById(R.id.et_input_pass)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_remberpwd)).setChecked(remember);
        TestSupport.clickText(login, "登录");
    }
}
