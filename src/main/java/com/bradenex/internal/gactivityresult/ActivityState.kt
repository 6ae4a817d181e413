/*
 * Six lifecycle states, each emitted by activityState from its matching observer callback.
 */
package com.bradenex.internal.gactivityresult

enum class ActivityState {
    CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    DESTROYED
}
