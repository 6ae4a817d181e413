/*
 * Declares notification handling keyed by a channel id string: recording incoming message bodies,
 * building a channel's Notification and inbox style, deciding whether to show a snack bar or a
 * notification, and clearing a channel's stored info.
 */
package com.example.gchat.notification;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.Map;

public interface NotificationCenter {

    Notification getNotificationByChannelId(Context context, BodyNotification bodyNotification, Class<?> aClass);
    NotificationInfo getNotificationInfo(String channelId);
    NotificationCompat.InboxStyle getInboxStyle(String channelId);
    boolean isShowSnackBar(BodyNotification bodyNotification);
    boolean isNeedShowNotification(Context context, String channelId);
    void addNewMessageFromFCM(BodyNotification bodyNotification);
    void removeNotificationInfo(String channelId);
    /**
     * Takes the raw key-value data map and a small icon resource id rather than a parsed
     * BodyNotification.
     */
    void pushNotification(Context context, Map<String, String> data, int smallIcon);
}
