/*
 * Holds one compile-time string constant, the tag value PERMISSION.
 */
package com.example.gchat.utils

object PermissionConstant {
    const val TAG = "PERMISSION"
}
