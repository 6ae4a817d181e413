/*
 * Handles two broadcast actions that open a download. Each action first asks the system to close
 * open dialogs and cancels the notification whose id is in the intent. It then opens either a
 * fixed folder under Downloads in the documents UI, or the file at EXTRA_URL in whatever app
 * handles its MIME type. A null context skips both the cancel and the launch.
 */
package com.bradenex.dowload

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.app.NotificationManagerCompat
import com.bradenex.utils.FileUtils

class EventReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context?, intent: Intent?) {
    if (intent?.action == ACTION_OPEN_FOLDER) {
      val closeDialogsIntent = Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
      context?.sendBroadcast(closeDialogsIntent)
      // A missing extra yields -1, and that value is still passed to cancel.
      val notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, -1)
      context?.let {
        NotificationManagerCompat.from(context).cancel(notificationId)
        actionOpenFolder(context)
      }
    } else if (intent?.action == ACTION_OPEN_FILE) {
      val closeDialogsIntent = Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
      context?.sendBroadcast(closeDialogsIntent)
      val notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, -1)
      context?.let {
        NotificationManagerCompat.from(context).cancel(notificationId)
        val extraUrl = intent.getStringExtra(EXTRA_URL)
        // Without EXTRA_URL nothing is opened, although the notification has already been
        // cancelled.
        extraUrl?.let { actionOpenFile(context, extraUrl) }
      }
    }
  }

  private fun actionOpenFolder(context: Context?) {
    val sharedDownloadsCollection = Intent(Intent.ACTION_VIEW)
    val uri = "content://com.android.externalstorage.documents/document/primary:" +
        "${Environment.DIRECTORY_DOWNLOADS}%2fGchats"

    sharedDownloadsCollection.type = "vnd.android.document/directory"
    // From API 26 the folder is passed as the documents UI initial-location extra; older versions
    // get it as the intent data.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      sharedDownloadsCollection.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(uri))
    } else {
      sharedDownloadsCollection.data = Uri.parse(uri)
    }
    // NEW_TASK is needed because startActivity is called from a receiver context rather than an
    // activity.
    sharedDownloadsCollection.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context?.startActivity(sharedDownloadsCollection)
  }

  private fun actionOpenFile(context: Context?, url: String) {
    val uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    intent.setDataAndType(uri, FileUtils.getMimeType(url))
    context?.let {
      try {
        it.startActivity(intent)
      } catch (e: ActivityNotFoundException) {
        // No app can open this file; ignored
      }
    }
  }

  companion object {
    const val ACTION_OPEN_FOLDER = "ACTION_OPEN_FOLDER"
    const val ACTION_OPEN_FILE = "ACTION_OPEN_FILE"
    const val EXTRA_NOTIFICATION_ID = "EXTRA_NOTIFICATION_ID"
    const val EXTRA_URL = "EXTRA_URL"
  }
}
