package com.bradenex.internal.gpermission

object PermissionUtil {

    /**
     * Both keys are visible only inside this module. TAG is public.
     */
    internal const val REQUEST_KEY = "REQUEST_KEY"
    internal const val SETTING_KEY = "SETTING_KEY"
    const val TAG = "PERMISSION"
}
