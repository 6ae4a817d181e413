package com.bradenex.ktxlibrary.permission

/**
 * Internal, so these constants are visible only within this module.
 */
internal object PermissionUtil {
    const val TAG = "PERMISSION"
    const val REQUEST_KEY = "REQUEST_KEY"
    const val SETTING_KEY = "SETTING_KEY"
}
