/*
 * Checks runtime permissions and runs a request loop as a flow. permissionFlow registers a request
 * launcher and a settings launcher on the activity's result registry and stores them in the two
 * top-level variables. It sends one state from a plain check, then one from each launcher result.
 * requestPermissionsIfNeeded answers each state: it launches a request, or it shows a dialog and
 * then re-requests or opens the app settings. Each answer feeds new results back into the same
 * flow.
 */
package com.bradenex.ktxlibrary.permission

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
import com.bradenex.ktxlibrary.dialog.showConfirmationDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform

internal object PermissionUtil {
    const val TAG = "PERMISSION"
    const val REQUEST_KEY = "REQUEST_KEY"
    const val SETTING_KEY = "SETTING_KEY"
}

fun Context.hasPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Maps each name to its granted flag. A repeated name becomes one key, and no names give an empty
 * map.
 */
fun Context.checkPermission(vararg permission: String): Map<String, Boolean> {
    return permission.associateWith { hasPermission(it) }
}

/**
 * Granted holds every checked name, and Denied holds only the denied ones. For example, CAMERA
 * granted with RECORD_AUDIO denied gives Denied({RECORD_AUDIO}), and no names give Granted with an
 * empty set.
 */
fun Context.currentPermissionState(vararg permission: String): PermissionState {
    val checkPermissions = checkPermission(*permission)
    return if (checkPermissions.filter { !it.value }.isEmpty())
        PermissionState.Granted(checkPermissions.keys)
    else PermissionState.Denied(checkPermissions
        .filter { !it.value }
        .keys)
}

// Launchers registered by permissionFlow and released when its flow closes
var requestPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
var settingResultLauncher: ActivityResultLauncher<Intent>? = null

/**
 * Nothing in the flow calls close, so it never completes by itself and lasts until the collector
 * cancels.
 */
fun ComponentActivity.permissionFlow(
    vararg permission: String
): Flow<PermissionState> {
    val manager = this
    return callbackFlow<PermissionState> {

        // This register overload takes no lifecycle owner, so it can be called at any time and its
        // launcher stays live until unregister is called.
        val requestLauncher = activityResultRegistry.register(
            "REQUEST_KEY", ActivityResultContracts.RequestMultiplePermissions()
        ) {
            // Results are read only on API 23 and up; on older versions the callback sends
            // nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Log.d("PERMISSION", "Debug - ${it}")
                // An empty result map also has no denied names, so it is reported as Granted with
                // an empty set.
                val deniedPermissions = it.filter { !it.value }.keys
                if (deniedPermissions.isEmpty()) {
                    Log.d("PERMISSION", "Granted - ${it}")
                    trySend(
                        PermissionState.Granted(
                            it.keys
                        )
                    )
                }

                // Denied names are split by the rationale flag, so one result can send two states.
                // For example, CAMERA and LOCATION denied, with a rationale only for CAMERA, sends
                // NeedShowRationale({CAMERA}) and then DeniedPermanent({LOCATION}).
                deniedPermissions
                    .filter {
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            manager,
                            it
                        )
                    }.also {

                        if (it.isNotEmpty()) {
                            Log.d("PERMISSION", "NeedShowRationale - ${it}")
                            trySend(
                                PermissionState.NeedShowRationale(
                                    it.toSet()
                                )
                            )
                        }
                    }

                deniedPermissions
                    .filter {
                        !ActivityCompat.shouldShowRequestPermissionRationale(
                            manager,
                            it
                        )
                    }.also {

                        if (it.isNotEmpty()) {
                            Log.d("PERMISSION", "DeniedPermanent - ${it}")
                            trySend(
                                PermissionState.DeniedPermanent(
                                    it.toSet()
                                )
                            )
                        }
                    }

            }

        }

        // Stored so requestPermissionsIfNeeded can launch requests; until this assignment its
        // null-safe launch does nothing.
        requestPermissionLauncher = requestLauncher

        val settingLauncher = activityResultRegistry.register(
            "SETTING_KEY", ActivityResultContracts.StartActivityForResult()
        ) {
            // The settings result code is ignored and the state is checked again. A Denied result
            // here starts the request cycle again.
            trySend(manager.currentPermissionState(*permission))
        }
        settingResultLauncher = settingLauncher

        // The current state is sent once both launchers are registered, so a Denied state starts
        // the request cycle before any launcher result arrives.
        trySend(manager.currentPermissionState(*permission))

        // Runs when the collector cancels: its launchers are released and cleared, so later
        // launch calls through the nullable references do nothing. The keys are shared, so a
        // launcher that a newer collection has replaced is left to that collection.
        awaitClose {
            if (requestPermissionLauncher === requestLauncher) {
                requestLauncher.unregister()
                requestPermissionLauncher = null
            }
            if (settingResultLauncher === settingLauncher) {
                settingLauncher.unregister()
                settingResultLauncher = null
            }
        }

    }

}

/**
 * Emits true when the permissions are granted and false each time the user declines a dialog.
 * Denied emits nothing and waits for the launched request to send a new state back. The flow stays
 * open after either value until the collector cancels.
 */
fun ComponentActivity.requestPermissionsIfNeeded(
    permission: Array<String>,
    rationaleTitle: String = "permission needed",
    rationalMessage: String = "App need permission for full functionality",
    settingRedirectTile: String = "App setting redirect?",
    settingRedirectMessage: String = "Permission needed, go to app settings to grant permissions"
): Flow<Boolean> {
    val manager = this
    return permissionFlow(*permission)
        .flowOn(Dispatchers.Default)
        .conflate()
        .transform {
            when (it) {
                is PermissionState.Granted -> emit(true)
                is PermissionState.Denied -> requestPermissionLauncher?.launch(it.permissions.toTypedArray())
                is PermissionState.NeedShowRationale -> {
                    val requestResult = manager.showConfirmationDialog(
                        rationaleTitle,
                        rationalMessage
                    )
                    // Accepting re-requests only the permissions that have a rationale. Declining
                    // emits false and leaves the flow open.
                    if (requestResult) {
                        requestPermissionLauncher?.launch(it.permissions.toTypedArray())
                    } else {
                        emit(false)
                    }
                }
                is PermissionState.DeniedPermanent -> {
                    val requestResult = manager.showConfirmationDialog(
                        settingRedirectTile,
                        settingRedirectMessage
                    )
                    if (requestResult) {
                        val intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        // Targets this app's own details page; when the user returns, the settings
                        // launcher checks the state again.
                        intent.data = Uri.parse("package:" + manager.packageName)
                        settingResultLauncher?.launch(intent)
                    } else {
                        emit(false)
                    }
                }
            }
        }
}
