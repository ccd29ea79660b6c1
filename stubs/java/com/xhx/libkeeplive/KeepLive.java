// Stand-in for KeepLive (com.xhx.libkeeplive, not served): startWork shows the ongoing
// notification and reports the start; no service or alarm tricks are run here.
package com.xhx.libkeeplive;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.xhx.libkeeplive.config.ForegroundNotification;

import keeplive.KeepLiveCallback;

/**
 * Posts the keep-alive notification through NotificationManager and ignores the run mode in this
 * stub, unlike KeepLive, whose startWork starts keep-alive services that show it as their
 * foreground notification and run as the mode chooses.
 */
public final class KeepLive {
    public enum RunMode { ENERGY, ROGUE }

    static final int NOTIFICATION_ID = 13691;
    static final String CHANNEL_ID = "keep_live";
    static final String ACTION_CLICK = "com.xhx.libkeeplive.CLICK_NOTIFICATION";

    private KeepLive() {
    }

    /** Keeps the given notification showing and tells the callback the work started. */
    public static void startWork(Application application, RunMode mode, ForegroundNotification notification,
                                 KeepLiveCallback callback) {
        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, notification.getTitle(),
                    NotificationManager.IMPORTANCE_LOW));
        }
        // A tap comes back as a broadcast, which hands the intent to the notification's listener.
        application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (notification.getForegroundNotificationClickListener() != null) {
                    notification.getForegroundNotificationClickListener().onNotificationClick(context, intent);
                }
            }
        }, new IntentFilter(ACTION_CLICK), Build.VERSION.SDK_INT >= 33 ? Context.RECEIVER_NOT_EXPORTED : 0);
        PendingIntent click = PendingIntent.getBroadcast(application, 0,
                new Intent(ACTION_CLICK).setPackage(application.getPackageName()), PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(application, CHANNEL_ID) : new Notification.Builder(application);
        builder.setContentTitle(notification.getTitle())
                .setContentText(notification.getDescription())
                .setSmallIcon(notification.getIconRes())
                .setOngoing(true)
                .setContentIntent(click);
        manager.notify(NOTIFICATION_ID, builder.build());
        if (callback != null) {
            callback.onStart();
        }
    }
}
