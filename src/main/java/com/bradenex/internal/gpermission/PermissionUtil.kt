/*
 * Checks and requests runtime permissions from a ComponentActivity as a coroutine Flow.
 * permissionFlow registers two result launchers and stores them in top-level variables. It emits
 * the current state at once, then a new state whenever the permission dialog or the settings
 * screen returns. requestPermissionsIfNeeded turns each state into the next action: launch the
 * request, show a rationale dialog, or open app settings. It passes only true to the collector and
 * reports refusals through the config callback. Because the launchers are global, a second
 * collection overwrites the ones the first relies on.
 */
package com.bradenex.internal.gpermission

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bradenex.internal.gui.dialog.showConfirmationDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform

object PermissionUtil {

    internal const val REQUEST_KEY = "REQUEST_KEY"
    internal const val SETTING_KEY = "SETTING_KEY"
    const val TAG = "PERMISSION"
}

/**
 * Non-null only on API 28 and below; on newer releases callers get null and must leave it out of a
 * permission list.
 */
val writeExternalStoragePermission: String? get() = if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.P)
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE else null

/**
 * Set while a permissionFlow is collected and cleared when it ends; while null, launches through
 * ?. are silently skipped.
 */
var requestPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
var settingResultLauncher: ActivityResultLauncher<Intent>? = null

fun Context.hasPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED
}
// maps each permission to whether it is granted
fun Context.checkPermission(permissions: List<String>): Map<String, Boolean> {
    // associateWith keeps one entry per distinct permission, so duplicates collapse.
    return permissions.associateWith {
        return@associateWith hasPermission(it)
    }
}

fun Context.createPermissionRequestConfig(
    permissions: List<String>,
    rationalTitle: String = getString(R.string.gpermission_rational_title),
    rationalMessage: String = getString(R.string.gpermission_rational_message),
    settingRedirectTitle: String = getString(R.string.gpermission_setting_redirect_title),
    settingRedirectMessage: String = getString(R.string.gpermission_setting_redirect_message),
    deniedPermissionCallback: (()->Unit)? = null
) = PermissionRequestConfig(
    permissions = permissions,
    rationalTitle = rationalTitle,
    rationalMessage = rationalMessage,
    settingRedirectTitle = settingRedirectTitle,
    settingRedirectMessage = settingRedirectMessage,
    deniedPermissionCallback = deniedPermissionCallback
)

fun Context.currentPermissionState(permissions: List<String>): PermissionState {
    val permissionMap = checkPermission(permissions)
    val notGrantedPermissions = permissionMap.filterValues {
        return@filterValues !it
    }.keys
    // An empty list gives Granted with an empty set. Otherwise only the missing permissions are
    // reported: CAMERA granted and RECORD_AUDIO not gives Denied({RECORD_AUDIO}).
    return if(notGrantedPermissions.isEmpty())PermissionState.Granted(permissionMap.keys)
    else PermissionState.Denied(notGrantedPermissions)
}

fun ComponentActivity.permissionFlow(permissions: List<String>): Flow<PermissionState> {
    return callbackFlow {
        val contract = ActivityResultContracts.RequestMultiplePermissions()

        // This registry overload has no lifecycle owner, so it can be called at any time but stays
        // registered until unregister, which awaitClose does.
        requestPermissionLauncher = activityResultRegistry.register(
            "REQUEST_KEY",
            contract
        ){ map ->
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Log.d("PERMISSION", "Debug - $map")
                val deniedPermissions = map.filterValues {
                    return@filterValues !it
                }.keys
                if(deniedPermissions.isEmpty()) {
                    Log.d("PERMISSION", "Granted - $map")
                    // When everything is granted, the denied set is empty, so the two branches
                    // below send nothing.
                    trySend(PermissionState.Granted(map.keys))
                }
                // Denied permissions are split by the rationale check, and one result can emit
                // both states. For example, CAMERA denied with rationale and MIC denied without
                // gives NeedShowRationale({CAMERA}) and then DeniedPermanent({MIC}).
                val needShowRationalePermissions = deniedPermissions.filter {
                    ActivityCompat.shouldShowRequestPermissionRationale(this@permissionFlow, it)
                }
                if(needShowRationalePermissions.isNotEmpty()) {
                    Log.d("PERMISSION", "NeedShowRationale - $needShowRationalePermissions")
                    trySend(PermissionState.NeedShowRationale(needShowRationalePermissions.toSet()))
                }

                val permanentDeniedPermission = deniedPermissions.filter {
                    !ActivityCompat.shouldShowRequestPermissionRationale(this@permissionFlow, it)
                }
                if(permanentDeniedPermission.isNotEmpty()) {
                    Log.d("PERMISSION", "DeniedPermanent - $permanentDeniedPermission")
                    trySend(PermissionState.DeniedPermanent(permanentDeniedPermission.toSet()))
                }
            }
        }

        val settingContract = ActivityResultContracts.StartActivityForResult()

        settingResultLauncher = activityResultRegistry.register(
            "SETTING_KEY",
            settingContract
        ) {
            // Returning from settings re-checks with currentPermissionState, so this yields only
            // Granted or Denied; Denied triggers a fresh request downstream.
            trySend(currentPermissionState(permissions))
        }

        // The initial emission lets permissions that are already granted finish without any
        // dialog.
        trySend(currentPermissionState(permissions))
        // Unregisters and nulls the launchers so later launches find nothing stale.
        awaitClose {
            requestPermissionLauncher?.unregister()
            requestPermissionLauncher = null
            settingResultLauncher?.unregister()
            settingResultLauncher = null
        }
    }
}

/**
 * The resulting flow does not complete on its own, so a caller that wants a single answer must
 * limit it, for example with first().
 */
fun ComponentActivity.requestPermissionsIfNeeded(
    permissionRequestConfig: PermissionRequestConfig,
): Flow<Boolean> {
    // flowOn(Dispatchers.Main) below makes the registrations, dialogs and launches upstream run on
    // the main thread.
    return permissionFlow(permissionRequestConfig.permissions)
        .transform{ state ->
        when(state) {
            is PermissionState.Granted -> {
                emit(true)
            }
            is PermissionState.Denied -> {
                // Launching emits nothing here; the result comes back through the launcher
                // callback as a new state.
                requestPermissionLauncher?.launch(state.permissions.toTypedArray())
            }
            is PermissionState.NeedShowRationale -> {
                val result = this@requestPermissionsIfNeeded.showConfirmationDialog(
                    permissionRequestConfig.rationalTitle,
                    permissionRequestConfig.rationalMessage
                )
                // Confirming re-requests only the permissions that still show a rationale;
                // declining emits false.
                if (result) requestPermissionLauncher?.launch(state.permissions.toTypedArray())
                else emit(false)
            }
            is PermissionState.DeniedPermanent -> {
                val result = this@requestPermissionsIfNeeded.showConfirmationDialog(
                    permissionRequestConfig.settingRedirectTitle,
                    permissionRequestConfig.settingRedirectMessage,
                )
                if(result) {
                    // Opens this app's detail page in system settings; coming back triggers the
                    // settings launcher's re-check.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.data = Uri.parse("package:${this@requestPermissionsIfNeeded.packageName}")
                    settingResultLauncher?.launch(intent)
                }
                else emit(false)
            }
        }
    }
        .filter {granted ->
            if(!granted) permissionRequestConfig.deniedPermissionCallback?.invoke()
            // False values are dropped after the callback runs, so collectors only ever receive
            // true.
            return@filter granted
        }
        .flowOn(Dispatchers.Main)
}
