/*
 * Turns chat push payloads into Android notifications, one per chat channel. pushNotification
 * picks the path for each message. A text-like message for another channel while the app is in the
 * foreground becomes a local snackbar broadcast. Otherwise, if isNeedShowNotification allows it,
 * the message is appended to notificationInfoMap, the direct or group notification channel is made
 * if it is missing, and buildNotification draws every message collected for that channel as an
 * inbox list. The class is used as one shared instance, so smallIcon and the message map are state
 * that all callers share.
 */
package com.example.gchat.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import com.example.gchat.R;
import com.example.gchat.Utils;
import com.example.gchat.data.model.SettingNotification;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.auth.Authenticator;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.AppUtils;
import gchat.ghtk.gservice.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NotificationCenterImp implements NotificationCenter {

    /**
     * Keyed by chat channel id. Each entry's list keeps messages in arrival order, repeats
     * included, and grows until removeNotificationInfo drops the channel, so a notification's
     * inbox lines build up across pushes.
     */
    private final Map<String /*ChannelId*/, NotificationInfo> notificationInfoMap = new HashMap<>();

    /**
     * Created on the first getInstance call. Both getInstance methods are synchronized on the
     * class, so concurrent first calls still make a single instance.
     */
    private static NotificationCenterImp notificationController;
    /**
     * Fallback channel id, used when no direct or group channel is found and always by the
     * three-argument getNotificationByChannelId.
     */
    public static final String CHANNEL_ID = "ghtk_channel_01";

    /**
     * The names of the chat's two notification channels (direct and group chats). Their ids carry
     * the time they were made, as a channel's sound and vibration are fixed once it exists: a
     * changed setting removes them by name and makes them again under new ids.
     */
    public static final String channelChatDirectName = "Tin nhắn trực tiếp";
    public static final String channelChatGroupName = "Tin nhắn nhóm";

    /** The small icon of the chat's notifications. */
    private int smallIcon = R.drawable.ic_chat_bubble;

    public static synchronized NotificationCenter getInstance() {
        if (notificationController == null) {
            notificationController = new NotificationCenterImp();
        }
        return notificationController;
    }

    /** The shared instance, its notifications drawn with smallIcon. */
    public static synchronized NotificationCenterImp getInstance(int smallIcon) {
        // Makes sure the instance exists before its icon is overwritten. The new icon then applies
        // to every later notification built by any caller until it is set again.
        getInstance();
        notificationController.smallIcon = smallIcon;
        return notificationController;
    }

    /** The messages collected per channel id. */
    public Map<String, NotificationInfo> getNotificationInfoMap() {
        return notificationInfoMap;
    }

    /** Deletes the notification channels of that name (Android 8 and above). */
    public static void removeChannelNotification(String channelName) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager manager = (NotificationManager) GchatApplicationContext.getInstance()
                .getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Every channel with a matching name is deleted, not just the first, so older timestamped
        // copies of the same channel go too.
        for (NotificationChannel channel : manager.getNotificationChannels()) {
            if (TextUtils.equals(channel.getName(), channelName)) {
                manager.deleteNotificationChannel(channel.getId());
            }
        }
    }

    /** Makes the notification channel id/name with the setting's sound and vibration (Android 8 and above). */
    public static void createChannelNotification(SettingNotification setting, String channelId, String channelName) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        // High importance lets the system show the message as a heads-up alert.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        // Without this call the channel keeps the system default notification sound; passing null
        // silences it.
        if (!setting.getEnableSound()) {
            channel.setSound(null, null);
        }
        channel.enableVibration(setting.getEnableVibrator());
        NotificationManager manager = (NotificationManager) GchatApplicationContext.getInstance()
                .getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);
    }

    /** The id of the channel of that name, or null when there is none (or below Android 8). */
    private static String findChannelId(String channelName) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null;
        NotificationManager manager = (NotificationManager) GchatApplicationContext.getInstance()
                .getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns the first channel whose name matches; copies have different ids because each id
        // ends in a timestamp.
        for (NotificationChannel channel : manager.getNotificationChannels()) {
            if (TextUtils.equals(channel.getName(), channelName)) {
                return channel.getId();
            }
        }
        return null;
    }

    /**
     * Makes the direct or group chat channel when it is missing, with the saved notification
     * setting (all on when none is saved), and hands back the manager to notify through.
     */
    public NotificationManagerCompat createChannelNotification(boolean direct) {
        String name = direct ? channelChatDirectName : channelChatGroupName;
        // The saved setting is read only when the channel is missing, so an existing channel keeps
        // the sound and vibration it was made with.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && findChannelId(name) == null) {
            String saved = SharedPrefGChat.getSettingNotification();
            SettingNotification setting = TextUtils.isEmpty(saved)
                    ? new SettingNotification() : new Gson().fromJson(saved, SettingNotification.class);
            // The id is the prefix plus the current millisecond count, so a channel remade after
            // removeChannelNotification gets a fresh id and its new settings take effect.
            createChannelNotification(setting, (direct ? "channel_id_direct" : "channel_id_group")
                    + System.currentTimeMillis(), name);
        }
        return NotificationManagerCompat.from(GchatApplicationContext.getInstance().getApplicationContext());
    }

    /**
     * The notification of the channel's messages on the direct or group chat channel; a tap opens
     * the app's launch activity (or the open chat, in the foreground).
     */
    public Notification getNotificationByChannelId(Context context, BodyNotification bodyNotification) {
        // getLaunchIntentForPackage can return null and Class.forName can fail; in either case
        // activityClass stays null and is passed on as null.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> activityClass = null;
        if (launch != null && launch.getComponent() != null) {
            try {
                activityClass = Class.forName(launch.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Any channel type other than "direct" maps to the group channel. Below Android 8
        // findChannelId returns null, so CHANNEL_ID is used, and older versions ignore channel
        // ids.
        String channelId = findChannelId("direct".equals(bodyNotification.getChannelType())
                ? channelChatDirectName : channelChatGroupName);
        return buildNotification(context, bodyNotification, activityClass, channelId == null ? CHANNEL_ID : channelId);
    }


    // 1. Add Message tu FCM moi
    @Override
    public void addNewMessageFromFCM(BodyNotification bodyNotification) {
        // Appends to the channel's existing list or starts a one-item list. A repeated message is
        // appended again, since there is no duplicate check.
        if (notificationInfoMap.containsKey(bodyNotification.getChannelId())) {
            NotificationInfo notificationInfo = notificationInfoMap.get(bodyNotification.getChannelId());
            notificationInfo.getBodyNotificationList().add(bodyNotification);
            notificationInfoMap.put(bodyNotification.getChannelId(), notificationInfo);
        } else {
            NotificationInfo notificationInfo = new NotificationInfo();
            List<BodyNotification> bodyNotificationList = new ArrayList<>();
            bodyNotificationList.add(bodyNotification);
            notificationInfo.setBodyNotificationList(bodyNotificationList);
            notificationInfo.setChannelId(bodyNotification.getChannelId());
            notificationInfoMap.put(bodyNotification.getChannelId(), notificationInfo);
        }
    }

    // 2. Lay NotificationEntity dua theo channelID
    @Override
    public NotificationInfo getNotificationInfo(String channelId) {
        // Returns null for a channel with no collected messages.
        return notificationInfoMap.containsKey(channelId) ? notificationInfoMap.get(channelId) : null;
    }


    // 3. Remove khoi Map
    @Override
    public void removeNotificationInfo(String channelId) {
        // A null or empty id is ignored rather than removed.
        if (!TextUtils.isEmpty(channelId)) {
            notificationInfoMap.remove(channelId);
        }
    }

    // 6. Get InboxStyle cho tung notification <-> channelID
    @Override
    public NotificationCompat.InboxStyle getInboxStyle(String channelId) {

        // The channel's entry is read without a null check, so addNewMessageFromFCM must have
        // recorded the channel first, as pushNotification does before building.
        List<BodyNotification> list = getInstance()
                .getNotificationInfo(channelId).getBodyNotificationList();
        NotificationCompat.InboxStyle inBoxStyle = new NotificationCompat.InboxStyle();

        // One line per collected message, oldest first, taken from each message's content field.
        for (BodyNotification entity : list) {
            inBoxStyle.addLine(entity.getContent());
        }
        return inBoxStyle;
    }


    //7. Khoi tao notification
    @Override
    public Notification getNotificationByChannelId(Context context, BodyNotification bodyNotification,
                                                   Class<?> activityClass) {
        return buildNotification(context, bodyNotification, activityClass, CHANNEL_ID);
    }

    private Notification buildNotification(Context context, BodyNotification bodyNotification,
                                           Class<?> activityClass, String notificationChannelId) {
        PendingIntent contentPendingIntent;
        // In the background a tap launches activityClass directly, with the message type, channel
        // id and mode as extras. In the foreground the tap fires a broadcast with the same extras
        // instead, so the running app can open the chat.
        if (!AppUtils.isAppOnForeground(context)) {
            Intent intentForward = new Intent(context, activityClass);
            intentForward.putExtra(Notify.TYPE, bodyNotification.getMsgType());
            intentForward.putExtra("channel_id", bodyNotification.getChannelId());
            intentForward.putExtra("channel_mode", bodyNotification.getChannelMode());

            // The channel id's hash is the request code, so each channel has its own pending
            // intent, and FLAG_UPDATE_CURRENT refreshes the extras of that channel's earlier one.
            contentPendingIntent = PendingIntent.getActivity(context, bodyNotification.getChannelId().hashCode(),
                    intentForward, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            Intent intentForward = new Intent("gcall.ghtk.vn.SHOW_CHAT_DETAILS_FROM_NOTIFICATION");
            intentForward.putExtra(Notify.TYPE, bodyNotification.getMsgType());
            intentForward.putExtra("channel_id", bodyNotification.getChannelId());
            intentForward.putExtra("channel_mode", bodyNotification.getChannelMode());
            // FLAG_CANCEL_CURRENT cancels the channel's previous broadcast intent before making
            // the new one, so an older notification's tap no longer fires.
            contentPendingIntent = PendingIntent.getBroadcast(context, bodyNotification.getChannelId().hashCode(), intentForward,
                    PendingIntent.FLAG_CANCEL_CURRENT);
        }

        NotificationCompat.Builder builder;
        builder = new NotificationCompat.Builder(context, notificationChannelId);

        // Sound, defaults and priority act only below Android 8; from Android 8 the channel's own
        // sound, vibration and importance decide. The body shows textDesc, or text when textDesc
        // is empty.
        builder.setSmallIcon(smallIcon)
                .setColor(context.getResources().getColor(R.color.colorPrimary))
                .setContentTitle(bodyNotification.getSenderName())
                .setSubText(bodyNotification.getTitle())
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentText(
                        StringUtils.isEmpty(bodyNotification.getTextDesc()) ? bodyNotification.getText() : bodyNotification.getTextDesc()
                )
                .setStyle(notificationController.getInboxStyle(bodyNotification.getChannelId()))
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setGroup(bodyNotification.getChannelId())
                .setAutoCancel(true)
                .setContentIntent(contentPendingIntent)
        ;

        builder.setChannelId(notificationChannelId);


        return builder.build();
    }

    /**
     * A chat message's FCM data payload: in the foreground, for another channel than the open one,
     * it goes to the chat screens as a snackbar; otherwise, when the chat's settings allow it, it is
     * recorded for its channel and posted as that channel's notification, drawn with smallIcon.
     */
    @Override
    public void pushNotification(Context context, Map<String, String> data, int smallIcon) {
        // The payload map becomes a JSONObject that BodyNotification reads its fields from.
        BodyNotification bodyNotification = new BodyNotification(new JSONObject(data));
        // The snackbar check runs first, so a foreground text-like message for another channel
        // never becomes a notification and never enters the map.
        if (isShowSnackBar(bodyNotification)) {
            Intent intent = new Intent("gcall.ghtk.vn.SHOW_SNACK_BAR");
            // The message goes to in-process receivers as JSON under NOTIFICATION_DTO, through
            // LocalBroadcastManager.
            intent.putExtra("NOTIFICATION_DTO", new Gson().toJson(bodyNotification));
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            return;
        }
        if (!isNeedShowNotification(context, bodyNotification.getChannelId())) {
            return;
        }
        // Set before building so this push's icon is used; it also stays for later notifications.
        this.smallIcon = smallIcon;
        // Must come before the notification is built, because the inbox style reads this channel's
        // map entry.
        addNewMessageFromFCM(bodyNotification);
        NotificationManagerCompat notificationManager =
                createChannelNotification("direct".equals(bodyNotification.getChannelType()));
        Notification notification = getNotificationByChannelId(context, bodyNotification);
        // Tag and id both come from the channel id, so each new message replaces the channel's
        // existing notification instead of adding another.
        notificationManager.notify(bodyNotification.getChannelId(), bodyNotification.getChannelId().hashCode(), notification);
    }

    //8. Kiem tra xem co nen hien thi Snackbar hay khong
    @Override
    public boolean isShowSnackBar(BodyNotification entity) {
        String channelCurrent = GchatApplicationContext.getInstance().getCurrentChannel();
        String msgType = entity.getMsgType();
        // Example: the app is in the foreground with chat "A" open. A "text" message for channel
        // "B" gives true; the same message for "A", or a type containing none of the listed words,
        // gives false.
        return !TextUtils.isEmpty(entity.getChannelId())
                && AppUtils.isAppOnForeground(GchatApplicationContext.getInstance().getApplicationContext())
                && !TextUtils.equals(entity.getChannelId(), channelCurrent)
                && (msgType.equals("text")
                || msgType.contains("text_mention")
                || msgType.contains("quote_message")
                || msgType.contains("forward_message")
        );
    }

    //9 Kiem tra xem co nen hien thi notification hay khong

    @Override
    public boolean isNeedShowNotification(Context context, String channelId) {

        // Each flavor branch blocks the notification only when the user's show-notification flag
        // is off and one of the packages named for that flavor is installed.
        if (SharedPrefGChat.isCODApp()) {
            if (!Authenticator.getUser().isShowNotification()
                    && Utils.isAppInstalled(context, "vn.bradenex.xteam")) {
                return false;
            }
        } else if (SharedPrefGChat.isXteam()) {
            if (!Authenticator.getUser().isShowNotification()
                    && (Utils.isAppInstalled(context, "vn.bradenex.carrier")
                    || Utils.isAppInstalled(context, "gchat.bradenex.vn"))) {
                return false;
            }
        } else if (SharedPrefGChat.isXteam() && !Authenticator.getUser().isShowNotification()
                && (Utils.isAppInstalled(context, "vn.bradenex.carrier")
                || Utils.isAppInstalled(context, "vn.bradenex.xteam"))) {
            return false;
        }

        String channelCurrent = GchatApplicationContext.getInstance().getCurrentChannel();
        // A message without a channel id is never shown.
        if (TextUtils.isEmpty(channelId)) {
            return false;
        }
        // In the background every message with a channel id is shown.
        if (!AppUtils.isAppOnForeground(GchatApplicationContext.getInstance().getApplicationContext())) {
            return true;
        }
        // In the foreground a message is shown only when no chat is open. Together with the
        // snackbar check in pushNotification, this leaves foreground notifications to message
        // types that check does not accept.
        return TextUtils.isEmpty(channelCurrent);
    }
}
