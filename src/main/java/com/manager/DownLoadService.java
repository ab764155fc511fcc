/*
 * Handles each start request on its own thread. download() takes the APK name from the extra or
 * asks the site for it, then streams the file into a cache folder while posting progress to RxBus.
 * The thread then posts Finish with the file or, on any exception, Failure, and stops this start
 * id. A file whose transfer fails any check is deleted before the exception escapes.
 */
package com.manager;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.manager.fileload.Failure;
import com.manager.fileload.FileLoadingBean;
import com.manager.fileload.Finish;
import com.manager.fileload.RxBus;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 后台下载新版本APK: asks the update site for the APK's name (CheckVersion), downloads it into
 * the cache and reports on RxBus: FileLoadingBean while bytes arrive, then Finish or Failure.
 * Extras: "baseurl" (the update site's folder, ending in "/"), "pathname" (the APK's name; when
 * given, the site is not asked).
 */
public class DownLoadService extends Service {

    /**
     * Milliseconds, used for both the connect and the read timeout.
     */
    private static final int TIMEOUT = 60000;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; the service works only through start requests.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // A null intent leaves both extras null, so download throws IllegalArgumentException and
        // Failure is posted.
        final String baseurl = intent == null ? null : intent.getStringExtra("baseurl");
        final String pathname = intent == null ? null : intent.getStringExtra("pathname");
        // The network work and the blocking name lookup must not run on the main thread, where
        // onStartCommand is called.
        new Thread() {
            @Override
            public void run() {
                try {
                    File file = download(baseurl, pathname);
                    RxBus.getDefault().post(new Finish(file));
                } catch (Exception e) {
                    e.printStackTrace();
                    RxBus.getDefault().post(new Failure());
                } finally {
                    // stopSelf with this id stops the service only if no later start request has
                    // arrived, so a newer download keeps running.
                    stopSelf(startId);
                }
            }
        }.start();
        // After the process is killed, the service is not restarted to redo the download.
        return START_NOT_STICKY;
    }

    private File download(String baseurl, String pathname) throws Exception {
        if (TextUtils.isEmpty(baseurl)) {
            throw new IllegalArgumentException("no baseurl");
        }
        if (!baseurl.endsWith("/")) {
            baseurl = baseurl + "/";
        }
        String name = TextUtils.isEmpty(pathname) ? getApkName(baseurl) : pathname;
        // Null when external storage is unavailable; the internal cache is used instead.
        File dir = getExternalCacheDir();
        if (dir == null) {
            dir = getCacheDir();
        }
        // Only the last part of the name becomes the local file.
        File file = new File(dir, new File(name).getName());

        HttpURLConnection conn = (HttpURLConnection) new URL(baseurl + name).openConnection();
        conn.setConnectTimeout(TIMEOUT);
        conn.setReadTimeout(TIMEOUT);
        InputStream in = null;
        OutputStream out = null;
        boolean ok = false;
        try {
            // Connects and reads the status; any code other than 200, e.g. 404, ends the download
            // as IOException "HTTP 404".
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            // -1 when the server sends no length, so progress falls back to 64 KB steps.
            long total = conn.getContentLength();
            in = conn.getInputStream();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            long progress = 0;
            // Starts at -1 so the first block always posts, since step is never negative.
            long posted = -1;
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                progress += len;
                // One event per percent (per 64 KB when the size is unknown), so a large file
                // does not flood the bus.
                long step = total > 0 ? progress * 100 / total : progress / 65536;
                // With total 2,000,000 the first 8192 bytes give step 0 and post; the next post
                // comes once 20,000 bytes have arrived (step 1).
                if (step != posted) {
                    posted = step;
                    // With no known size, progress is also passed as total, so each event reads as
                    // complete so far.
                    RxBus.getDefault().post(new FileLoadingBean(total > 0 ? total : progress, progress));
                }
            }
            // Reports the final byte count for an unknown size, since the last 64 KB step may be
            // behind it.
            if (total <= 0 && progress > 0) {
                RxBus.getDefault().post(new FileLoadingBean(progress, progress));
            }
            // For example, a connection that closes after 1,500,000 of 2,000,000 bytes fails here
            // and the partial file is deleted.
            if (total > 0 && progress != total) {
                throw new IOException("incomplete: " + progress + "/" + total);
            }
            // Zero bytes reach this check only when no positive length was announced.
            if (progress == 0) {
                throw new IOException("empty file");
            }
            out.flush();
            // Set only after every check and the flush, so any exception leaves the file marked
            // for deletion.
            ok = true;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    // A failed close may have lost written bytes, so the file is treated as failed
                    // and deleted.
                    ok = false;
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
            conn.disconnect();
            if (!ok) {
                file.delete();
            }
        }
        return file;
    }

    /**
     * Reads the APK's name from appversion.json, e.g. {"versionName":"1.1","apkName":"x.apk"}.
     */
    private String getApkName(String baseurl) throws Exception {
        // The scalars converter hands the body over as a plain String, and the RxJava adapter
        // makes the call return an Observable.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseurl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // Blocks this worker thread until the first response arrives; a failed request surfaces
        // here as an exception.
        String json = retrofit.create(CheckVersion.class).GetMapdata().toBlocking().first();
        // optString gives an empty string when the key is missing, which the check below rejects.
        String name = new JSONObject(json).optString("apkName");
        if (TextUtils.isEmpty(name)) {
            throw new IllegalStateException("no apkName in " + json);
        }
        return name;
    }
}
