/*
 * Paints a solid rounded rectangle as the background and clips children to its outline, so content
 * follows the rounded corners.
 */
package com.jalvinor.software.car.UI.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 圆角矩形容器：背景为纯色圆角矩形（如银行卡底色），子 View 按圆角裁剪。
 */
public class RoundRectLayout extends FrameLayout {
    private final GradientDrawable bg = new GradientDrawable();

    public RoundRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        bg.setColor(Color.GRAY);
        setBackground(bg);
        // Clipping uses the outline from the GradientDrawable background, so it follows the corner
        // radius.
        setClipToOutline(true);
    }

    /**
     * @param radius 圆角半径（px）
     */
    public void setCornerRadius(float radius) {
        bg.setCornerRadius(radius);
        // Without invalidateOutline, the clip would keep the old corners after the radius changes.
        invalidateOutline();
    }

    /**
     * @param color "#RRGGBB" 或 "#AARRGGBB"；为空时保持原色
     */
    public void setBgColor(String color) {
        if (!TextUtils.isEmpty(color)) {
            // Color.parseColor throws IllegalArgumentException on text it cannot parse.
            bg.setColor(Color.parseColor(color));
        }
    }
}
