package com.bradenex.ktxlibrary.screen

import android.app.Notification
import android.content.Context
import androidx.core.util.Pair

/**
 * The ongoing notification that keeps CaptureService in the foreground while it captures.
 */
object NotificationUtils {
    /**
     * @return the notification id and the notification to pass to startForeground.
     */
    fun getNotification(context: Context): Pair<Int, Notification> =
        com.bradenex.internal.gmediaprojection.NotificationUtils.getNotification(context)
            .let { Pair(it.first, it.second) }
}
