/*
 * Handles the status callbacks that PackageInstaller sends to this service as an Intent, one
 * status per start. A pending user action records that an update is in progress and launches the
 * installer's confirmation screen. Success clears the updating flag. Any other status clears the
 * flag and publishes the installer's message, if there is one. The service stops itself after each
 * status.
 */
package com.bradenex.common.update.worker

import android.app.Service
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.IBinder
import com.bradenex.common.update.AppUpdateHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class AppInstallerService : Service() {
    val scope = CoroutineScope(Job() + Dispatchers.Main)

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // A missing status defaults to -999, which matches neither named case, so it is handled as
        // a failure in the else branch.
        val status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, -999)
        when (status) {
            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                AppUpdateHelper.markUpdating(this, true)
                val activityIntent = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
                // NEW_TASK is needed because the confirmation activity is started from a Service
                // context, not from an Activity.
                activityIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    startActivity(activityIntent)
                } catch (e: Exception) {
                }
            }
            PackageInstaller.STATUS_SUCCESS -> AppUpdateHelper.markUpdating(this, false)
            else -> {
                AppUpdateHelper.markUpdating(this, false)
                // The failure is only posted when the installer supplied a message; it is
                // published as Pair(false, message).
                intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE)?.let {
                    AppUpdateHelper.appUpdateStatus.postValue(Pair(false, it))
                }
            }
        }
        stopSelf()
        // NOT_STICKY stops the system from restarting the service with a null intent, which the
        // non-null intent parameter could not accept.
        return START_NOT_STICKY
    }
}
