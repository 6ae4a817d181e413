/*
 * Wraps the Play in-app update API in coroutine flows for a ComponentActivity. inAppUpdate turns
 * the one-shot update-info lookup into a flow of that info paired with a chosen update type, and
 * inAppUpdateProgress streams install status changes while it is collected. handleInAppUpdate
 * combines the two and starts the update flow. Once a flexible update reports DOWNLOADED, it asks
 * the user in a confirmation dialog before completing the install. The appUpdateManager getter
 * calls the factory on every access.
 */
package com.bradenex.ktxlibrary.inappupdate

import android.content.Context
import androidx.core.app.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.bradenex.ktxlibrary.dialog.showConfirmationDialog
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * In-App Update Api Easy Implementation
 * */
val Context.appUpdateManager
    get() = AppUpdateManagerFactory.create(this)

@ExperimentalCoroutinesApi
fun ComponentActivity.inAppUpdate() = callbackFlow {
    // Only available updates with a known staleness emit, since a null staleness returns from the
    // listener early. Priority and staleness pick the type: for example, priority 4 at 4 stale
    // days misses immediate (needs 5) and takes flexible (needs 3).
    appUpdateManager.appUpdateInfo.addOnSuccessListener { updateInfo ->
        val daysPast = updateInfo.clientVersionStalenessDays() ?: return@addOnSuccessListener
        if (UpdateAvailability.UPDATE_AVAILABLE == updateInfo.updateAvailability()) {

            // Priority 5 asks for immediate whatever the staleness, and emits nothing if immediate
            // is not allowed.
            if (updateInfo.updatePriority() == 5) {
                if (updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    trySend(updateInfo to AppUpdateType.IMMEDIATE)
                }
            } else if (updateInfo.updatePriority() == 4) {
                if (daysPast >= 5 && updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    trySend(updateInfo to AppUpdateType.IMMEDIATE)
                } else if (daysPast >= 3 && updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    trySend(updateInfo to AppUpdateType.FLEXIBLE)
                }

            } else if (updateInfo.updatePriority() == 3) {
                if (daysPast >= 30 && updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    trySend(updateInfo to AppUpdateType.IMMEDIATE)
                } else if (daysPast >= 15 && updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    trySend(updateInfo to AppUpdateType.FLEXIBLE)
                }
            } else if (updateInfo.updatePriority() == 2) {
                if (daysPast >= 90 && updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    trySend(updateInfo to AppUpdateType.IMMEDIATE)
                } else if (daysPast >= 30 && updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    trySend(updateInfo to AppUpdateType.FLEXIBLE)

                }
            } else if (updateInfo.updatePriority() == 1) {
                // Priority 1 sends flexible without checking staleness or isUpdateTypeAllowed, and
                // priorities outside 1 to 5 emit nothing.
                trySend(updateInfo to AppUpdateType.FLEXIBLE)
            }
        }
    }
    // Keeps the channel open after the success callback, so the flow does not complete before the
    // info arrives.
    awaitClose { }
}

@ExperimentalCoroutinesApi
fun ComponentActivity.inAppUpdateProgress() = callbackFlow {
    // Forwards only the status code from each install state update.
    val listener = InstallStateUpdatedListener {
        // For Flexible Update
        trySend(it.installStatus())
    }
    appUpdateManager.registerListener(listener)
    // Unregistering here ties the listener's lifetime to the collector's.
    awaitClose { appUpdateManager.unregisterListener(listener) }
}

/**
 * The install status starts as UNKNOWN, so combine emits once the update info arrives, then again
 * on each new install status. Every emission starts the update flow. Collection is cancelled with
 * lifecycleScope.
 */
fun ComponentActivity.handleInAppUpdate() =
    inAppUpdate().combine(inAppUpdateProgress().onStart { emit(InstallStatus.UNKNOWN) }) { appUpdateInfo, status ->
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo.first,
            appUpdateInfo.second,
            this,
            500
        )
        appUpdateInfo to status
    }.filter {
        // The combined value has the shape ((info, type), status), so first.second is the update
        // type.
        it.first.second == AppUpdateType.FLEXIBLE && it.second == InstallStatus.DOWNLOADED
    }.map {
        // The dialog result is treated as a Boolean, and the next filter drops a declined answer.
        showConfirmationDialog("Update Completed", "Restart to update?")
    }.filter {
        it
    }.map {
        // Reached only for a flexible update that has downloaded and that the user confirmed.
        appUpdateManager.completeUpdate()
    }.launchIn(
        lifecycleScope
    )
