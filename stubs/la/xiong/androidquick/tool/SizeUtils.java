// Stand-in for la.xiong.androidquick (AndroidQuick): SizeUtils, dp to px.
package la.xiong.androidquick.tool;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Utils.getApp().getResources().getDisplayMetrics().density + 0.5f);
    }
}
