package com.example.gchat.utils

/**
 * Each state carries the permissions it applies to; being sealed, a when over it can be
 * exhaustive.
 */
sealed interface PermissionState {
    /**
     * Permission is granted for all permissions
     */
    class Granted(val permissions: Set<String>) : PermissionState

    /**
     * Permission is denied
     */
    class Denied(val permissions: Set<String>) : PermissionState

    /**
     * Permission denied and require to show rationale to user
     */
    class NeedShowRationale(val permissions: Set<String>) : PermissionState

    /**
     * Permission is denied forever
     */
    class DeniedPermanent(val permissions: Set<String>) : PermissionState
}
