/*
 * Feeds the banner widget an image loader that fetches each path with Glide through the
 * application context and falls back to a default drawable when loading fails.
 */
package com.jalvinor.software.car.Tools;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;
import com.jalvinor.software.car.R;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        RequestOptions options=new RequestOptions()
               .error(R.drawable.img_default_fang);

        Glide.with(context.getApplicationContext())
                .load(path)
                .apply(options)
                .into(imageView);
    }
}
