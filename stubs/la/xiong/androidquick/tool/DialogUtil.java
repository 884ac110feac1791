// Stand-in for la.xiong.androidquick (AndroidQuick): DialogUtil, loading dialog and CommonDialog builder.
package la.xiong.androidquick.tool;

import android.app.ProgressDialog;
import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

import la.xiong.androidquick.ui.dialog.CommonDialog;

public final class DialogUtil {
    private static final Map<Context, ProgressDialog> LOADING = new WeakHashMap<>();

    private DialogUtil() {
    }

    public static CommonDialog.Builder getDialogBuilder(Context context) {
        return new CommonDialog.Builder(context);
    }

    /** Shows one loading dialog per context with the message. */
    public static void showLoadingDialog(Context context, String msg) {
        dismissLoadingDialog(context);
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCancelable(false);
        dialog.show();
        LOADING.put(context, dialog);
    }

    public static void dismissLoadingDialog(Context context) {
        ProgressDialog dialog = LOADING.remove(context);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
