/*
 * Loads the same remote image into two ImageViews: into iv1 through the GlidUtils helper, and into
 * iv2 through Glide directly with explicit request options.
 */
package com.jalvinor.software.car.UI.activitys;

import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.base.BaseActivity;

import la.xiong.androidquick.tool.Glid.GlidUtils;
import la.xiong.androidquick.tool.Glid.GlideNormalTransform;

public class ImgActivity extends BaseActivity {


    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;

    @Override
    protected void initViewsAndEvents() {
        GlidUtils.loadImageNormal(mContext,"http://203.0.113.10:8392/view/4450",iv1);

        // The options use automatic disk caching and show the image_loading drawable both before
        // the image arrives and on failure. They add a center crop and the GlideNormalTransform.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.image_loading)
                .error(R.drawable.image_loading).centerCrop()
                .transform(new GlideNormalTransform(mContext));
        Glide.with(mContext).load("http://203.0.113.10:8392/view/4450")
                .apply(requestOptions).into(iv2);
    }
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_img;
    }
}
