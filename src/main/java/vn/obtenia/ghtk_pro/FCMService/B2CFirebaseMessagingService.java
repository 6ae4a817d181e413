/*
 * Receives Firebase Cloud Messaging messages and turns them into app notifications. Topic messages
 * are matched against each stored account's subscribe topic. Messages with a "type" key become
 * order notifications: they are posted on EventBus unless the type is "7", and shown unless the
 * type is "10" or "11". Other topic messages are shown only when they carry a channel or campaign
 * id. Messages not sent to a topic go to the gchat notification center, and every message ends
 * with a local ON_NOTIFICATION_UPDATE broadcast, while onNewToken stores and uploads each
 * refreshed token.
 */
package vn.obtenia.ghtk_pro.FCMService;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.gchat.notification.NotificationCenter;
import com.example.gchat.notification.NotificationCenterImp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import gchat.ghtk.gservice.oldcontroller.ControllerCallBack;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

import vn.obtenia.ghtk_pro.Controllers.AppController;
import vn.obtenia.ghtk_pro.Objects.Account;
import vn.obtenia.ghtk_pro.Objects.Notification;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import vn.obtenia.ghtk_pro.activities.MainActivity;

public class B2CFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = B2CFirebaseMessagingService.class.getSimpleName();
    private static final String keyContent = "content";

    /**
     * Shared gchat notification center, fetched once per service instance; it handles only
     * payloads that did not arrive through a topic.
     */
    private NotificationCenter notificationController = NotificationCenterImp.getInstance();

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        //Displaying data in log
        String from = remoteMessage.getFrom();
        // Data payload map; the flow below branches on its keys, and with an empty map nothing is
        // shown but the update broadcast is still sent.
        Map data = remoteMessage.getData();
        Log.e("MyFcmListenerService", from + "-data-: " + remoteMessage.getData().toString());

        //Handle the data payload
        if (data.size() > 0) {
            //Getting the message from the data
            String message = "";
            if (data != null) message = remoteMessage.getData().get("message");
            // Topic senders have the form "/topics/<name>"; an account matches when its subscribe
            // topic appears anywhere in the sender string, since contains is a substring test.
            if (from != null && from.startsWith("/topics/")) {
                for (Account acc : SharedPref.getAllAccounts()) {
                    if (acc != null && acc.getType2() != null && from.contains(acc.getSubcribeTopic())) {
                        // A "type" key marks an order notification; its fields are copied from the
                        // payload, with "" for optional keys that are absent.
                        if (data.containsKey("type")) {
                            String title = data.get("title").toString();
                            Notification notification = new Notification(title, message);
                            String timeServer = String.valueOf(new Date().getTime());
                            // Uses the server's sent_time when present and non-empty, otherwise
                            // the current time in epoch milliseconds as a string.
                            notification.time = data.containsKey("sent_time") && !data.get("sent_time").toString().equals("") ? data.get("sent_time").toString() : timeServer;
                            notification.orderAlias = data.containsKey("order_alias") ? data.get("order_alias").toString() : "";
                            String feedbackId = data.containsKey("feedback_id") ? data.get("feedback_id").toString() : "";
                            notification.addtion.feedbackId = feedbackId;
                            notification.type = data.containsKey("type") ? data.get("type").toString() : "";
                            String packageId = data.containsKey("packageIds") ? data.get("packageIds").toString() : "";
                            String packageIds = data.containsKey("package_ids") ? data.get("package_ids").toString() : "";
                            // package_ids wins over packageIds: a JSON array of ids, strings or numbers
                            if (!packageIds.equals("")) {
                                // On a parse error the exception is only logged, and the
                                // notification still goes out with whatever ids were added before
                                // the error.
                                try {
                                    JSONArray ids = new JSONArray(packageIds);
                                    for (int i = 0; i < ids.length(); i++) {
                                        notification.addtion.package_ids.add(ids.getString(i));
                                    }
                                } catch (JSONException e) {
                                    Log.e(TAG, "package_ids: " + packageIds, e);
                                }
                            } else if (!packageId.equals("")) {
                                // packageIds: "[12,34]" or "12,34" gives the ids "12" and "34"
                                Collections.addAll(notification.addtion.package_ids, packageId.replace("[", "").replace("]", "").split(","));
                            }
                            if (data.containsKey("reason_cod")) {
                                notification.reason_cod = data.get("reason_cod").toString();
                            }
                            if (data.containsKey("tmp_deliver_status")) {
                                notification.tmp_deliver_status = data.get("tmp_deliver_status").toString();
                            }
                            notification.bill_id = data.containsKey("bill_id") ? data.get("bill_id").toString() : "";
                            notification.parent_id = data.containsKey("parent_id") ? data.get("parent_id").toString() : "";
                            // Type "7" is still shown as a system notification but is never posted
                            // on EventBus, so in-app subscribers don't receive it.
                            if (!notification.type.equals("7")) {
                                EventBus.getDefault().post(notification);
                            }

                            // Types "10" and "11" reach EventBus subscribers but produce no system
                            // notification.
                            if (!notification.type.equals("10") && !notification.type.equals("11"))
                                sendNotificationNew(acc.getShopId(), notification);
                            // Stops at the first matching account, so one typed message yields at
                            // most one notification.
                            break;
                        } else {
                            // Without "type", a message is shown only if it has a non-empty
                            // channel_id, else a non-empty campaign_id; with neither, nothing is
                            // shown. No break follows, so each further matching account posts it
                            // again under the same notification id.
                            if (data.containsKey("channel_id") && !((String) data.get("channel_id")).isEmpty()) {
                                String title = data.containsKey("title") ? data.get("title").toString() : "";
                                Notification notification = new Notification(title, message);
                                notification.channel_id = data.get("channel_id").toString();
                                Log.d("MainB2C", "notifi: " + data.get("channel_id").toString());
                                sendNotificationNew(acc.getShopId(), notification);
                            } else if (data.containsKey("campaign_id") && !((String) data.get("campaign_id")).isEmpty()) {
                                String title = data.containsKey("title") ? data.get("title").toString() : "";
                                Notification notification = new Notification(title, message);
                                notification.campaign_id = data.get("campaign_id").toString();
                                sendNotificationNew(acc.getShopId(), notification);
                            }
                        }
                    }
                }
                // The device leaves the sender topic after the accounts are checked, whether or
                // not any account matched; exceptions from the call are ignored.
                try {
                    FirebaseMessaging.getInstance()
                            .unsubscribeFromTopic(from);
                } catch (Exception e1) {
                }
            } else {
                // Payloads not sent to a topic go to the gchat center together with the app's
                // small icon.
                notificationController.pushNotification(this, data, R.drawable.ic_notification);
            }
        }
        // Sent for every message, so local listeners can refresh even when the data was empty or
        // nothing was shown.
        Intent intent = new Intent(QuickstartPreferences.ON_NOTIFICATION_UPDATE);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Builds and posts one system notification whose tap opens MainActivity with the
     * notification's fields as extras; shopId tells which account the notification belongs to.
     */
    private void sendNotificationNew(String shopId, Notification notification) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("time", notification.time);
        intent.putExtra("type", notification.type);
        intent.putExtra("bill_id", notification.bill_id);
        intent.putExtra("parent_id", notification.parent_id);
        intent.putExtra("campaign_id", notification.campaign_id);
        intent.putExtra("shopId", shopId);
        intent.putStringArrayListExtra("packageIds", notification.addtion.package_ids);
        intent.putExtra("feedbackId", notification.addtion.feedbackId);
        intent.putExtra("channel_id", notification.channel_id);

        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity, which then receives these
        // extras through onNewIntent instead of a new instance being started.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent, so the
        // latest notification's extras replace those of earlier ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                getIntentFlag());

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(notification.title)
                        .setContentText(notification.content)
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
            // The pattern {0, 200} means no delay, then a single 200 ms vibration.
            channel.setVibrationPattern(new long[]{0, 200});
            channel.enableVibration(true);
            channel.enableLights(true);
            notificationManager.createNotificationChannel(channel);
        }
        // With the fixed id 0, each notification posted by this method replaces the previous one
        // instead of stacking.
        int notiId = 0;
        notificationManager.notify(notiId /* ID of notification */, notificationBuilder.build());
    }

    /**
     * Android 12 (API S) and later require a PendingIntent to declare its mutability, so
     * FLAG_MUTABLE is added there; older versions get only FLAG_UPDATE_CURRENT.
     */
    public static int getIntentFlag() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;
        } else {
            return PendingIntent.FLAG_UPDATE_CURRENT;
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.d("Token fcm:", "onNewToken: " + s);
        // Without an application context the token is neither stored nor sent.
        if (getApplicationContext() == null) return;
        // The token is stored before the upload starts, so it is kept locally whatever
        // updateDeviceToken reports; both callbacks only defer to the base class.
        SharedPrefGChat.saveDeviceToken(s);
        AppController.instance(getApplicationContext()).updateDeviceToken(new ControllerCallBack() {
            @Override
            public void onFinish(Object result) {
                super.onFinish(result);
            }

            @Override
            public void onFailure() {
                super.onFailure();
            }
        });
    }
}
