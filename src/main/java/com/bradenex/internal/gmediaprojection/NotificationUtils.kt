/*
 * Builds a low-importance, ongoing service notification on a fixed channel, creating the channel
 * first on API 26 and later, where channels exist. Callers get the same id on every call.
 */
package com.bradenex.internal.gmediaprojection

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

/**
 * The ongoing notification that keeps CaptureService in the foreground while it captures.
 */
object NotificationUtils {
    private const val NOTIFICATION_ID = 1337
    private const val CHANNEL_ID = "screen_capture"

    /**
     * @return the notification id and the notification to pass to startForeground.
     */
    fun getNotification(context: Context): Pair<Int, Notification> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(NotificationManager::class.java)
            // Checked first so the channel is created once and later calls reuse it.
            if (manager?.getNotificationChannel(CHANNEL_ID) == null) {
                manager?.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, "Screen capture", NotificationManager.IMPORTANCE_LOW)
                )
            }
        }
        // Below API 26, NotificationCompat ignores the channel id, so the same builder works on
        // every API level.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_menu_camera)
            .setContentTitle("Screen capture")
            .setOngoing(true)
            .setCategory(Notification.CATEGORY_SERVICE)
            .build()
        return NOTIFICATION_ID to notification
    }
}
