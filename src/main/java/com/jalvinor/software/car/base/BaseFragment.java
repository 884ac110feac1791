package com.jalvinor.software.car.base;

import android.support.v4.app.FragmentManager;

import la.xiong.androidquick.ui.base.QuickFragment;

/**
 * Fragment 基类
 */
public abstract class BaseFragment extends QuickFragment {

    /**
     * The manager for fragments nested in this one (a ViewPager inside the fragment).
     */
    protected FragmentManager getSupportFragmentManager() {
        return getChildFragmentManager();
    }
}
