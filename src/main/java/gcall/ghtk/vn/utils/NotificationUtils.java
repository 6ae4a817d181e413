/*
 * Posts and updates status-bar notifications of two kinds. One is an ongoing call notification
 * under id 1 that reopens SingleCallActivity. The other is a file upload notification: the
 * three-argument showNotification returns its builder, which is then passed back to
 * updateNotificationProgress and finishNotificationProgress under the same notifyId.
 * cancelNotification removes either one by id. Each method looks up NotificationManager itself and
 * skips posting when it is null.
 */
package gcall.ghtk.vn.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import gcall.ghtk.vn.R;
import gcall.ghtk.vn.SingleCallActivity;

public class NotificationUtils {

    public static String CHANNEL_ID = "ghtk_channel_01";

    /**
     * Posts the ongoing call notification under the fixed id 1, so each call replaces the previous
     * one instead of stacking, and cancelNotification(context, 1) removes it.
     */
    public static void showNotification(Context context, String title) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notifyManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notifyManager == null) return;
            // On API 26+ a notification only shows through an existing channel, so the channel is
            // looked up first and created with low importance only when it is missing.
            NotificationChannel channel = notifyManager.getNotificationChannel(CHANNEL_ID);
            if (channel == null) {//Nếu chưa có thì create mới, nếu có rồi thì sử dụng lại
                String name = "GHTK Message";
                channel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
                channel.setVibrationPattern(new long[]{0});
                channel.enableVibration(true);
                channel.enableLights(true);
                notifyManager.createNotificationChannel(channel);
            }
            NotificationCompat.Builder builder  = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentTitle("G Call")
                    .setContentText(title)
                            .setOngoing(true)
                    .setVibrate(null)
                    .setAutoCancel(false);
            // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent and
            // overwrite its extras, so a tap always opens the call screen with the latest extras.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, createIntent(context), PendingIntent.FLAG_UPDATE_CURRENT));
            builder.setChannelId(CHANNEL_ID);
            Notification notification = builder.build();
            notifyManager.notify(1, notification);
        } else {
            final NotificationManager notifyManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification notification =  new Notification();
            notification.icon = R.drawable.ic_launcher;
            notification = new Notification.Builder(context)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentTitle("G Call")
                    .setContentText(title)
                    .setAutoCancel(false)
                    .setOngoing(true)
                    .setVibrate(null)
                    .build();
            notification.contentIntent = PendingIntent.getActivity(context, 0, createIntent(context), PendingIntent.FLAG_UPDATE_CURRENT);
            if (notifyManager != null) {
                notifyManager.notify(1, notification);
            }
        }
    }

    public static void cancelNotification(Context context, int id) {
        NotificationManager notifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notifyManager != null) {
            notifyManager.cancel(id);
        }
    }

    /**
     * With several files the bar is removed and only the message shows progress. With one file,
     * percent fills a 0–100 bar (42 shows 42/100), and 100 removes the bar. The builder should be
     * the one returned by the three-argument showNotification so its icon, title and channel carry
     * over.
     */
    public static void updateNotificationProgress(Context context, long totalFile, long percent, int notifyId, String msg, NotificationCompat.Builder builder) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (totalFile > 1) {
            builder.setProgress(0, 0, false);
        } else {
            if (percent == 100) {
                builder.setProgress(0, 0, false);
            }else {
                builder.setProgress(100, (int) percent, false);
            }
        }
        builder.setContentText(msg);
        if (notificationManager != null) {
            notificationManager.notify(notifyId, builder.build());
        }
    }

    /**
     * Clears the progress bar and reposts the final message under the same id, replacing the
     * progress notification in place.
     */
    public static void finishNotificationProgress(Context context, int notifyId, String msg, NotificationCompat.Builder builder) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        builder.setProgress(0, 0, false);
        builder.setContentText(msg);
        if (notificationManager != null) {
            notificationManager.notify(notifyId, builder.build());
        }
    }

    /**
     * Starts an upload notification and returns its builder for later progress updates. For
     * totalFile 3 the text is a 0/3 counter with no bar. For exactly 1 it is a start message plus
     * an empty 0/100 bar. A count of 0 or less gets the start message without a bar.
     */
    public static NotificationCompat.Builder showNotification(Context context, int totalFile, int notifyId) {
        String strStartUploading;
        if (totalFile > 1) {
            strStartUploading = "Đã tải lên " + (0) + "/" + totalFile;
        } else {
            strStartUploading = "Bắt đầu tải file lên...";
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_ecom)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(strStartUploading)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_LIGHTS)
                .setVibrate(null);
        if (totalFile == 1) {
            builder.setProgress(100, 0, false);
        }
        if (notificationManager != null) {
            notificationManager.notify(notifyId, builder.build());
        }
        return builder;
    }


    /**
     * SINGLE_TOP with CLEAR_TOP brings back an existing SingleCallActivity instead of stacking a
     * new one, and the extras mark the launch as coming from the notification.
     */
    private static Intent createIntent(Context context) {
        Intent intent = new Intent(context, SingleCallActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("fromNotification", true);
        intent.putExtra("isVoipCall", true);
        return intent;
    }

}
