// Stand-in for la.xiong.androidquick (AndroidQuick): ExceptionUtil, logs a caught exception.
package la.xiong.androidquick.tool;

import android.util.Log;

public final class ExceptionUtil {
    private ExceptionUtil() {
    }

    public static void handle(Throwable e) {
        Log.e("ExceptionUtil", "caught", e);
    }
}
