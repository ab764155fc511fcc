package com.belvalin.ggfuwuApp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belvalin.application.MyApplication;

import org.robolectric.Robolectric;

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

    /** Logs in through LoginActivity as a user does; returns the login screen. */
    public static LoginActivity login(String user, String password) throws Exception {
        startServer();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_input_name)).setText(user);
        ((EditText) activity.findViewById(R.id.et_input_pass)).setText(password);
        clickText(activity, "登录");
        waitFor(() -> MyApplication.getLoginUser().isSuccess());
        return activity;
    }
}
