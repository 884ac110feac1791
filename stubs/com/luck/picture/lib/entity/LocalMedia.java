// Stand-in for PictureSelector (com.luck.picture.lib): only the members this app calls.
package com.luck.picture.lib.entity;

/** One picked image; compressPath is the compressed copy, null when it wasn't compressed. */
public class LocalMedia {
    private String compressPath;

    public LocalMedia() {
    }

    public LocalMedia(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressPath != null;
    }
}
