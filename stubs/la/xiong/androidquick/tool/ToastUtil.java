// Stand-in for la.xiong.androidquick (AndroidQuick): ToastUtil over android.widget.Toast.
package la.xiong.androidquick.tool;

import android.widget.Toast;

public final class ToastUtil {
    private ToastUtil() {
    }

    public static void showShort(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }
}
