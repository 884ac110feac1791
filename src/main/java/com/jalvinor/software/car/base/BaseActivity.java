package com.jalvinor.software.car.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvinor.software.car.R;
import com.jalvinor.software.car.Utils.ActivityCollectorUtil;

import la.xiong.androidquick.ui.base.QuickActivity;

/**
 * 界面基类：默认标题栏（返回、标题、右侧按钮）、状态栏着色，并登记到 ActivityCollectorUtil。
 */
public abstract class BaseActivity extends QuickActivity {
    /**
     * Views of the default title bar; null unless isLoadDefaultTitleBar() returns true.
     */
    protected TextView tvTitle;
    protected TextView tvRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityCollectorUtil.addActivity(this);
        super.onCreate(savedInstanceState);
        if (!isApplySystemBarTint()) {
            // Untinted: the status bar is see-through and the content runs under it.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onDestroy() {
        ActivityCollectorUtil.removeActivity(this);
        super.onDestroy();
    }

    /**
     * Puts the default title bar above the layout when isLoadDefaultTitleBar() asks for it.
     */
    @Override
    public void setContentView(int layoutResID) {
        if (!isLoadDefaultTitleBar()) {
            super.setContentView(layoutResID);
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = getLayoutInflater();
        inflater.inflate(R.layout.layout_default_title_bar, root, true);
        inflater.inflate(layoutResID, root, true);
        super.setContentView(root);
        tvTitle = root.findViewById(R.id.quick_title_text);
        tvRight = root.findViewById(R.id.quick_title_right);
        root.findViewById(R.id.quick_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    /**
     * true: the status bar keeps the theme's colour; false: it is transparent over the content.
     */
    protected boolean isApplySystemBarTint() {
        return true;
    }
}
