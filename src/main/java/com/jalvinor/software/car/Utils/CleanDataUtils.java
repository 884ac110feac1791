/*
 * Measures and empties the app's cache directories. Both public methods always cover the internal
 * cache dir and add the external one only while external storage reports MEDIA_MOUNTED. Sizes are
 * summed recursively over files and turned into text by formatSize. Deletion goes depth first, so
 * each folder is emptied before it is removed.
 */
package com.jalvinor.software.car.Utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 缓存大小与清除：应用的内部缓存目录，外部存储挂载时再加上外部缓存目录。
 */
public class CleanDataUtils {

    /** The size as "0.00k", "1.50M" or "1.20G" (two decimals, rounded half up). */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (isExternalMounted()) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (isExternalMounted()) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static boolean isExternalMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        // listFiles returns null for a plain file, so this is where bytes are counted.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    /** Deletes what the directory holds; the directory itself stays. */
    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied before delete(), because File.delete fails on a non-empty
            // directory.
            deleteContents(child);
            child.delete();
        }
    }

    private static String formatSize(long bytes) {
        // Dividing by 1024 always ends in a finite decimal, so BigDecimal needs no MathContext.
        // For example, 3000 bytes gives 2.9296875, shown as 2.93k.
        BigDecimal size = new BigDecimal(bytes).divide(new BigDecimal(1024));
        String unit = "k";
        for (String next : new String[]{"M", "G"}) {
            // The loop stops at the first unit under 1024. There is no unit past G, so a size of
            // 2048 G stays "2048.00G".
            if (size.compareTo(new BigDecimal(1024)) < 0) {
                break;
            }
            size = size.divide(new BigDecimal(1024));
            unit = next;
        }
        return size.setScale(2, RoundingMode.HALF_UP).toPlainString() + unit;
    }
}
