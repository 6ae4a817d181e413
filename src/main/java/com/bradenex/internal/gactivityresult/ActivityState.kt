package com.bradenex.internal.gactivityresult

/**
 * Lifecycle states of an activity, declared in their usual order.
 */
internal enum class ActivityState {
    CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    DESTROYED
}
