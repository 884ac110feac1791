// Stands in for MagicIndicator (net.lucode.hackware.magicindicator).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Collections;
import java.util.List;

/**
 * A line at the bottom under the current title, as wide as the title or, in MODE_EXACTLY, the
 * set line width. While the pager scrolls its start and end edges move to the next title, each
 * eased by its own interpolator.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLine = new RectF();
    private List<View> mTitles = Collections.emptyList();
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private Integer[] mColors = {Color.BLACK};
    private int mMode;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private int mPosition;
    private float mOffset;

    /**
     * Line height and width start at 0 here, so nothing shows until they are set; the library
     * starts them at 3dp and 10dp.
     */
    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator;
    }

    /** One colour per page, repeating. */
    public void setColors(Integer... colors) {
        mColors = colors;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        onPageScrolled(position, 0, 0);
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        mTitles = titleViews;
    }

    /**
     * Modes other than MODE_EXACTLY span the whole title here; the library's MODE_WRAP_CONTENT
     * spans only the text.
     */
    private float left(View title) {
        return mMode == MODE_EXACTLY ? title.getLeft() + (title.getWidth() - mLineWidth) / 2 : title.getLeft();
    }

    private float right(View title) {
        return mMode == MODE_EXACTLY ? left(title) + mLineWidth : title.getRight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPosition >= mTitles.size()) {
            return;
        }
        View current = mTitles.get(mPosition);
        View next = mPosition + 1 < mTitles.size() ? mTitles.get(mPosition + 1) : current;
        mLine.left = left(current) + (left(next) - left(current)) * mStartInterpolator.getInterpolation(mOffset);
        mLine.right = right(current) + (right(next) - right(current)) * mEndInterpolator.getInterpolation(mOffset);
        mLine.top = getHeight() - mLineHeight;
        mLine.bottom = getHeight();
        // No blending here; the library mixes in the next page's colour by the scroll offset.
        mPaint.setColor(mColors[mPosition % mColors.length]);
        canvas.drawRoundRect(mLine, mRoundRadius, mRoundRadius, mPaint);
    }
}
