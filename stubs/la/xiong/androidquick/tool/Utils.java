// Stand-in for la.xiong.androidquick (AndroidQuick): Utils, holds the application context the tools use.
package la.xiong.androidquick.tool;

import android.content.Context;

public final class Utils {
    private static Context app;

    private Utils() {
    }

    public static void init(Context context) {
        app = context.getApplicationContext();
    }

    static Context getApp() {
        if (app == null) {
            throw new IllegalStateException("Utils.init(context) has not been called");
        }
        return app;
    }
}
