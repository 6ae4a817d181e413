/*
 * Runs on a broadcast. If the app was marked as updating, it shows an update-complete notification
 * from string resources, then clears the updating flag.
 */
package com.bradenex.common.update.worker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.bradenex.common.base.R
import com.bradenex.common.update.AppUpdateHelper

class OnUpgradeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.run {
            if (AppUpdateHelper.isUpdating(this)) {
                with(AppUpdateHelper) {
                    showUpdateCompleteNotification(
                        getString(R.string.update),
                        getString(R.string.update_app_complete),
                        "app_update",
                        true
                    )
                }
            }
            // The flag is cleared even when it was not set, so it never stays on after this
            // broadcast.
            AppUpdateHelper.markUpdating(this, false)
        }
    }
}
