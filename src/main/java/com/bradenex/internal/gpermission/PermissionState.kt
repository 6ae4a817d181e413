/*
 * Four outcomes of a permission check or request, each carrying the permissions it applies to;
 * sealed, so when-expressions are exhaustive.
 */
package com.bradenex.internal.gpermission

sealed interface PermissionState {

    class Granted(val permissions: Set<String>): PermissionState

    class Denied(val permissions: Set<String>): PermissionState

    class DeniedPermanent(val permissions: Set<String>):PermissionState

    class NeedShowRationale(val permissions: Set<String>):PermissionState
}
