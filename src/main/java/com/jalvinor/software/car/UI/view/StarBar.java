/*
 * Draws STAR_COUNT square stars left to right. For each star, the unlit icon is drawn first, then
 * the lit icon is clipped to the fraction of the mark that falls on that star.
 */
package com.jalvinor.software.car.UI.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.jalvinor.software.car.R;

/**
 * 星级评分条：STAR_COUNT 颗星，按分数点亮（4.5 分点亮四颗半）。
 */
public class StarBar extends View {
    private static final int STAR_COUNT = 5;
    private final Drawable starLit;
    private final Drawable starUnlit;
    private float starMark;

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        starLit = ContextCompat.getDrawable(context, R.drawable.icon_star_judge_lit);
        starUnlit = ContextCompat.getDrawable(context, R.drawable.icon_star_judge_unlit);
    }

    public void setStarMark(float mark) {
        // Marks are clamped to the range 0 to STAR_COUNT, so -1 becomes 0 and 7 becomes 5.
        starMark = Math.max(0f, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Stars are square and sized to fit both dimensions, e.g. width 500 and height 80 give
        // min(80, 100) = 80.
        int size = Math.min(getHeight(), getWidth() / STAR_COUNT);
        for (int i = 0; i < STAR_COUNT; i++) {
            int left = i * size;
            starUnlit.setBounds(left, 0, left + size, size);
            starUnlit.draw(canvas);
            // Lit fraction for star i. With mark 3.5: stars 0–2 get 1, star 3 gets 0.5, and star 4
            // gets -0.5, so it is skipped.
            float lit = Math.min(1f, starMark - i);
            if (lit > 0) {
                canvas.save();
                // The clip covers only the lit fraction of the star's width; restore then removes
                // it before the next star.
                canvas.clipRect(left, 0, left + size * lit, size);
                starLit.setBounds(left, 0, left + size, size);
                starLit.draw(canvas);
                canvas.restore();
            }
        }
    }
}
