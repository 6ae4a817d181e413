/*
 * Contract for tracking chat messages per channel and deciding how they surface: storing FCM
 * messages by channel id, building inbox-style and full notifications from them, and choosing
 * between a system notification and an in-app snackbar.
 */
package vn.obtenia.ghtk_pro.FCMService.handlechatnotification;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.example.gchat.internalchat.conversationdetails.dto.BodyNotification;

public interface NotificationCenter {

    void addNewMessageFromFCM(BodyNotification msg);

    NotificationInfo getNotificationInfo(String channelId);

    void removeNotificationInfo(String channelId);

    boolean isNeedShowNotification(Context context, String channelId);

    NotificationCompat.InboxStyle getInboxStyle(String channelId);

    Notification getNotificationByChannelId(Context context, BodyNotification msg);

    boolean isShowSnackBar(BodyNotification msg);
}
