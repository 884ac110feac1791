// Stand-in for la.xiong.androidquick (AndroidQuick): CommonDialog, a title / message / two-button dialog.
package la.xiong.androidquick.ui.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;

public class CommonDialog extends AlertDialog {

    public interface DialogBtnCallBack {
        void onDialogButClick(boolean isPositive);
    }

    protected CommonDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final CommonDialog dialog;
        private DialogBtnCallBack callBack;

        public Builder(Context context) {
            dialog = new CommonDialog(context);
        }

        public Builder setTitle(String title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder setMessage(String message) {
            dialog.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(String text) {
            return button(BUTTON_POSITIVE, text);
        }

        public Builder setNegativeButton(String text) {
            return button(BUTTON_NEGATIVE, text);
        }

        public Builder setBtnClickCallBack(DialogBtnCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public CommonDialog show() {
            dialog.show();
            return dialog;
        }

        private Builder button(int which, String text) {
            dialog.setButton(which, text, (d, clicked) -> {
                if (callBack != null) {
                    callBack.onDialogButClick(clicked == BUTTON_POSITIVE);
                }
            });
            return this;
        }
    }
}
