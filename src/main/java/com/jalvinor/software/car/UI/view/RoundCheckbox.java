/*
 * Swaps in the round_checkbox drawable as the check mark of a standard AppCompat checkbox.
 */
package com.jalvinor.software.car.UI.view;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

import com.jalvinor.software.car.R;

/**
 * 圆形勾选框：选中为实心橙色圆点，未选中为灰色圆点。
 */
public class RoundCheckbox extends AppCompatCheckBox {

    public RoundCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setButtonDrawable(R.drawable.round_checkbox);
    }
}
