// Stand-in for KeepLive's (com.xhx.libkeeplive, not served) foreground notification settings.
package com.xhx.libkeeplive.config;

import keeplive.NotificationClickListener;

/** Title, text, small icon and tap listener of the keep-alive notification. */
public class ForegroundNotification {
    private final String title;
    private final String description;
    private final int iconRes;
    private final NotificationClickListener foregroundNotificationClickListener;

    public ForegroundNotification(String title, String description, int iconRes,
                                  NotificationClickListener foregroundNotificationClickListener) {
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
        this.foregroundNotificationClickListener = foregroundNotificationClickListener;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getIconRes() {
        return iconRes;
    }

    public NotificationClickListener getForegroundNotificationClickListener() {
        return foregroundNotificationClickListener;
    }
}
