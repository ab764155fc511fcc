package com.snail.net.download;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one URL into a file over a single connection and reports the bytes received so far.
 * The context and the thread count are not used.
 */
public class FileDownloader {
    private static final int TIMEOUT = 10000;

    private String downloadUrl;
    private File saveFile;
    private int fileSize = -1;

    public FileDownloader(Context context, String downloadUrl, File saveFile, int threadNum) {
        this.downloadUrl = downloadUrl;
        this.saveFile = saveFile;
    }

    /**
     * Size announced by the server (Content-Length), -1 when it gives none.
     */
    public int getFileSize() throws Exception {
        if (fileSize < 0) {
            HttpURLConnection conn = open("HEAD");
            try {
                check(conn);
                fileSize = conn.getContentLength();
            } finally {
                conn.disconnect();
            }
        }
        return fileSize;
    }

    /**
     * Writes the whole answer to the save file and returns the number of bytes written. The
     * listener gets the running total after every block.
     */
    public int download(DownloadProgressListener listener) throws Exception {
        HttpURLConnection conn = open("GET");
        int downloaded = 0;
        try {
            check(conn);
            if (fileSize < 0) {
                fileSize = conn.getContentLength();
            }
            File parent = saveFile.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(saveFile);
            try {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    downloaded += len;
                    if (listener != null) {
                        listener.onDownloadSize(downloaded);
                    }
                }
                out.flush();
            } finally {
                out.close();
                in.close();
            }
        } finally {
            conn.disconnect();
        }
        if (fileSize >= 0 && downloaded != fileSize) {
            throw new IOException("下载不完整: " + downloaded + "/" + fileSize);
        }
        return downloaded;
    }

    private HttpURLConnection open(String method) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
        conn.setConnectTimeout(TIMEOUT);
        conn.setReadTimeout(TIMEOUT);
        conn.setRequestMethod(method);
        return conn;
    }

    private void check(HttpURLConnection conn) throws IOException {
        int code = conn.getResponseCode();
        if (code / 100 != 2) {
            throw new IOException("HTTP " + code + ": " + downloadUrl);
        }
    }
}
