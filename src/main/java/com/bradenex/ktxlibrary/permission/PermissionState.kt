/*
 * The outcomes of a permission check, each holding the permission names it applies to.
 */
package com.bradenex.ktxlibrary.permission

sealed interface PermissionState {
    class Granted(val permissions: Set<String>) : PermissionState
    class Denied(val permissions: Set<String>) : PermissionState
    class NeedShowRationale(val permissions: Set<String>) : PermissionState
    class DeniedPermanent(val permissions: Set<String>) : PermissionState
}
