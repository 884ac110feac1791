/*
 * Adds a checked flag to an AppCompatButton and exposes it as the state_checked drawable state.
 * setChecked and toggle redraw only when the value actually changes.
 */
package com.jalvinor.software.car.UI.view;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.widget.Checkable;

/**
 * 可选中的按钮：选中时带 state_checked，背景/文字颜色的 selector 随之切换。
 */
public class CheckableButton extends AppCompatButton implements Checkable {
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    private boolean mChecked;

    public CheckableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        if (mChecked != checked) {
            mChecked = checked;
            // Makes the view rebuild its drawable state, which calls onCreateDrawableState with
            // the new flag.
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Reserves one extra slot in the state array; without it, mergeDrawableStates would have
        // no room for state_checked.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (mChecked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }
}
