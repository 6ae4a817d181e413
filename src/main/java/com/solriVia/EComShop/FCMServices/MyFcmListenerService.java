/*
 * Receives Firebase Cloud Messaging pushes and routes each one by its data keys. A payload with
 * caller_id opens the incoming-call screen, and one with channel_id is handled as a chat message
 * on a worker thread through the shared NotificationCenter. Other payloads that arrive on a topic
 * are turned into Notification objects for the saved account whose topic matches; they are posted
 * on EventBus and shown in the tray. At the end of every onMessageReceived call a local
 * ON_NOTIFICATION_UPDATE broadcast is sent. A refreshed token is saved and then pushed to the
 * server through AppController.
 */
package com.solriVia.EComShop.FCMServices;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solriVia.EComShop.Activities.MainActivity;
import com.solriVia.EComShop.Controllers.AppController;
import com.solriVia.EComShop.Controllers.ControllerCallBack;
import com.solriVia.EComShop.FCMServices.handlechatnotification.NotificationCenter;
import com.solriVia.EComShop.FCMServices.handlechatnotification.NotificationCenterImp;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.Objects.Account;
import com.solriVia.EComShop.Objects.Notification;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.ApplicationContext;
import com.example.gchat.internalchat.conversationdetails.dto.BodyNotification;
import com.bradenex.utils.LogUtils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import gcall.ghtk.vn.PrefWrapper;
import gcall.ghtk.vn.SingleCallActivity;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MyFcmListenerService extends FirebaseMessagingService {
    private static final String TAG = "MyFcmListenerService";

    @Override
    public void onCreate() {
        super.onCreate();
    }
    /**
     * handleDataMessage drops a call push when the gap between its time_created and its sent time
     * is at least this many whole seconds; integer division truncates the gap before the
     * comparison.
     */
    public static final int NOTIFICATION_TIME_OUT = 30; // seconds
    /**
     * These are the extra keys put on the SingleCallActivity intent in handleDataMessage.
     */
    public static final String EXTRA_TARGET = "targetId";
    public static final String EXTRA_FROM_FLOATING_VIEW = "fromFloatingView";
    public static final String EXTRA_CALLEE = "callee";
    public static final String EXTRA_CALLEE_NAME = "callee_name";
    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_AUDIO_ONLY = "audioOnly";
    public static final String EXTRA_ROOM = "room";
    public static final String EXTRA_MO = "isOutGoing";
    public static final String EXTRA_VOIP = "isVoipCall";

    /**
     * A singleton shared with the worker-thread runnable. It decides whether a chat message
     * becomes a snack bar, a tray notification or nothing, and it builds that tray notification.
     */
    private NotificationCenter notificationController = NotificationCenterImp.getInstance();


    /**
     * The checks run in a fixed order. A payload carrying both caller_id and channel_id is treated
     * as a call, and a topic payload is only reached when neither key is present.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        Log.d(TAG, "Notification: " + message.getFrom() + " -data-: " + message.getData().toString());

        String from = message.getFrom();
        Map data = message.getData();

        // An empty data map skips all routing but still reaches the broadcast at the end.
        if (data.size() > 0) {
            if (message.getData().containsKey("caller_id")) {
                handleDataMessage(message);
            } else if (message.getData().containsKey("channel_id")) {
                // Handle notification for group chat
                GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThread(new Runnable() {
                    @Override
                    public void run() {
                        // The JSONObject is built from the raw string map, and BodyNotification
                        // reads its fields from it.
                        JSONObject notification = new JSONObject(data);
                        LogUtils.e(notification.toString());

                        BodyNotification bodyNotification2 = new BodyNotification(notification);
                        // When a snack bar is wanted, the message is sent to in-app receivers as
                        // Gson JSON under NOTIFICATION_DTO, and no tray notification is posted.
                        if(notificationController.isShowSnackBar(bodyNotification2)){
                            Intent intent = new Intent("gcall.ghtk.vn.SHOW_SNACK_BAR");
                            intent.putExtra("NOTIFICATION_DTO" ,new Gson().toJson(bodyNotification2));
                            LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(intent);
                        }else {
                            // This return only ends the runnable. The outer method has already
                            // gone on and sent its broadcast, since doOnWorkerThread does not
                            // wait.
                            boolean isNeedShowNotification = notificationController.isNeedShowNotification(getApplicationContext(), bodyNotification2.getChannelId());
                            if(!isNeedShowNotification){
                                //skip không show thông báo.
                                LogUtils.e("Skip show notification");
                                return;
                            }
                            // The message is stored in the controller before the notification is
                            // built. The result is posted with the chat channel id's hashCode as
                            // its id, so later messages of the same chat replace one tray entry
                            // instead of stacking.
                            notificationController.addNewMessageFromFCM(bodyNotification2);
                            // Gets an instance of the NotificationManager service
                            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());

                            // Notification channel is required since Android O
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // On Android O and later, the channel is created again for every
                                // chat message.
                                NotificationChannel channel = new NotificationChannel("ghtk_channel_01", "Channel human readable title", NotificationManager.IMPORTANCE_HIGH);
                                // The pattern alternates wait and vibrate durations in
                                // milliseconds: it waits 100, vibrates 200, waits 300, and so on.
                                channel.setVibrationPattern(new long[] {100, 200, 300, 400, 500, 400, 300, 200, 400});
                                channel.enableVibration(true);
                                channel.enableLights(true);
                                notificationManager.createNotificationChannel(channel);
                            }

                            // Builds a notification to display when there is a new message
                            android.app.Notification newMsgNotification = notificationController.getNotificationByChannelId(getApplicationContext(), bodyNotification2);

                            // id: ID of notification
                            notificationManager.notify(bodyNotification2.getChannelId().hashCode(), newMsgNotification);
                        }

                    }
                }, null);
            } else {
                // content ends up null when the payload has no message key, because Map.get
                // returns null for a missing key.
                String content = "";

                if (data != null) {
                    content = message.getData().get("message");
                }

                // Only topic pushes are processed here. A direct push that has neither caller_id
                // nor channel_id only triggers the final broadcast.
                if (from.startsWith("/topics/")) {
                    boolean isThuocShop = false;
                    // An account matches when its subscribe topic occurs anywhere inside the
                    // sender path (a substring test). Once the first matching account with a type
                    // key has been handled, the loop stops.
                    for (Account account : SharedPref.getAllAccounts()) {
                        if (from.contains(account.getSubcribeTopic())) {
                            if (data.containsKey("type")) {
                                // A payload with type must also carry title, because toString is
                                // called on the value without a null check.
                                String title = data.get("title").toString();
                                ApplicationContext.getInstance().setContext(this);
                                Notification noti = new Notification(title, content);
                                String time = String.valueOf(new Date().getTime());
                                // The time is sent_time when that key exists and is non-empty. If
                                // sent_time is missing or "", the current epoch milliseconds are
                                // used as a string.
                                noti.time = data.containsKey("sent_time") ? (data.get("sent_time").toString().equals("") ? time : data.get("sent_time").toString()) : time;

                                noti.orderAlias = data.containsKey("order_alias") ? data.get("order_alias").toString() : "";
                                String feedbackId = data.containsKey("feedback_id") ? data.get("feedback_id").toString() : "";
                                noti.addtion.feedbackId = feedbackId;

                                noti.type = data.containsKey("type") ? data.get("type").toString() : "";
                                // If both keys are present, package_ids replaces packageIds.
                                String packageIds = data.containsKey("packageIds") ? data.get("packageIds").toString() : "";
                                packageIds = data.containsKey("package_ids") ? data.get("package_ids").toString() : packageIds;
                                if (!packageIds.equals("")) {
                                    // The brackets are stripped and the rest is split on commas
                                    // with no trimming. For example "[1, 2]" gives "1" and " 2",
                                    // and each piece is added to package_ids.
                                    String[] array = packageIds.replace("[", "").replace("]", "").split(",");
                                    if (array != null)
                                        for (int i = 0; i < array.length; i++)
                                            noti.addtion.package_ids.add(array[i]);
                                } else {
                                    // A single package_id is used only when neither list key gave
                                    // a non-empty value.
                                    if (data.containsKey("package_id"))
                                        noti.addtion.package_ids.add(data.get("package_id").toString());
                                }
                                if (data.containsKey("reason_cod"))
                                    noti.reason_cod = data.get("reason_cod").toString();
                                if (data.containsKey("tmp_deliver_status"))
                                    noti.tmp_deliver_status = data.get("tmp_deliver_status").toString();

                                noti.bill_id = data.containsKey("bill_id") ? data.get("bill_id").toString() : "";
                                noti.parent_id = data.containsKey("parent_id") ? data.get("parent_id").toString() : "";

                                // Có 2 LOẠI noti : 1. noti cho chat nhanh : kh cần đẩy AppEvent
                                // 2. noti cho bill = ID thì mới cần đẩy AppEvent
                                if (!noti.type.equals("7")) {
                                    // Every type except 7 is posted to EventBus subscribers,
                                    // including types 10 and 11.
                                    EventBus.getDefault().post(noti);
                                }

                                // Types 10 and 11 reach EventBus but get no tray notification.
                                if (!noti.type.equals("10") && !noti.type.equals("11"))
                                    sendNotificationNew(account.getShopId(), noti);
                                isThuocShop = true;
                                break;
                            } else if (data.containsKey("channel_id")) {
                                String title = data.containsKey("title") ? data.get("title").toString() : "";
                                Notification noti = new Notification(title, content);
                                noti.channel_id = data.get("channel_id").toString();
                                sendNotificationNew(account.getShopId(), noti);
                            }
                            // A topic match marks the push as belonging to a saved account even
                            // when neither type nor channel_id is present.
                            isThuocShop = true;
                        }
                    }
                    // If no saved account matched, the device unsubscribes from the sender topic,
                    // passed as-is with its /topics/ prefix. Failures are only logged.
                    if (isThuocShop == false) {
                        try {
                            FirebaseMessaging.getInstance().unsubscribeFromTopic(from);
                        } catch (Exception e) {
                            Log.e(TAG, "unsubscribeTopics");
                            Log.e(TAG, e.getMessage());
                        }
                    }
                }
            }
        }
        // QuickstartPreferences.ON_NOTIFICATION_UPDATE
        Intent intent = new Intent(QuickstartPreferences.ON_NOTIFICATION_UPDATE);
        // This is sent for every message, including call and chat pushes. For chat messages it can
        // arrive before the worker thread has finished.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


    /**
     * Opens the incoming-call activity unless the push is stale. When the call is opened, it also
     * stores caller state and clears this app's notifications.
     */
    private void handleDataMessage(RemoteMessage message) {
        Intent intent = new Intent(getApplicationContext(), SingleCallActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service context
        // rather than from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);

        // time_created is parsed as yyyy/MM/dd HH:mm:ss in the device's default time zone.
        String strTimeCreated = message.getData().get("time_created");

        if (!StringUtils.isEmpty(strTimeCreated)) {
            // If parsing fails, timeCreated stays at the current time. The gap is then sent time
            // minus now, usually zero or negative, so the call is not dropped.
            Calendar timeCreated = Calendar.getInstance();

            SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH);
            try {
                Date d = f.parse(strTimeCreated);
                if (d != null) {
                    timeCreated.setTime(d);
                }
            } catch (ParseException e1) {
                e1.printStackTrace();
            }

            long timeReceive = message.getSentTime();
            long tmp = (timeReceive - timeCreated.getTimeInMillis()) / 1000;
            Log.e("@@@@@", "" + strTimeCreated + ": " + tmp);


            // For example, created at 10:00:00 and sent at 10:00:45 gives 45, which is at least
            // 30, so no activity is started and no notifications are cancelled. A gap of 29.9
            // seconds truncates to 29, and the call proceeds.
            if ((timeReceive - timeCreated.getTimeInMillis()) / 1000 >= NOTIFICATION_TIME_OUT) {
                return;
            }
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(EXTRA_VOIP, true);
        intent.putExtra(EXTRA_MO, false);
        // EXTRA_TARGET and EXTRA_CALLEE_NAME both take the value of callee_id.
        intent.putExtra(EXTRA_TARGET, message.getData().get("callee_id"));
        intent.putExtra(EXTRA_FROM_FLOATING_VIEW, false);
        intent.putExtra(EXTRA_CALLEE, true);
        intent.putExtra(EXTRA_CALLEE_NAME, message.getData().get("callee_id"));
        intent.putExtra(EXTRA_DATA, message.getData().get("inviteId"));
        // audioOnly is true only for the string "true" in any case. If the key is missing or has
        // any other value, it is false.
        intent.putExtra(EXTRA_AUDIO_ONLY, "true".equalsIgnoreCase(message.getData().get("audioOnly")));
        intent.putExtra(EXTRA_ROOM, message.getData().get("room"));
        intent.putExtra("station_name", message.getData().get("station_name"));
        intent.putExtra("caller_avatar", message.getData().get("caller_avatar"));
        intent.putExtra("caller_name", message.getData().get("caller_name"));
        intent.putExtra("caller_dept", message.getData().get("caller_dept"));
        intent.putExtra("callType", message.getData().get("callType"));
        // The caller flag and the room are stored in PrefWrapper before the activity is started.
        PrefWrapper.getInstance().saveIsCaller(true);
        PrefWrapper.getInstance().saveRoom(message.getData().get("room"));

        startActivity(intent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // cancelAll removes every notification this app has posted, chat ones included.
            notificationManager.cancelAll();
        }
    }


    /**
     * Builds a tray notification that opens MainActivity with the notification fields as extras.
     * It uses a fixed id of 0, so each one replaces the previous. FLAG_ONE_SHOT lets the
     * PendingIntent be sent only once.
     */
    private void sendNotification(String shopId, Notification noti) {
        Log.i(TAG, "sendNotification");
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("time", noti.time);
        intent.putExtra("type", noti.type);
        intent.putExtra("bill_id", noti.bill_id);
        intent.putExtra("parent_id", noti.parent_id);
        intent.putStringArrayListExtra("packageIds", noti.addtion.package_ids);
        intent.putExtra("feedbackId", noti.addtion.feedbackId);
        intent.putExtra("shopId", shopId);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);


        Log.d(TAG, noti.content);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // On O and later, the channel is created only when it does not exist yet.
            if (notificationManager.getNotificationChannel("ghtk_channel_01") == null) {
                NotificationChannel channel = new NotificationChannel("ghtk_channel_01", "GHTK Message", NotificationManager.IMPORTANCE_HIGH);
                channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                channel.enableVibration(true);
                channel.enableLights(true);
                notificationManager.createNotificationChannel(channel);
            }


            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification))
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(noti.title)
                    .setContentText(noti.content)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);

            // On O and later the notification must name its channel, or it is not shown.
            notificationBuilder.setChannelId("ghtk_channel_01");

            notificationManager.notify(0, notificationBuilder.build());
        } else {
            // cho máy nhỏ hơn 8.0
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification))
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(noti.title)
                    .setContentText(noti.content)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
        }

    }

    /**
     * Shows topic notifications with the channel id taken from a string resource. Request code 0
     * with FLAG_UPDATE_CURRENT makes each call overwrite the extras of the previous PendingIntent.
     * Together with notification id 0, this keeps a single tray entry that always opens the latest
     * data.
     */
    private void sendNotificationNew(String shopId, Notification noti) {

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("time", noti.time);
        intent.putExtra("type", noti.type);
        intent.putExtra("bill_id", noti.bill_id);
        intent.putExtra("parent_id", noti.parent_id);
        intent.putStringArrayListExtra("packageIds", noti.addtion.package_ids);
        intent.putExtra("feedbackId", noti.addtion.feedbackId);
        intent.putExtra("shopId", shopId);
        intent.putExtra("channel_id", noti.channel_id);
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity at the top of the task, which
        // then gets the extras through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        String channelId = getString(com.solriVia.EComShop.R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(noti.title)
                        .setContentText(noti.content)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            // The pattern starts vibrating at once and vibrates for 200 ms.
            channel.setVibrationPattern(new long[]{0, 200});
            channel.enableVibration(true);
            channel.enableLights(true);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

    /**
     * The token is saved in the chat preferences first and then sent to the server. Both callbacks
     * only delegate to their super methods, so the outcome of the upload is not acted on here.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d(TAG, "onNewToken: " + token);
        if (getApplicationContext() == null)
            return;
        SharedPrefGChat.saveDeviceToken(token);
        AppController.instance(getApplicationContext()).updateDeviceToken(new ControllerCallBack() {
            @Override
            public void onFinish(Object object) {
                super.onFinish(object);
            }

            @Override
            public void onFailure() {
                super.onFailure();
            }
        });
    }
}
