// Stand-in for la.xiong.androidquick (AndroidQuick): GlideNormalTransform, fits the image inside the target size.
package la.xiong.androidquick.tool.Glid;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class GlideNormalTransform extends BitmapTransformation {
    private static final String ID = "la.xiong.androidquick.tool.Glid.GlideNormalTransform";

    public GlideNormalTransform(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideNormalTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
