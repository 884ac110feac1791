// Stand-in for la.xiong.androidquick (AndroidQuick): ClickUtils, debounced clicks.
package la.xiong.androidquick.tool;

import android.os.SystemClock;
import android.view.View;

public final class ClickUtils {
    private static final long DEBOUNCE_MS = 1000;
    private static long lastClick = -DEBOUNCE_MS;

    private ClickUtils() {
    }

    /** Passes a click on only when no debounced click went through in the last second, app-wide. */
    public static void applyGlobalDebouncing(View view, final View.OnClickListener listener) {
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (now - lastClick >= DEBOUNCE_MS) {
                lastClick = now;
                listener.onClick(v);
            }
        });
    }
}
