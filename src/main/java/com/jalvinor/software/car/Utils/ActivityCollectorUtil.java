/*
 * Keeps a static list of live activities so a caller can finish every screen, or all but one. The
 * loop walks a copy, so the list can change while it runs.
 */
package com.jalvinor.software.car.Utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已打开界面的登记：BaseActivity 创建时加入、销毁时移除，登录/退出时一并关闭。
 */
public class ActivityCollectorUtil {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭除 current 之外的所有界面
     */
    public static void finishOtherActivity(Activity current) {
        for (Activity activity : new ArrayList<>(activities)) {
            // Passing null matches no entry, so finishAllActivity finishes every activity.
            // Activities that are already finishing are skipped.
            if (activity != current && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 关闭所有界面
     */
    public static void finishAllActivity() {
        finishOtherActivity(null);
    }
}
