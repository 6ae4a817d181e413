/*
 * Checks and requests Android runtime permissions as Kotlin flows. permissionFlow finds the
 * hosting activity, registers a multiple-permission result callback with it and stores the
 * launcher in the top-level requestPermissionLauncher. It emits the current grant state once, then
 * one or two states for each request result. handlePermissions turns those states into Boolean
 * values: it shows a rationale dialog and asks again, or sends the user to the app's settings
 * screen.
 */
package com.example.gchat.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bradenex.utils.showConfirmationDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform

/**
 * permissionFlow sets and clears this, and handlePermissions launches requests through it; it is
 * null outside a collection, and then the launch calls do nothing.
 */
var requestPermissionLauncher: ActivityResultLauncher<Array<String>>? = null

fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED

/**
 * Example: checkPermission(A, B) with only A granted gives {A=true, B=false}; a repeated name
 * becomes a single key.
 */
fun Context.checkPermission(vararg permission: String): Map<String, Boolean> =
    permission.associateWith {
        hasPermission(it)
    }

/**
 * Follows baseContext links until it reaches a ComponentActivity, and returns null for a context
 * that wraps none, such as the application context.
 */
fun Context.activity(): ComponentActivity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is ComponentActivity) return context
        context = context.baseContext
    }

    return null
}

fun Context.permissionFlow(vararg permission: String): Flow<PermissionState> =
    callbackFlow {
        // Needs a context backed by a ComponentActivity; otherwise collecting the flow throws
        // here.
        val componentActivity = activity()!!
        val launcher =
            componentActivity.activityResultRegistry.register(
                "PERMISSION", ActivityResultContracts.RequestMultiplePermissions()
            ) { permissionsMap ->
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return@register

                // One result can produce Granted alone, or NeedShowRationale and/or
                // DeniedPermanent. Example: CAMERA and MIC are denied and only CAMERA allows a
                // rationale, so NeedShowRationale{CAMERA} is sent, then DeniedPermanent{MIC}.
                val deniedList: List<String> = permissionsMap.filter { it.value == false }.map { it.key }


                if (deniedList.isEmpty())
                    trySend(PermissionState.Granted(permissionsMap.keys))


                // Denied permissions for which the system still allows showing a rationale
                val rationalList: List<String> = deniedList.filter {
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        componentActivity,
                        it
                    )
                }
                if (rationalList.isNotEmpty())
                    trySend(PermissionState.NeedShowRationale(rationalList.toSet()))

                val deniedPermanents: List<String> = deniedList.filterNot { rationalList.contains(it) }
                if (deniedPermanents.isNotEmpty())
                    trySend(PermissionState.DeniedPermanent(deniedPermanents.toSet()))
            }
        requestPermissionLauncher = launcher

        // This initial state is sent once per collection; a Denied state makes handlePermissions
        // launch the first system request.
        val entries = checkPermission(*permission)

        if (entries.none { it.value == false })
            trySend(PermissionState.Granted(entries.keys))
        else
            trySend(PermissionState.Denied(entries.filterValues {
                it == false
            }.keys))

        // Keeps the callback registered until the collector cancels; the flow never completes by
        // itself.
        awaitClose {
            // The key is shared, so a newer collection's registration has replaced this one.
            if (requestPermissionLauncher === launcher) {
                launcher.unregister()
                requestPermissionLauncher = null
            }
        }
    }

fun Context.handlePermissions(
        permission:Array<String>,
        rationaleTitle: String,
        rationalMessage: String,
        settingRedirectTile: String,
        settingRedirectMessage: String
): Flow<Boolean> {
   // flowOn moves only the upstream to Default. conflate keeps just the newest state while a
   // dialog suspends the transform, so one of two states from the same result can be skipped.
   return  permissionFlow(
        *permission
    ).flowOn(Dispatchers.Default)
    .conflate()
    .transform { permissionState ->
        when (permissionState) {
            is PermissionState.Granted -> {
                emit(true)
            }
            is PermissionState.NeedShowRationale -> {
                if (
                    this@handlePermissions.showConfirmationDialog(
                        title = rationaleTitle,
                        message = rationalMessage
                    )
                ) {
                    // The new result comes back through the registered callback as further states
                    // on this same flow.
                    requestPermissionLauncher?.launch(
                        permissionState.permissions.toTypedArray()
                    )
                } else {
                    emit(false)
                }
            }
            is PermissionState.DeniedPermanent -> {
                if (
                    this@handlePermissions.showConfirmationDialog(
                        title = settingRedirectTile,
                        message = settingRedirectMessage
                    )
                ) {
                    // Nothing is emitted after opening settings; the collector waits for a later
                    // state.
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    )
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.data = Uri.parse("package:$packageName")
                    startActivity(intent)
                }else{
                    emit(false)
                }
            }
            is PermissionState.Denied -> {
                // Only the permissions found missing by the initial check are requested.
                requestPermissionLauncher?.launch(
                    permissionState.permissions.toTypedArray()
                )
            }
        }
    }
}
