/*
 * A ContextWrapper that registers a low-importance notification channel for the location service
 * and builds ongoing notifications on it. Creating the object registers the channel, so every
 * builder it returns targets a channel that already exists. It uses APIs added in Android O, so it
 * must only be created on API 26 or later.
 */
package com.jalvinor.software.car.Utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import com.jalvinor.software.car.R;

/**
 * 前台服务通知：创建通知渠道，并按渠道生成通知（Android O 及以上）。
 */
@TargetApi(Build.VERSION_CODES.O)
public class NotificationUtils extends ContextWrapper {
    private static final String ANDROID_CHANNEL_ID = "com.jalvinor.software.car.location";
    private static final String ANDROID_CHANNEL_NAME = "定位服务";

    public NotificationUtils(Context base) {
        super(base);
        // IMPORTANCE_LOW shows the notification without sound. Registering the same channel id
        // again does not fail.
        NotificationChannel channel = new NotificationChannel(ANDROID_CHANNEL_ID, ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
        channel.setShowBadge(false);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
    }

    public Notification.Builder getAndroidChannelNotification(String title, String body, PendingIntent contentIntent) {
        // The builder is returned unbuilt, so the caller can add more before build().
        // setOngoing(true) stops the user from swiping the notification away.
        return new Notification.Builder(getApplicationContext(), ANDROID_CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentIntent(contentIntent)
                .setOngoing(true);
    }
}
