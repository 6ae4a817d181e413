/*
 * Closed event hierarchy: an undefined placeholder, or a local action with an optional Bundle
 * payload.
 */
package com.bradenex.eventbus

import android.os.Bundle

sealed class GEvent {
    object Undefined : GEvent()

    class LocalEvent(val action: String, val bundle: Bundle? = null) : GEvent()
}
