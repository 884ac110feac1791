// Stand-in for PictureSelector (com.luck.picture.lib): only the members this app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the system gallery (ACTION_PICK) for a result; obtainMultipleResult turns the picked image into a
 * LocalMedia, compressed into compressSavePath when compress(true) was asked. Options that only style the
 * library's own picker screen are accepted and have no effect on the system one.
 */
public final class PictureSelector {
    private static Context appContext;
    private static boolean compressOn;
    private static File compressDir;

    private final Activity activity;
    private String mimeType;
    private boolean compress;
    private String compressSavePath;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelector openGallery(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public PictureSelector theme(int themeStyleId) {
        return this;
    }

    public PictureSelector maxSelectNum(int maxSelectNum) {
        return this;
    }

    public PictureSelector selectionMode(int mode) {
        return this;
    }

    public PictureSelector isCamera(boolean camera) {
        return this;
    }

    public PictureSelector isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelector imageFormat(String suffix) {
        return this;
    }

    public PictureSelector compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** Compression runs synchronously in obtainMultipleResult either way. */
    public PictureSelector synOrAsy(boolean sync) {
        return this;
    }

    public PictureSelector compressSavePath(String path) {
        compressSavePath = path;
        return this;
    }

    public PictureSelector glideOverride(int width, int height) {
        return this;
    }

    public void forResult(int requestCode) {
        appContext = activity.getApplicationContext();
        compressOn = compress;
        compressDir = compressSavePath != null ? new File(compressSavePath) : PictureFileUtils.cacheDir(appContext);
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType(mimeType), requestCode);
    }

    /** The picked image of the picker's result intent; empty when nothing was picked. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data != null && data.getData() != null) {
            result.add(new LocalMedia(compressOn ? compress(data.getData()) : null));
        }
        return result;
    }

    /** Writes the image as a JPEG into compressDir; null when it can't be read or written. */
    private static String compress(Uri uri) {
        try (InputStream in = appContext.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            compressDir.mkdirs();
            File out = new File(compressDir, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
