// Stand-in for PictureSelector (com.luck.picture.lib): only the members this app calls.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    /** The MIME type the gallery is opened with. */
    public static String ofImage() {
        return "image/*";
    }
}
