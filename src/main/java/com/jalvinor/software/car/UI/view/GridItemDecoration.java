/*
 * Reserves span pixels under every adapter item except the final one, and paints that gap with the
 * builder's colour. getItemOffsets and onDraw both use isLast, so the painted strips line up with
 * the reserved gaps.
 */
package com.jalvinor.software.car.UI.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a horizontal divider of the given height and colour below every row but the last.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int span;

    private GridItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        // The float pixel height is rounded to whole pixels, e.g. 2.625 becomes 3.
        span = Math.round(builder.horizontalSpan);
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter, every view counts as last, so no gaps are added.
        return adapter == null || parent.getChildAdapterPosition(view) >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : span);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!isLast(child, parent)) {
                // The strip starts below the child's bottom margin, which is exactly where
                // getItemOffsets' bottom inset begins.
                int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
                c.drawRect(child.getLeft(), top, child.getRight(), top + span, paint);
            }
        }
    }

    public static class Builder {
        /**
         * Stays 0, a fully transparent colour, unless setColor is called.
         */
        private int color;
        private float horizontalSpan;

        /**
         * Starts with a 1dp transparent divider.
         */
        public Builder(Context context) {
            // Display density is pixels per dp, so the default height is 1dp in pixels.
            horizontalSpan = context.getResources().getDisplayMetrics().density;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        /**
         * Divider height in pixels.
         */
        public Builder setHorizontalSpan(float horizontalSpan) {
            this.horizontalSpan = horizontalSpan;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
