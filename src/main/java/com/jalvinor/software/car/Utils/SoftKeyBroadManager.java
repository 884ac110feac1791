/*
 * Detects the soft keyboard by watching how tall the visible part of the activity window is on
 * each global layout. The first layout sets a baseline height. A drop of more than 200 px is
 * reported as a show and a rise of more than 200 px as a hide, each time with the size of the
 * change, and the baseline then moves to the new height.
 */
package com.jalvinor.software.car.Utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * SoftKeyBroadManager 用来监听软键盘的高度
 */
public class SoftKeyBroadManager {

    /**
     * Registers the layout listener on the decor view right away, and the listener may be attached
     * later; until then changes still update the baseline but go unreported.
     */
    public SoftKeyBroadManager(Activity activity) {
        rootView = activity.getWindow().getDecorView();

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // A zero height means no baseline yet, so the first layout records one and reports
                // nothing.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                //根View显示高度未变化
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                //根View显示高度变化超过了200  证明显示键盘
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                //根View显示高度变化超过了200  证明隐藏键盘
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
            }
        });
    }

    /**
     * Field initializers run before the constructor body, so rootView is not reset to null after
     * the constructor assigns it.
     */
    private View rootView = null;
    int rootViewVisibleHeight = 0;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public interface OnSoftKeyBoardChangeListener {
        public void keyBoardShow(int height);

        public void keyBoardHide(int height);
    }

    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

}
