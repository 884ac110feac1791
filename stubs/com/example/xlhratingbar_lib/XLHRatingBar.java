// Stand-in for XLHRatingBar (com.example.xlhratingbar_lib): only the members this app calls.
package com.example.xlhratingbar_lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Five stars; tapping the n-th selects n of them and reports n to the listener. */
public class XLHRatingBar extends LinearLayout {
    public interface OnRatingChangeListener {
        void onChange(int currCount);
    }

    private OnRatingChangeListener listener;

    public XLHRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Star count and selection from XML attributes are ignored here, unlike the library. This
        // stub always shows five text stars.
        for (int i = 0; i < 5; i++) {
            final int count = i + 1;
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(16);
            star.setGravity(Gravity.CENTER);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(count);
                }
            });
            addView(star, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        select(0);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private void select(int count) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < count ? Color.parseColor("#FFC938") : Color.LTGRAY);
        }
        if (listener != null) {
            listener.onChange(count);
        }
    }
}
