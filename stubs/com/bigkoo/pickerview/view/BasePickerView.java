// Stands in for Android-PickerView 4.x (com.bigkoo.pickerview).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * A bottom dialog: the title bar (取消, title, 确定) or the caller's custom layout, a divider, then
 * a row of NumberPicker columns that the subclass adds.
 */
public abstract class BasePickerView {
    /**
     * Builds the dialog once in the constructor, so columns a subclass adds later land in the row
     * under the bar. Unlike the library's wheels, the columns are platform NumberPickers: the
     * centre colour and content size reach them only from API 29, and the colour applies to every
     * value rather than just the centred one, while the divider colour paints the single line
     * under the bar instead of the selection lines.
     */
    protected final PickerOptions mPickerOptions;
    protected final LinearLayout mRoot;
    protected final LinearLayout mColumns;
    private final Dialog mDialog;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        Context context = options.context;
        mRoot = new LinearLayout(context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mRoot.setBackgroundColor(Color.WHITE);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, mRoot, false);
            mRoot.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        } else {
            LinearLayout bar = new LinearLayout(context);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.addView(barText("取消", options.textColorCancel, v -> dismiss()));
            TextView title = barText(options.textContentTitle, options.textColorTitle, null);
            title.setGravity(Gravity.CENTER);
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(barText("确定", options.textColorConfirm, v -> {
                returnData();
                dismiss();
            }));
            mRoot.addView(bar);
        }
        View divider = new View(context);
        divider.setBackgroundColor(options.dividerColor);
        mRoot.addView(divider, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        mColumns = new LinearLayout(context);
        mColumns.setGravity(Gravity.CENTER_VERTICAL);
        mRoot.addView(mColumns);
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mRoot);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView barText(String text, int color, View.OnClickListener listener) {
        TextView view = new TextView(mPickerOptions.context);
        int padding = (int) dp(12);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setOnClickListener(listener);
        return view;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mPickerOptions.context.getResources().getDisplayMetrics());
    }

    /** Adds a column that does not wrap around and cannot be typed into. */
    protected NumberPicker addColumn() {
        NumberPicker column = new NumberPicker(mPickerOptions.context);
        column.setWrapSelectorWheel(false);
        column.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= 29) {
            column.setTextColor(mPickerOptions.textColorCenter);
            column.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent,
                    mPickerOptions.context.getResources().getDisplayMetrics()));
        }
        mColumns.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return column;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /** Reports the current choice to the listener. */
    public abstract void returnData();
}
