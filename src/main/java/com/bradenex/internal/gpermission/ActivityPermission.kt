package com.bradenex.internal.gpermission

import android.content.Context
import androidx.activity.ComponentActivity
import kotlinx.coroutines.flow.Flow

/** requestPermissionsIfNeeded with the activity as an argument, as the camera and ML Kit helpers call it. */
fun requestPermissionsIfNeeded(
    activity: ComponentActivity,
    permissionRequestConfig: PermissionRequestConfig
): Flow<Boolean> = activity.requestPermissionsIfNeeded(permissionRequestConfig)

/** createPermissionRequestConfig with the context as an argument, as the eKYC screens call it. */
fun createPermissionRequestConfig(
    context: Context,
    requirePermissions: List<String>,
    title: String,
    message: String,
    settingRedirectTitle: String,
    settingRedirectMessage: String,
    onFailure: (() -> Unit)? = null
): PermissionRequestConfig = context.createPermissionRequestConfig(
    permissions = requirePermissions,
    rationalTitle = title,
    rationalMessage = message,
    settingRedirectTitle = settingRedirectTitle,
    settingRedirectMessage = settingRedirectMessage,
    deniedPermissionCallback = onFailure
)

/** createPermissionRequestConfig in the wording the invoice screens call it with: the template texts ask first, the denied texts lead to settings. */
fun createPermissionRequestConfig(
    context: Context,
    permissions: List<String>,
    templatePermissionTitle: String,
    templatePermissionMessage: String,
    deniedPermissionTitle: String,
    deniedPermissionMessage: String
): PermissionRequestConfig = context.createPermissionRequestConfig(
    permissions, templatePermissionTitle, templatePermissionMessage, deniedPermissionTitle, deniedPermissionMessage
)
