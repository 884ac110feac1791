/*
 * Glide target that shows a loaded bitmap and resizes its ImageView's height so the image keeps
 * its aspect ratio at the view's current width.
 */
package com.jalvinor.software.car.Utils;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class TransformationUtils extends ImageViewTarget<Bitmap> {
    private ImageView target;

    public TransformationUtils(ImageView target) {
        super(target);
        this.target=target;
    }

    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
        int bitmapWidth = resource.getWidth();
        int bitmapHeight = resource.getHeight();
        // Both factors of 0.1 cancel, so the scale is view width over bitmap width. For example, a
        // 1080 px view and a 540×300 bitmap give 2, and the height becomes 600. A view not yet
        // laid out has width 0, which gives height 0.
        float availableWidth = (float) (target.getWidth()*0.1);
        // Scale based on available width vs. bitmap width
        float scaleX =  availableWidth /(float)(bitmapWidth*0.1);
        int Height = (int) (bitmapHeight * scaleX);
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        layoutParams.height = Height;
        target.setLayoutParams(layoutParams);
    }
}
