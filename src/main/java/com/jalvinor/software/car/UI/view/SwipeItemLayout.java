/*
 * Lays out the first child at the row's full width, with the remaining children side by side to
 * its right as a menu. The menu is revealed by scrolling the whole layout left, with scrollX kept
 * between 0 and menuWidth. OnSwipeItemTouchListener on the RecyclerView chooses the row at
 * ACTION_DOWN and claims clearly horizontal drags. It moves that row with dragBy, then animates it
 * to open or closed with settle, whose Scroller is stepped in computeScroll. The listener
 * remembers one row across gestures, so the next touch elsewhere can close it.
 */
package com.jalvinor.software.car.UI.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 侧滑菜单行：第一个子 View 是内容，其余子 View 排在它右边作菜单，左滑露出。
 * 滑动由 RecyclerView 上的 {@link OnSwipeItemTouchListener} 驱动。
 */
public class SwipeItemLayout extends ViewGroup {
    private final Scroller scroller;

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Requires at least one child; child 0 is always treated as the content.
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int height = content.getMeasuredHeight();
        for (int i = 1; i < getChildCount(); i++) {
            // Menu children take their natural width and exactly the content's height.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // The row is as tall as its content; only the width is resolved against the parent's spec.
        setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The content spans the full visible width, so the menu starts just off-screen. With
            // width 1080 and a 200-wide menu, the menu sits at 1080–1280 and is fully shown at
            // scrollX 200.
            int width = i == 0 ? getWidth() : child.getMeasuredWidth();
            child.layout(left, 0, left + width, child.getMeasuredHeight());
            left += width;
        }
    }

    private int menuWidth() {
        int width = 0;
        // Sums the widths of every child after the content. The result is 0 when there is only
        // content, which keeps the row from opening.
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    private boolean isOpen() {
        // Any partial offset counts as open, so a half-dragged row is closed by the next tap.
        return getScrollX() > 0;
    }

    private void dragBy(int dx) {
        // Stops a running settle so the finger and the animation do not both move the row.
        scroller.forceFinished(true);
        // Clamps to [0, menuWidth], e.g. with scrollX 180, dx 50 and menu 200, the result is 200.
        scrollTo(Math.max(0, Math.min(menuWidth(), getScrollX() + dx)), 0);
    }

    private void settle(boolean open) {
        // Animates from the current offset to either end over the Scroller's default duration;
        // invalidate triggers the computeScroll frames.
        scroller.startScroll(getScrollX(), 0, (open ? menuWidth() : 0) - getScrollX(), 0);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Applies one animation step per frame and requests another frame until the Scroller
        // reports it has finished.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    /**
     * 加在 RecyclerView 上：横向拖动一行把它的菜单拉开或合上，松手时停在较近的一端；
     * 有行开着时，按在别处先把它合上，这一下不再传给行；
     * 点开着的行（如其菜单）照常点击，随后合上。
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        /**
         * The row under the last ACTION_DOWN, or null when the touch is not on a SwipeItemLayout.
         */
        private SwipeItemLayout row;
        /**
         * downX and downY test the slop and the drag direction; lastX is the previous x used for
         * step-by-step drag deltas.
         */
        private float downX, downY, lastX;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    SwipeItemLayout touched = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    // A touch anywhere other than the open row closes that row. Returning true
                    // consumes the whole gesture, and onTouchEvent ignores it because dragging is
                    // false.
                    if (row != null && row != touched && row.isOpen()) {
                        row.settle(false);
                        row = null;
                        return true;
                    }
                    row = touched;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - downX;
                    // A drag must pass the touch slop and be more horizontal than vertical. lastX
                    // is reset here so the distance covered inside the slop does not make the row
                    // jump.
                    if (row != null && !dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                        dragging = true;
                        lastX = e.getX();
                        // Stops the RecyclerView's ancestors from taking over the drag once this
                        // listener owns it.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    // Returning true here makes the RecyclerView send the rest of the gesture to
                    // onTouchEvent and cancel the touch on its children.
                    return dragging;
                case MotionEvent.ACTION_UP:
                    // A tap on the open row still reaches the child, because this returns false;
                    // the row is then closed.
                    if (row != null && !dragging && row.isOpen()) {
                        row.settle(false);
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (!dragging) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // A finger moving left gives a positive delta, which raises scrollX and opens
                    // the menu.
                    row.dragBy((int) (lastX - e.getX()));
                    lastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The row snaps to the nearer end. With a 200-wide menu, scrollX 120 opens it
                    // and 90 closes it. A cancel is handled the same way as a release.
                    row.settle(row.getScrollX() > row.menuWidth() / 2);
                    dragging = false;
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
