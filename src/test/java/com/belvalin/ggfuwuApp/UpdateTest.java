/*
 * Robolectric tests of the splash screen's update check. splash() writes the update site's files
 * into a temporary folder, points the stub.www system property at it and starts TestSupport's
 * server. It then builds MainActivity, waits for its message and newVersion fields, and lets it
 * run to its end; each test then checks the dialog or next activity that follows. update() presses
 * the upgrade button and drives DownLoadService by hand until the failure dialog shows. newBus()
 * resets the RxBus instance before each test, and shippedSite() clears the property after it.
 */
package com.belvalin.ggfuwuApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.manager.DownLoadService;
import com.manager.fileload.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.time.Duration;

/** The splash's update check against the update site: newer / not newer, download, failure. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    /**
     * Fresh for each test, so a message.xml or appversion.json written by one test never reaches
     * the next.
     */
    @Rule
    public TemporaryFolder site = new TemporaryFolder();

    @Before
    public void newBus() throws Exception {
        // The bus is process-wide: drop the last test's subscribers.
        Field bus = RxBus.class.getDeclaredField("defaultInstance");
        // The field is not public, so access must be forced; a null target works only because the
        // field is static.
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * Runs after each test so no later test is pointed at this test's folder, which
     * TemporaryFolder deletes.
     */
    @After
    public void shippedSite() {
        System.clearProperty("stub.www");
    }

    @Test
    public void newerVersionAsksToUpdateAndCancelClosesApp() throws Exception {
        MainActivity splash = splash("2.0", null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("软件升级", shadowOf(dialog).getTitle());
        assertEquals("发现新版本,建议立即更新使用,更新内容为：修复已知问题", shadowOf(dialog).getMessage());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The negative button is the cancel choice; idle() runs before the check so the click's
        // handling has taken effect.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void emptyElementsOfTheMessageKeepItsVersion() throws Exception {
        // splash(null, null) below writes no message, so this file, with its empty loginfo and
        // name elements, is the one read; version 2.0 must still bring up the upgrade dialog.
        write("app/message.xml", "<?xml version=\"1.0\" encoding=\"GBK\"?><root><message><version>2.0</version>"
                + "<description>修复已知问题</description><loginfo></loginfo><name/></message></root>");
        splash(null, null);
        assertEquals("软件升级", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void versionNotNewerOpensMainScreenWithSiteMessage() throws Exception {
        // No message.xml is written here; the message the splash reads must say 当前已是最新版本 and
        // travel whole to ContentActivity as the message extra.
        MainActivity splash = splash(null, null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("message"), next.getStringExtra("message")
                .contains("<description>当前已是最新版本</description>"));
    }

    @Test
    public void olderVersionWithMoreSegmentsOpensMainScreen() throws Exception {
        // 0.9.9 has three segments; the comparison must still find it not newer and open
        // ContentActivity instead of the dialog.
        MainActivity splash = splash("0.9.9", null);
        assertEquals(ContentActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updateDownloadsApkAndRefusesItsSignature() throws Exception {
        MainActivity splash = splash("2.0", null);
        Dialog progress = update();
        long size = new File("stubs/data/www/app/update.apk").length();
        ProgressBar bar = (ProgressBar) progress.findViewById(R.id.pro_down);
        // Max and progress both equal the stubbed apk's byte count, so the bar ends full.
        assertEquals(size, bar.getMax());
        assertEquals(size, bar.getProgress());
        // This text follows from the stubbed apk's size; if that file changes, this expectation
        // must change with it.
        assertEquals("0.02MB/0.02MB", ((TextView) progress.findViewById(R.id.progress_size)).getText().toString());
        assertEquals(size, new File(splash.getExternalCacheDir(), "update.apk").length());
        // update() has already seen the failure dialog, so no activity is started for the
        // downloaded file.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void failedDownloadShowsFailureDialogAndOkCloses() throws Exception {
        // appversion.json names an apk the site lacks, so the download fails with nothing received
        // and the label stays at 0MB/0MB.
        MainActivity splash = splash("2.0", "{\"apkName\":\"missing.apk\"}");
        Dialog progress = update();
        assertEquals("0MB/0MB", ((TextView) progress.findViewById(R.id.progress_size)).getText().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertTrue(splash.isFinishing());
    }

    /**
     * Opens the splash once the site's message has arrived and lets it end. version: the version
     * message.xml names, or null for the site as shipped (or as the test wrote it); appversion:
     * appversion.json, or null.
     */
    private MainActivity splash(String version, String appversion) throws Exception {
        TestSupport.startServer();
        if (version != null) {
            write("app/message.xml", "<?xml version=\"1.0\" encoding=\"GBK\"?><root><message><version>" + version
                    + "</version><description>修复已知问题</description></message></root>");
        }
        if (appversion != null) {
            write("other/appversion/andriod/appversion.json", appversion);
        }
        // Set on every call, even when neither file was written; shippedSite() clears it.
        System.setProperty("stub.www", site.getRoot().getPath());
        // The splash animates while the main looper runs, so it runs only once the message is read.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity splash = controller.get();
        // Up to 500 polls of 20 ms, about 10 seconds; if the fields never fill, the loop just ends
        // and a later assertion fails instead.
        for (int i = 0; i < 500 && (read(splash, "message") == null || read(splash, "newVersion") == null); i++) {
            Thread.sleep(20);
        }
        controller.start().resume().visible();
        // idleFor advances the looper's clock 3 seconds, so delayed splash work runs without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return splash;
    }

    /** Presses 更新, runs the download service it starts and waits for the failure dialog; returns the progress dialog. */
    private Dialog update() throws Exception {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        // Taken right after the click and before the service runs, so this is the progress dialog,
        // not the later failure alert.
        Dialog progress = ShadowDialog.getLatestDialog();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("http://updates.example/app/", service.getStringExtra("baseurl"));
        // Robolectric does not run a started service by itself, so one is built from the captured
        // intent and given one start command.
        Robolectric.buildService(DownLoadService.class, service).create().startCommand(0, 1);
        // The result arrives later than the start command, so waitFor polls for the 温馨提示 dialog
        // instead of checking once.
        assertTrue(TestSupport.waitFor(() -> "温馨提示".contentEquals(
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        assertEquals("当前网路不稳定,应用更新失败", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        return progress;
    }

    private void write(String path, String text) throws Exception {
        File file = new File(site.getRoot(), path);
        file.getParentFile().mkdirs();
        // GBK bytes, matching the encoding the XML declaration names; missing parent folders are
        // made first.
        Files.write(file.toPath(), text.getBytes(Charset.forName("GBK")));
    }

    private static Object read(Object object, String name) {
        try {
            // Only fields declared on the object's own class are found; a missing one fails the
            // test as an AssertionError.
            Field field = object.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
