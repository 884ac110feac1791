// Stand-in for la.xiong.androidquick (AndroidQuick): LogUtils over android.util.Log.
package la.xiong.androidquick.tool;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void iTag(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
