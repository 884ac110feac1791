/*
 * The constructor is private, so creation goes through createDialog, which drops the title feature
 * before setting the layout, as the platform requires. setText and bindClick look up ids in that
 * layout and chain. They work only after createDialog returns, and only for ids the layout
 * contains.
 */
package com.jalvinor.software.car.Utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/**
 * 提示对话框：由布局创建，按 id 设置文字、绑定点击，点击回调自己决定是否关闭对话框。
 */
public class TipsDialog extends Dialog {

    public interface TipClickListener {
        void onClick(View view, TipsDialog dialog);
    }

    private TipsDialog(Context context) {
        super(context);
    }

    public static TipsDialog createDialog(Context context, int layoutId) {
        TipsDialog dialog = new TipsDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        return dialog;
    }

    public TipsDialog setText(int viewId, String text) {
        ((TextView) findViewById(viewId)).setText(text);
        return this;
    }

    public TipsDialog bindClick(int viewId, final TipClickListener listener) {
        findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is passed along so the listener can dismiss it or read its other
                // views; nothing dismisses it automatically.
                listener.onClick(view, TipsDialog.this);
            }
        });
        return this;
    }
}
