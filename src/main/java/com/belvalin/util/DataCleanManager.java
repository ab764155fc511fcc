package com.belvalin.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Clears the app's own data and reports its size.
 */
public class DataCleanManager {

    /**
     * Deletes the contents of the cache, external cache, databases, shared_prefs and files
     * directories. The saved accounts (files/default.realm) and the copied citys.db go with them.
     */
    public static void cleanApplicationData(Context context) {
        File dataDir = context.getFilesDir().getParentFile();
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
        if (dataDir != null) {
            deleteContents(new File(dataDir, "databases"));
            deleteContents(new File(dataDir, "shared_prefs"));
        }
        deleteContents(context.getFilesDir());
    }

    /**
     * Total size of the three directories, formatted like "0.0KB", "12.3KB" or "1.2MB". A null or
     * missing directory counts as 0.
     */
    public static String getCacheSize1(File externalCacheDir, File dbDir, File filesDir) throws Exception {
        long size = getFolderSize(externalCacheDir) + getFolderSize(dbDir) + getFolderSize(filesDir);
        return getFormatSize(size);
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static String getFormatSize(long size) {
        double kb = size / 1024.0;
        if (kb < 1024) {
            return scale(kb) + "KB";
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return scale(mb) + "MB";
        }
        double gb = mb / 1024;
        return scale(gb) + "GB";
    }

    private static String scale(double value) {
        return new BigDecimal(value).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                deleteContents(f);
            }
            f.delete();
        }
    }
}
