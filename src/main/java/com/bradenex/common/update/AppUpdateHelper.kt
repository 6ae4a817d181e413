/*
 * Gathers helpers for an in-app update. A shared-preferences flag marks that an update is in
 * progress, path helpers place the APK under the no-backup files directory, and installApp streams
 * that file into a PackageInstaller session whose result is sent to AppInstallerService. The APK
 * must already exist at getApkFilePath before installApp runs; buildDstPath can clear that
 * location first. Notification, icon, version and toast helpers support the same flow.
 */
package com.bradenex.common.update

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PackageInstaller
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bradenex.common.base.R
import com.bradenex.common.base.SingleLiveEvent
import com.bradenex.common.update.worker.AppInstallerService
import java.io.File
import java.io.FileInputStream
import java.io.IOException

object AppUpdateHelper {
  const val APP_UPDATING = "APP_UPDATING"
  val link =
    "https://files.example/s/placeholder-release/download/app-production-release.apk"
  val linkDebug = "https://files.example/s/placeholder-debug/download/app-production-debug.apk"
  /**
   * Carries a flag and message pair to observers; nothing in this object posts to it.
   */
  val appUpdateStatus = SingleLiveEvent<Pair<Boolean, String>>()
  fun markUpdating(context: Context, value: Boolean) {
    val editor = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit()
    editor.putBoolean(APP_UPDATING, value)
    // commit writes synchronously, so the flag is stored before this returns.
    editor.commit()
  }

  /**
   * Reads the same preferences file, named after the package; returns false if the flag was never
   * written.
   */
  fun isUpdating(context: Context): Boolean {
    val preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    return preferences.getBoolean(APP_UPDATING, false)
  }

  fun String.addApkExtension(): String {
    return "$this.apk"
  }

  fun Context.getApkFolderPath(): String {
    val folder = "apks"
    return "${noBackupFilesDir.absolutePath}${File.separator}$folder"
  }

  /**
   * Joins the apks folder with the file name, giving something like no_backup/apks/MyApp.apk.
   */
  fun Context.getApkFilePath() = "${getApkFolderPath()}${File.separator}${createApkFileName()}"

  /**
   * Creates any missing parent directories and removes an existing file, so a new download can be
   * written to the same path. The results of mkdirs and delete are ignored, and a File with the
   * same parent and name is returned.
   */
  fun buildDstPath(file: File): File? {
    return try {
      //Create parent dir if not exists
      if (file.parentFile != null && !file.parentFile.exists()) {
        file.parentFile?.mkdirs()
      }
      //Delete file if exists
      if (file.exists()) {
        file.delete()
      }
      File(file.parentFile, file.name)
    } catch (e: IOException) {
      null
    }
  }

  fun deleteFile(file: File) {
    if (file.exists()) {
      file.delete()
    }
  }

  /**
   * Picks a download page by matching a substring of the package name; any other package gets an
   * empty string.
   */
  fun getDownloadAppLink(context: Context): String {
    return when {
      context.packageName.contains("gchat.bradenex.vn") -> {
        "https://downloads.example/dl/chat/android"
      }
      context.packageName.contains("vn.bradenex.xteam") -> {
        "https://downloads.example/dl/driver/android"
      }
      context.packageName.contains("vn.bradenex.carrier") -> {
        "https://downloads.example/dl/internal/android"
      }
      else -> ""
    }
  }

  /**
   * Removes all whitespace from app_name before adding the extension, so "My App" becomes
   * "MyApp.apk".
   */
  fun Context.createApkFileName(): String {
    val appName = getString(R.string.app_name)
    return appName.filter { !it.isWhitespace() }.addApkExtension()
  }

  fun isOUp() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

  fun installApp(context: Context) {
    val dstPath: String = context.getApkFilePath()
    val intent = Intent(context, AppInstallerService::class.java)
    // Request code 0 means repeated calls reuse the same PendingIntent. FLAG_MUTABLE on API 31+
    // lets the installer add its status extras to the intent delivered to AppInstallerService.
    val pendingIntent = PendingIntent.getService(
      context,
      0,
      intent,
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
    )
    val packageInstaller = context.packageManager.packageInstaller
    val params =
      PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
    var session: PackageInstaller.Session? = null
    try {
      val sessionId = packageInstaller.createSession(params)
      session = packageInstaller.openSession(sessionId)
      // Copies the APK into the session in 64 KB chunks; length -1 tells the session the size is
      // unknown. fsync flushes the data before commit.
      FileInputStream(dstPath).use { inputStream ->
        session.openWrite("install", 0, -1).use { out ->
          val buffer = ByteArray(65536)
          var c: Int
          while (inputStream.read(buffer).also { c = it } > 0) {
            out.write(buffer, 0, c)
          }
          session.fsync(out)
        }
      }
      // Commit hands the session to the system, and the install result arrives later at the
      // service.
      session.commit(pendingIntent.intentSender)
    } catch (e: Exception) {
    } finally {
      // Closing only releases this handle; a committed session continues without it.
      session?.close()
    }
  }

  /**
   * Falls back to the bundled default icon when the package is not installed.
   */
  fun Context.getAppIcon(packageName: String): Drawable {
    return try {
      packageManager.getApplicationIcon(packageName)
    } catch (e: PackageManager.NameNotFoundException) {
      e.printStackTrace()
      ContextCompat.getDrawable(this, R.drawable.ic_default_app)!!
    }
  }

  /**
   * Posts with notification id 0, so each call replaces the previous update notification.
   */
  fun Context.showUpdateCompleteNotification(
    title: String = "",
    content: String = "",
    channelId: String = "update",
    isFullScreenIntent: Boolean = false
  ) {
    val builder = NotificationCompat.Builder(this, channelId)
    builder.setSmallIcon(R.drawable.ic_update_done)
    builder.setContentTitle(title)
    builder.setContentText(content)
    builder.priority = NotificationCompat.PRIORITY_MAX
    // Tapping the notification, or its full-screen form, opens this app's launch activity.
    val resultPendingIntent = PendingIntent.getActivity(
      this,
      0,
      packageManager.getLaunchIntentForPackage(packageName),
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
    )
    if (isFullScreenIntent)
      builder.setFullScreenIntent(resultPendingIntent, true)
    else
      builder.setContentIntent(resultPendingIntent)
    val notificationManager =
      getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // On API 26+ the channel must exist before notify; creating it again with the same id only
    // updates it.
    if (isOUp()) {
      val importance = NotificationManager.IMPORTANCE_HIGH
      val notificationChannel =
        NotificationChannel(channelId, getString(R.string.update), importance)
      notificationChannel.description = (getString(R.string.update))
      notificationManager.createNotificationChannel(notificationChannel)
    }
    val notification: Notification = builder.build()
    notificationManager.notify(0, notification)
  }

  /**
   * Reads the integer versionCode and the versionName of a package, which defaults to this app. A
   * missing package gives 0 and the unknown string.
   */
  fun Context.getAppVersion(data: String = this.packageName): Pair<Int?, String?> {
    return try {
      val packageInfo = packageManager.getPackageInfo(data, 0)
      val versionCode: Int? = packageInfo?.versionCode
      val versionName: String? = packageInfo?.versionName
      Pair(versionCode, versionName)
    } catch (e: PackageManager.NameNotFoundException) {
      Pair(0, getString(R.string.unknown))
    }
  }

  fun Context.showToastLong(content: String) {
    Toast.makeText(this, content, Toast.LENGTH_LONG).show()
  }
}
