/*
 * Contract for collecting incoming chat push messages per channel, building the system
 * notification for them, and deciding whether a new message should appear as a notification or as
 * an in-app snack bar.
 */
package com.solriVia.EComShop.FCMServices.handlechatnotification;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.example.gchat.internalchat.conversationdetails.dto.BodyNotification;
import vn.obtenia.ghtk_pro.FCMService.handlechatnotification.NotificationInfo;

public interface NotificationCenter {
    void addNewMessageFromFCM(BodyNotification remoteMessage);
    NotificationInfo getNotificationInfo(String channelID);
    void removeNotificationInfo(String channelID);
    NotificationCompat.InboxStyle getInboxStyle(String channelID);
    Notification getNotificationByChannelId(Context context, BodyNotification remoteMessage);
    boolean isShowSnackBar(BodyNotification remoteMessage);
    boolean isNeedShowNotification(Context context, String channelID);
}
