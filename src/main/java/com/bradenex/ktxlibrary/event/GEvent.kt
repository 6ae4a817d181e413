package com.bradenex.ktxlibrary.event

import android.os.Bundle

/**
 * Closed set of events, so a `when` over GEvent needs no else branch.
 */
sealed class GEvent {
    /**
     * Used for local event
     */
    class LocalEvent(
        val action: String,
        val bundle: Bundle? = null
    ) : GEvent()

    /**
     * Represent for undefine event
     */
    object Undefined : GEvent()
}
