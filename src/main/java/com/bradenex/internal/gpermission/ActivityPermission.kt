package com.bradenex.internal.gpermission

import androidx.activity.ComponentActivity
import kotlinx.coroutines.flow.Flow

/** requestPermissionsIfNeeded with the activity as an argument, as the camera and ML Kit helpers call it. */
fun requestPermissionsIfNeeded(
    activity: ComponentActivity,
    permissionRequestConfig: PermissionRequestConfig
): Flow<Boolean> = activity.requestPermissionsIfNeeded(permissionRequestConfig)
