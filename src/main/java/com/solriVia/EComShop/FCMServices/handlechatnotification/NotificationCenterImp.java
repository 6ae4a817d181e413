/*
 * Keeps one process-wide instance that collects incoming chat push messages into a map keyed by
 * channel id, so that messages for one channel are shown together. A caller first passes each
 * message to addNewMessageFromFCM, then asks isNeedShowNotification or isShowSnackBar which way to
 * show it. getNotificationByChannelId builds the notification, and its inbox lines come from
 * getInboxStyle reading the same map. removeNotificationInfo clears a channel's collected
 * messages, so that channel's next notification starts again from a single line.
 */
package com.solriVia.EComShop.FCMServices.handlechatnotification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.solriVia.EComShop.Activities.MainActivity;
import com.solriVia.EComShop.R;
import com.example.gchat.internalchat.conversationdetails.dto.BodyNotification;
import vn.obtenia.ghtk_pro.FCMService.handlechatnotification.NotificationInfo;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationCenterImp implements NotificationCenter {
    /**
     * Created on first use in getInstance; getNotificationByChannelId reads it directly to build
     * the inbox style.
     */
    private static NotificationCenter notificationController = null;
    /**
     * Notification channel id used for every notification this class builds.
     */
    public static final String CHANNEL_ID = "ghtk_channel_01";

    /**
     * Synchronized so that two threads cannot both see null and create separate instances.
     */
    public static synchronized NotificationCenter getInstance() {
        if (notificationController == null) {
            notificationController = new NotificationCenterImp();
        }

        return notificationController;
    }

    /**
     * Maps a channel id to the messages received for it, in arrival order; an entry stays until
     * removeNotificationInfo is called for that id.
     */
    private Map<String, NotificationInfo> notificationInfoMap = new HashMap<>();

    @Override
    public void addNewMessageFromFCM(BodyNotification remoteMessage) {
        // For a channel already present, the message is appended to its list; a key that maps to
        // null is left as it is and the message is dropped.
        if (notificationInfoMap.containsKey(remoteMessage.getChannelId())) {
            NotificationInfo notificationInfo = notificationInfoMap.get(remoteMessage.getChannelId());
            if (notificationInfo == null) {
                return;
            }

            notificationInfo.getBodyNotificationList().add(remoteMessage);
            // Stores the same object again; the append above has already changed the stored list.
            notificationInfoMap.put(remoteMessage.getChannelId(), notificationInfo);
        } else {
            // The first message for a channel starts a one-element list, e.g. channel "A" gets
            // [m1], and later calls grow it to [m1, m2].
            NotificationInfo notificationInfo = new NotificationInfo();
            List<BodyNotification> bodyNotifications = new ArrayList<>();
            bodyNotifications.add(remoteMessage);
            notificationInfo.setBodyNotificationList(bodyNotifications);
            notificationInfo.setChannelId(remoteMessage.getChannelId());
            notificationInfoMap.put(remoteMessage.getChannelId(), notificationInfo);
        }
    }

    /**
     * Returns null for a channel with no collected messages.
     */
    public NotificationInfo getNotificationInfo(String channelID) {
        if (notificationInfoMap.containsKey(channelID)) {
            return notificationInfoMap.get(channelID);
        }

        return null;
    }

    @Override
    public void removeNotificationInfo(String channelID) {
        // Null or empty ids are ignored.
        if (!TextUtils.isEmpty(channelID)) {
            notificationInfoMap.remove(channelID);
        }
    }

    public NotificationCompat.InboxStyle getInboxStyle(String channelID) {
        // Expects an entry for channelID, i.e. addNewMessageFromFCM must already have been called
        // for it.
        List<BodyNotification> bodyNotifications = NotificationCenterImp.getInstance().getNotificationInfo(channelID).getBodyNotificationList();
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        // Adds one inbox line per collected message, oldest first, so three messages for a channel
        // give three lines.
        for (BodyNotification bodyNotification : bodyNotifications) {
            inboxStyle.addLine(bodyNotification.getContent());
        }

        return inboxStyle;
    }

    @Override
    public Notification getNotificationByChannelId(Context context, BodyNotification remoteMessage) {
        PendingIntent pendingIntent;
        // When the app is in the background, a tap opens MainActivity with the channel in the
        // extras. In the foreground, a tap sends a broadcast instead, so the running screen can
        // handle it.
        if (!AppUtils.isAppOnForeground(context)) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra(Notify.TYPE, remoteMessage.getMsgType());
            intent.putExtra("channel_id", remoteMessage.getChannelId());
            intent.putExtra("channel_mode", remoteMessage.getChannelMode());
            // The channel id's hash is the request code, which gives each channel its own pending
            // intent; FLAG_UPDATE_CURRENT replaces the extras of an existing one instead of
            // creating another.
            pendingIntent = PendingIntent.getActivity(context, remoteMessage.getChannelId().hashCode(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            Intent intent = new Intent("gcall.ghtk.vn.SHOW_CHAT_DETAILS_FROM_NOTIFICATION");
            intent.putExtra(Notify.TYPE, remoteMessage.getMsgType());
            intent.putExtra("channel_id", remoteMessage.getChannelId());
            intent.putExtra("channel_mode", remoteMessage.getChannelMode());
            // FLAG_CANCEL_CURRENT cancels any earlier broadcast intent for this channel before
            // creating a new one.
            pendingIntent = PendingIntent.getBroadcast(context, remoteMessage.getChannelId().hashCode(), intent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
        }

        // The title is the sender and the subtext is the message title. The inbox style lists
        // every collected line for the channel, and grouping by channel id keeps the notifications
        // of different channels apart.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, CHANNEL_ID).setSmallIcon(R.drawable.ic_notification)
                        .setColor(context.getResources().getColor(R.color.colorPrimary))
                        .setContentTitle(remoteMessage.getSenderName())
                        .setSubText(remoteMessage.getTitle())
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setContentText(remoteMessage.getText())
                        .setStyle(notificationController.getInboxStyle(remoteMessage.getChannelId()))
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setGroup(remoteMessage.getChannelId())
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);
        notificationBuilder.setChannelId(CHANNEL_ID);
        return notificationBuilder.build();
    }

    @Override
    public boolean isShowSnackBar(BodyNotification remoteMessage) {
        String currentChannelID = GchatApplicationContext.getInstance().getCurrentChannel();
        String msgType = remoteMessage.getMsgType();
        // True only when five conditions all hold: a chat is open, the message has a channel, the
        // app is in the foreground, the message belongs to a channel other than the open one, and
        // its type is exactly "text" or contains one of the other three markers. For example, a
        // "text" message for channel B while A is open gives true, and the same message for A
        // gives false.
        return GchatApplicationContext.getInstance().isChatOpen() && !TextUtils.isEmpty(remoteMessage.getChannelId()) && AppUtils.isAppOnForeground(GchatApplicationContext.getInstance().getApplicationContext()) && !TextUtils.equals(remoteMessage.getChannelId(), currentChannelID)  && (msgType.equals("text") || msgType.contains("text_mention") || msgType.contains("quote_message") || msgType.contains("forward_message"));
    }

    @Override
    public boolean isNeedShowNotification(Context context, String channelID) {
        // An empty channel id never notifies. In the background the result is always true; in the
        // foreground it is true only when no channel is current.
        String currentChannelID = GchatApplicationContext.getInstance().getCurrentChannel();
        if (TextUtils.isEmpty(channelID)) {
            return false;
        }

        if (!AppUtils.isAppOnForeground(context)) {
            return true;
        }

        return TextUtils.isEmpty(currentChannelID);
    }
}
