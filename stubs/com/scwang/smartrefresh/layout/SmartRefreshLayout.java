// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * Wraps one content view. Pulling down past the header height at the content's top refreshes, pulling up
 * at its bottom loads more; autoRefresh()/autoLoadMore() do the same from code.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int NONE = 0, REFRESHING = 1, LOADING = 2;
    private int state = NONE;
    private boolean enableLoadMore = true, noMoreData, disableContentWhenRefresh;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private SimpleMultiPurposeListener multiPurposeListener;
    private final int touchSlop;
    private final float headerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        headerHeight = 60 * density;
        paint.setColor(Color.GRAY);
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        multiPurposeListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /** While refreshing, touches don't reach the content. */
    public void setDisableContentWhenRefresh(boolean disable) {
        disableContentWhenRefresh = disable;
    }

    /** Starts a refresh and calls the refresh listeners; false if a refresh or load-more is running. */
    public boolean autoRefresh() {
        if (state != NONE) {
            return false;
        }
        noMoreData = false;
        setState(REFRESHING);
        // The listeners run at once here. The library first animates the header open and only
        // calls them after that.
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onRefresh(this);
        }
        return true;
    }

    /** Starts a load-more and calls its listeners; false if busy, disabled or after finishLoadMoreWithNoMoreData. */
    public boolean autoLoadMore() {
        if (state != NONE || !enableLoadMore || noMoreData) {
            return false;
        }
        setState(LOADING);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public void finishRefresh() {
        if (state == REFRESHING) {
            setState(NONE);
        }
    }

    public void finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishRefresh();
            }
        }, delayed);
    }

    @Override
    public void finishLoadMore(boolean success) {
        // The success flag is ignored here. The library shows a failed state in the footer when it
        // is false.
        if (state == LOADING) {
            setState(NONE);
        }
    }

    /** Ends the load-more; no further load-more starts until the next refresh. */
    @Override
    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        noMoreData = true;
    }

    private void setState(int newState) {
        state = newState;
        View content = getChildAt(0);
        if (content != null) {
            content.setTranslationY(state == REFRESHING ? headerHeight : state == LOADING ? -headerHeight : 0);
        }
        invalidate();
    }

    /** 1 for a pull down at the content's top, -1 for a pull up at its bottom, else 0. */
    private int pullDirection(float dy) {
        View content = getChildAt(0);
        if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < -touchSlop && enableLoadMore && !noMoreData && (content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state == REFRESHING && disableContentWhenRefresh) {
            return true;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return state == NONE && ev.getActionMasked() == MotionEvent.ACTION_MOVE && pullDirection(ev.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state != NONE) {
            return true;
        }
        float dy = ev.getY() - downY;
        View content = getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (content != null && pullDirection(dy) != 0) {
                    content.setTranslationY(dy / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) / 2 >= headerHeight) {
                    if (pullDirection(dy) > 0) {
                        autoRefresh();
                    } else if (pullDirection(dy) < 0) {
                        autoLoadMore();
                    }
                }
                break;
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (state == REFRESHING) {
            canvas.drawText("正在刷新...", getWidth() / 2f, headerHeight / 2, paint);
        } else if (state == LOADING) {
            canvas.drawText("正在加载...", getWidth() / 2f, getHeight() - headerHeight / 2, paint);
        }
    }
}
