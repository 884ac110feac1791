/*
 * Builds a centred alert from the view_alertdialog layout and lets callers chain title, message,
 * buttons and cancelability before showing it. builder() must run first, because it inflates the
 * layout, fills the view fields and creates the Dialog, so any setter called earlier hits null
 * fields. Both button setters go through setButton, which makes the button visible and wraps the
 * caller's listener. show() then reads which buttons are visible to decide whether the divider
 * between them appears.
 */
package com.jalvinor.software.car.UI.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.jalvinor.software.car.R;

/**
 * 提示对话框：new AlertDialog(context).builder() 后设置标题、内容和按钮，再 show()。
 * A button first runs its listener, then closes the dialog.
 */
public class AlertDialog {
    private final Context context;
    /**
     * Null until builder() runs; setCancelable, show and dismiss all depend on it.
     */
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;
    private View imgLine;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);
        txtTitle = view.findViewById(R.id.txt_title);
        txtMsg = view.findViewById(R.id.txt_msg);
        btnNeg = view.findViewById(R.id.btn_neg);
        btnPos = view.findViewById(R.id.btn_pos);
        imgLine = view.findViewById(R.id.img_line);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Eighty-five percent of the screen width in pixels, truncated to int: a 1080 px wide
        // screen gives 918 px. The height follows the content.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A transparent window background removes the default dialog frame, so only what the
        // layout itself draws shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    public AlertDialog setTitle(String title) {
        txtTitle.setText(title);
        txtTitle.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Clickable spans in msg respond to taps.
     */
    public AlertDialog setMsg(CharSequence msg) {
        txtMsg.setText(msg);
        // Plain strings keep the default movement method. Only Spanned text gets
        // LinkMovementMethod, which is what routes taps to the spans.
        if (msg instanceof Spanned) {
            txtMsg.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        setButton(btnPos, text, listener);
        return this;
    }

    public AlertDialog setPositiveButton(String text, int colorRes, View.OnClickListener listener) {
        // colorRes is a colour resource id, not a colour value. The colour is applied before
        // delegating, so the text and listener setup stays shared with the two-argument overload.
        btnPos.setTextColor(ContextCompat.getColor(context, colorRes));
        return setPositiveButton(text, listener);
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        setButton(btnNeg, text, listener);
        return this;
    }

    public AlertDialog setNegativeButton(String text, int colorRes, View.OnClickListener listener) {
        btnNeg.setTextColor(ContextCompat.getColor(context, colorRes));
        return setNegativeButton(text, listener);
    }

    private void setButton(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it can still read the dialog's views. The
                // listener must not be null, or the click throws before the dialog closes.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
    }

    public void show() {
        // The divider shows only when both buttons were set; with just one button it is GONE and
        // that button stands alone. Visibility is read at show time, so buttons must be set before
        // show().
        boolean both = btnPos.getVisibility() == View.VISIBLE && btnNeg.getVisibility() == View.VISIBLE;
        imgLine.setVisibility(both ? View.VISIBLE : View.GONE);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
