package com.belvalin.ggfuwuApp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: Robolectric hosts the app. Starts the web-service stand-in, opens the splash, follows
 * it to the main screen, presses each tab and prints the texts on screen, with a PNG of each
 * screen in target/screens/. Run with: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    private static final int[] TABS = {R.id.content_btn_shouye, R.id.content_btn_fuwu,
            R.id.content_btn_government_hall, R.id.content_btn_12333, R.id.content_btn_znjqr,
            R.id.content_btn_wode};

    @Test
    public void launch() throws Exception {
        TestSupport.startServer();
        Activity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        show(splash, "splash");
        // The splash reads the update site's message on two threads, then its animation ends.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash started: " + next);
        if (next == null) {
            return;
        }
        Activity main = Robolectric.buildActivity(ContentActivity.class, next).setup().get();
        for (int tab : TABS) {
            main.findViewById(tab).performClick();
            // Lets the pager's scroll to the page end; it takes its place when the screen is drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            show(main, main.getResources().getResourceEntryName(tab));
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        File dir = new File("target/screens");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " / " + name);
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println(texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
