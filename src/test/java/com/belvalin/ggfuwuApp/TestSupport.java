package com.belvalin.ggfuwuApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvalin.application.MyApplication;
import com.belvalin.entity.SBLoginUser;
import com.belvalin.view.DoubleDatePickerDialog;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared steps of the tests: the web-service stand-in and waiting for the app's background work. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Starts the stand-in server once per JVM. It is loaded by the system class loader, so every
     * Robolectric sandbox talks to the same server.
     */
    public static void startServer() throws Exception {
        server("start");
    }

    /**
     * Stops the server, so its port refuses at once and TestService gets no answer; startServer()
     * starts it again. Surefire runs the tests one after another, so no other test sees it stopped.
     */
    public static void stopServer() throws Exception {
        server("stop");
    }

    private static void server(String method) throws Exception {
        ClassLoader.getSystemClassLoader().loadClass("stub.server.StubServer").getMethod(method).invoke(null);
    }

    /** Drags across the middle of view from y by dy (past the touch slop first) and lets go, as a user's pull. */
    public static void drag(View view, float y, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {y, y + Math.signum(dy) * 40, y + dy, y + dy};
        for (int i = 0; i < actions.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], x, ys[i], 0));
        }
    }

    /**
     * Opens cls with the "infos" list of from repeated past ten entries and drags its list up past its
     * end; while the next rows are taken in the background, pages down the list with the keyboard (a
     * layout pass, which throws if the list's data changed unannounced). Asserts that all rows come.
     */
    @SuppressWarnings("unchecked")
    public static void pullUpWhilePaging(Class<? extends Activity> cls, Intent from, int listId) throws Exception {
        ArrayList<Serializable> infos = new ArrayList<>();
        while (infos.size() <= 10) {
            infos.addAll((List<Serializable>) from.getSerializableExtra("infos"));
        }
        Activity screen = Robolectric.buildActivity(cls, new Intent().putExtras(from).putExtra("infos", infos)).setup().get();
        PullToRefreshListView list = (PullToRefreshListView) screen.findViewById(listId);
        ListView lv = list.getRefreshableView();
        lv.setSelection(lv.getCount() - 1);
        idle();
        drag(list, list.getHeight() - 1f, -400);
        Thread.sleep(1500);
        lv.onKeyDown(KeyEvent.KEYCODE_PAGE_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PAGE_DOWN));
        assertTrue(waitFor(() -> rows(list).size() == infos.size()));
    }

    /** Runs what is queued on the main thread. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds (background threads go on meanwhile), at most 10 s. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** The first shown view under root whose text is exactly text, or null. */
    public static View findByText(View root, String text) {
        if (root.isShown() && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the shown view of the activity whose text is exactly text. */
    public static void clickText(Activity activity, String text) {
        View view = findByText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view with text " + text);
        }
        view.performClick();
    }

    /**
     * Clicks the view, then runs the main looper: ButterKnife's click listeners take one click per
     * frame, and their flag is static, so a click on one left unrun would swallow later tests' clicks.
     */
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Clicks the item at position of the list or grid, with the view its adapter makes for it. */
    public static void clickRow(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The text of the activity's TextView id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Each row of a list (a ListView or a pull-to-refresh one) as its adapter makes it: its texts(). */
    public static List<String> rows(View list) {
        ListView lv = listView(list);
        List<String> rows = new ArrayList<>();
        int count = lv.getAdapter() == null ? 0 : lv.getAdapter().getCount() - lv.getHeaderViewsCount();
        for (int i = 0; i < count; i++) {
            rows.add(texts(row(lv, i)));
        }
        return rows;
    }

    /** The rows of a result screen's list of fields, lv_baseinfo_show. */
    public static List<String> infoRows(Activity activity) {
        return rows(activity.findViewById(R.id.lv_baseinfo_show));
    }

    /** Row i of a list (a ListView or a pull-to-refresh one), after any header, as its adapter makes it. */
    public static View row(View list, int i) {
        ListView lv = listView(list);
        return lv.getAdapter().getView(lv.getHeaderViewsCount() + i, null, lv);
    }

    private static ListView listView(View list) {
        return list instanceof PullToRefreshListView ? ((PullToRefreshListView) list).getRefreshableView() : (ListView) list;
    }

    /** The texts under view, trimmed, the empty ones left out, joined by spaces. */
    public static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().trim();
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = texts(((ViewGroup) view).getChildAt(i));
                if (!t.isEmpty()) {
                    sb.append(sb.length() > 0 ? " " : "").append(t);
                }
            }
        }
        return sb.toString();
    }

    /** Asserts that the activity shows a view with each text. */
    public static void shows(Activity activity, String... texts) {
        idle();
        for (String text : texts) {
            assertNotNull(text, findByText(activity.getWindow().getDecorView(), text));
        }
    }

    /** The number of rows HospitalShowActivity's list shows. */
    public static int rowCount(Activity activity) {
        return ((ListView) activity.findViewById(R.id.mylist)).getCount();
    }

    /** Waits until text is the latest toast (the work that shows it may run in the background) and asserts so. */
    public static void assertToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Waits until an activity is started (from an activity or the application), checks it is cls and returns its intent. */
    public static Intent next(Class<? extends Activity> cls) throws InterruptedException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        waitFor(() -> app.peekNextStartedActivity() != null);
        Intent intent = app.getNextStartedActivity();
        assertNotNull("no activity started, expected " + cls.getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits until the activity cls is started and builds it with its intent. */
    public static <T extends Activity> T open(Class<T> cls) throws InterruptedException {
        T activity = Robolectric.buildActivity(cls, next(cls)).setup().get();
        idle();
        return activity;
    }

    /** Logs in (user null: not logged in), opens the main screen's 服务 → 社保 and returns its grid of tiles. */
    public static GridView sbGrid(String user, String password) throws Exception {
        startServer();
        if (user != null) {
            login(user, password);
        }
        Activity main = Robolectric.buildActivity(ContentActivity.class).setup().get();
        tap(main.findViewById(R.id.content_btn_fuwu));
        return (GridView) main.findViewById(R.id.gv_content_fuwu1);
    }

    /** Clicks a tile of the 社保 grid, with no started screen or toast left from before. */
    public static void clickTile(GridView grid, int tile) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ShadowToast.reset();
        clickRow(grid, tile);
        idle();
    }

    /** The alert the query ends with (not its progress dialog). */
    public static AlertDialog resultDialog() throws Exception {
        waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && !(d instanceof ProgressDialog) && d.isShowing();
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The month-range dialog of CommonDialogSearch shown last. */
    public static AlertDialog rangeDialog() {
        AlertDialog range = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.et_start_date) != null) {
                range = (AlertDialog) d;
            }
        }
        return range;
    }

    /** Picks the months from..to (yyyyMM) with the range dialog's date picker, then presses the dialog's 确定. */
    public static void pickMonths(int from, int to) {
        AlertDialog range = rangeDialog();
        // The start field takes the focus when the dialog shows, which opens the picker at once.
        if (!(ShadowDialog.getLatestDialog() instanceof DoubleDatePickerDialog)) {
            range.findViewById(R.id.et_start_date).performClick();
            idle();
        }
        DoubleDatePickerDialog picker = (DoubleDatePickerDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.dp_date_start)).updateDate(from / 100, from % 100 - 1, 1);
        ((DatePicker) picker.findViewById(R.id.dp_date_end)).updateDate(to / 100, to % 100 - 1, 1);
        ok(picker);
        assertEquals(from + "-" + to, ((TextView) range.findViewById(R.id.et_start_date)).getText() + "-"
                + ((TextView) range.findViewById(R.id.et_end_date)).getText());
        ok(range);
    }

    /** Presses the dialog's positive button. */
    public static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Logs in through LoginActivity as a user does. */
    public static void login(String user, String password) throws Exception {
        startServer();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_input_name)).setText(user);
        ((EditText) activity.findViewById(R.id.et_input_pass)).setText(password);
        SBLoginUser before = MyApplication.getLoginUser();
        clickText(activity, "登录");
        waitFor(() -> MyApplication.getLoginUser() != before && MyApplication.getLoginUser().isSuccess());
    }
}
