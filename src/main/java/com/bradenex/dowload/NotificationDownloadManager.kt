/*
 * Builds notification builders for downloads, all on one channel. There is a progress
 * notification, an ongoing foreground-service notification with a cancel action, and a completion
 * notification whose tap opens the file and whose action opens the folder. Each builder method
 * first makes sure the channel exists, and callers post the result themselves. The exception is
 * updateProgressNotification, which changes an existing builder and posts it under the given id.
 */
package com.bradenex.dowload

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bradenex.common.R

object NotificationDownloadManager {
  private const val CHANNEL_NAME = "Download File"
  private const val CHANNEL_ID = "download_file_worker"

  fun createNotification(
    context: Context,
    title: String,
    content: String,
    isHeadUpNotification: Boolean,
  ): NotificationCompat.Builder {
    // Registering on every call keeps the channel present before any notification uses it; on API
    // 26 and later, re-creating an existing channel id does not reset settings the user has
    // changed.
    createChannelNotification(context)
    return NotificationCompat.Builder(context, CHANNEL_ID)
      .setContentTitle(title)
      .setTicker(title)
      .setContentText(content)
      .setSmallIcon(R.drawable.base_core_ic_download_notification)
      .setOnlyAlertOnce(true)
      .apply {
        // Non-heads-up notifications are lowered and silenced; heads-up ones keep the builder
        // defaults and the channel's high importance.
        if (!isHeadUpNotification) {
          setPriority(NotificationCompat.PRIORITY_LOW)
          setSound(null)
            .setSilent(true)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
        }
      }
  }

  fun createNotificationDone(
    context: Context,
    title: String,
    content: String,
    actionOpenFolder: PendingIntentAction,
    actionOpenFile: PendingIntentAction
  ): NotificationCompat.Builder {
    createChannelNotification(context)
    return NotificationCompat.Builder(context, CHANNEL_ID)
      .setContentTitle(title)
      .setTicker(title)
      .setContentText(content)
      .setSmallIcon(R.drawable.base_core_ic_download_notification)
      .setContentIntent(actionOpenFile.intent)
      .addAction(actionOpenFolder.icon, actionOpenFolder.name, actionOpenFolder.intent)
      .setPriority(NotificationCompat.PRIORITY_LOW)
      .setAutoCancel(true)
      .setSound(null)
      .setSilent(true)
      .setDefaults(NotificationCompat.DEFAULT_ALL)
  }

  fun createNotificationForegroundService(
    context: Context,
    title: String,
    content: String,
    actionCancel: PendingIntentAction
  ): NotificationCompat.Builder {
    createChannelNotification(context)

    return NotificationCompat.Builder(context, CHANNEL_ID)
      .setContentTitle(title)
      .setTicker(title)
      .setContentText(content)
      .setSmallIcon(R.drawable.base_core_ic_download_notification)
      .setOngoing(true)
      .setOnlyAlertOnce(true)
      .addAction(actionCancel.icon, actionCancel.name, actionCancel.intent)
      .setPriority(NotificationCompat.PRIORITY_MAX)
      .setProgress(100, 0, true)
      .apply {
        // The apply block runs after setPriority(PRIORITY_MAX), so the effective priority ends up
        // low.
        setPriority(NotificationCompat.PRIORITY_LOW)
        setSound(null)
          .setSilent(true)
          .setDefaults(NotificationCompat.DEFAULT_ALL)
      }
  }

  fun updateProgressNotification(
    builder: NotificationCompat.Builder,
    context: Context,
    notificationId: Int,
    max: Int,
    progress: Int
  ) {
    builder.setProgress(max, progress, false)
    // The content text is overwritten with the raw progress value plus a percent sign, so 40 shows
    // as 40% and replaces the text given at creation.
    builder.setContentText("$progress%")
    NotificationManagerCompat.from(context).notify(notificationId, builder.build())
  }

  private fun createChannelNotification(context: Context): NotificationManagerCompat {
    val notificationManager = NotificationManagerCompat.from(context)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channel = NotificationChannel(
        CHANNEL_ID, CHANNEL_NAME,
        NotificationManager.IMPORTANCE_HIGH
      )
      channel.vibrationPattern = longArrayOf(0)
      channel.enableVibration(true)
      channel.enableLights(true)
      notificationManager.createNotificationChannel(channel)
    }
    return notificationManager
  }
}
