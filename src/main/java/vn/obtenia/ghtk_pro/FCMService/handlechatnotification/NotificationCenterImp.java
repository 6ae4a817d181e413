/*
 * Keeps chat messages received through FCM in an in-memory map keyed by channel id and builds
 * notifications from them. addNewMessageFromFCM must run for a channel before getInboxStyle or
 * getNotificationByChannelId, since both read that channel's stored list, and
 * removeNotificationInfo clears it. isNeedShowNotification and isShowSnackBar read the current
 * chat state from GchatApplicationContext to decide between a system notification and an in-app
 * snackbar. One shared instance comes from getInstance, and the map lives only as long as that
 * instance.
 */
package vn.obtenia.ghtk_pro.FCMService.handlechatnotification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.example.gchat.internalchat.conversationdetails.dto.BodyNotification;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.activities.MainActivity;

public class NotificationCenterImp implements NotificationCenter {

    public static final String CHANNEL_ID = "ghtk_channel_01";
    private static NotificationCenter notificationController;
    /**
     * Creates the shared instance on first use; synchronized so that concurrent first calls still
     * get a single object.
     */
    public static synchronized NotificationCenter getInstance(){
        if(notificationController == null){
            notificationController = new NotificationCenterImp();
        }
        return notificationController;
    }

    /**
     * Maps each channel id to its accumulated messages; an entry keeps growing until
     * removeNotificationInfo is called for that id.
     */
    private Map<String, NotificationInfo> notificationInfoMap = new HashMap<>();

    @Override
    public void addNewMessageFromFCM(BodyNotification msg) {
        // Appends to an existing channel's list, or starts a new entry whose list holds just this
        // message, so messages keep their arrival order.
        if(notificationInfoMap.containsKey(msg.getChannelId())){
            NotificationInfo notificationInfo = notificationInfoMap.get(msg.getChannelId());
            if(notificationInfo == null) return;
            List<BodyNotification>bodyNotificationList = notificationInfo.getBodyNotificationList();
            bodyNotificationList.add(msg);
            notificationInfoMap.put(msg.getChannelId(),notificationInfo);
        }else {
            NotificationInfo notificationInfo = new NotificationInfo();
            List<BodyNotification> bodyNotificationList = new ArrayList<>();
            bodyNotificationList.add(msg);
            notificationInfo.setBodyNotificationList(bodyNotificationList);
            notificationInfo.setChannelId(msg.getChannelId());
            notificationInfoMap.put(msg.getChannelId(),notificationInfo);
        }
    }

    @Override
    public NotificationInfo getNotificationInfo(String channelId) {
        // Returns null when the channel has no entry.
        if(notificationInfoMap.containsKey(channelId)){
             return notificationInfoMap.get(channelId);
        }
        return null;
    }

    @Override
    public void removeNotificationInfo(String channelId) {
        // Null or empty ids are ignored.
        if(TextUtils.isEmpty(channelId)) return;
        notificationInfoMap.remove(channelId);
    }



    @Override
    public NotificationCompat.InboxStyle getInboxStyle(String channelId) {
        // Reads through the shared instance, so the channel must already have an entry there.
        NotificationInfo notification=   getInstance().getNotificationInfo(channelId);
        List<BodyNotification> bodyNotificationList = notification.getBodyNotificationList();
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        // Adds one inbox line per stored message, oldest first; for example, three messages in a
        // channel give three lines.
        for(BodyNotification bodyNotification: bodyNotificationList){
            inboxStyle.addLine(bodyNotification.getContent());
        }
        return inboxStyle;
    }

    @Override
    public Notification getNotificationByChannelId(Context context, BodyNotification msg) {
        PendingIntent pendingResultIntent;
        // In the background a tap launches MainActivity; in the foreground it sends a broadcast to
        // show the chat details instead.
        if (!AppUtils.isAppOnForeground(context)) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra(Notify.TYPE, msg.getMsgType());
            intent.putExtra("channel_id", msg.getChannelId());
            intent.putExtra("channel_mode", msg.getChannelMode());
            // The channel id's hash is the request code, so each channel gets its own
            // PendingIntent and updating one channel's extras leaves the others alone.
            pendingResultIntent = PendingIntent.getActivity(context, msg.getChannelId().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            Intent showDetailsIntent = new Intent("gcall.ghtk.vn.SHOW_CHAT_DETAILS_FROM_NOTIFICATION");
            showDetailsIntent.putExtra(Notify.TYPE, msg.getMsgType());
            showDetailsIntent.putExtra("channel_id", msg.getChannelId());
            showDetailsIntent.putExtra("channel_mode", msg.getChannelMode());
            // FLAG_CANCEL_CURRENT drops any earlier broadcast PendingIntent for the same channel
            // and creates a new one carrying the latest extras.
            pendingResultIntent = PendingIntent.getBroadcast(context, msg.getChannelId().hashCode(), showDetailsIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        }
        // The expanded style lists every stored message of the channel through the singleton field
        // set by getInstance, and grouping by channel id keeps one chat's notifications together.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(context.getResources().getColor(R.color.colorPrimary))
                .setContentTitle(msg.getSenderName())
                .setSubText(msg.getTitle())
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentText(msg.getText())
                .setStyle(notificationController.getInboxStyle(msg.getChannelId()))
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setGroup(msg.getChannelId())
                .setAutoCancel(true)
                .setContentIntent(pendingResultIntent);

        mBuilder.setChannelId(CHANNEL_ID);
        return mBuilder.build();
    }

    /**
     * A snackbar needs every one of these: an open chat, a non-empty channel id, the app in the
     * foreground, a channel other than the one on screen, and a text-like type. For example, a
     * "quote_message" in another channel while a chat is open returns true, and the same message
     * for the open channel returns false.
     */
    @Override
    public boolean isShowSnackBar(BodyNotification notification) {
        String currentChannel =  GchatApplicationContext.getInstance().getCurrentChannel();
        String notifyType = notification.getMsgType();
        boolean isOpenChat = GchatApplicationContext.getInstance().isChatOpen();
        if (!isOpenChat) {
            return false;
        }

        if (TextUtils.isEmpty(notification.getChannelId())) {
            return false;
        }
        if (!AppUtils.isAppOnForeground(GchatApplicationContext.getInstance().getApplicationContext())) {
            return false;
        }
        if (TextUtils.equals(notification.getChannelId(), currentChannel)) {
            return false;
        }
        // "text" must match exactly, while the other three only need to appear as substrings, so a
        // type such as "text_mention_all" also passes.
        if (!notifyType.equals("text") &&
                !notifyType.contains("text_mention") &&
                !notifyType.contains("quote_message") &&
                !notifyType.contains("forward_message")) {
            return false;
        }
        return true;
    }

    /**
     * An empty channel id gives false; in the background the result is always true; in the
     * foreground it is true only when no chat channel is current.
     */
    @Override
    public boolean isNeedShowNotification(Context context, String channelId) {
        String currentChannel =  GchatApplicationContext.getInstance().getCurrentChannel();
        if(TextUtils.isEmpty(channelId)) return false;
        if (!AppUtils.isAppOnForeground(context)) {
            return true;
        } else {
            if (TextUtils.isEmpty(currentChannel)) {
                return true;
            } else {
                return false;
            }
        }
    }
}
