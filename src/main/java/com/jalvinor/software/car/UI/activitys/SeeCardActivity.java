/*
 * Shows one document image with a caption. The image address and the text come from the launching
 * Intent under url and text, and GlidUtils loads the picture into image.
 */
package com.jalvinor.software.car.UI.activitys;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvinor.software.car.R;
import com.jalvinor.software.car.base.BaseActivity;

import la.xiong.androidquick.tool.Glid.GlidUtils;

public class SeeCardActivity extends BaseActivity {

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_text)
    TextView tvTextView;

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("查看证件");
        // Either extra may be missing, in which case getStringExtra returns null.
        String url = getIntent().getStringExtra("url");
        String text = getIntent().getStringExtra("text");
        tvTextView.setText(text);
        GlidUtils.loadImageNormal(mContext, url, image);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_see_card;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }
}
