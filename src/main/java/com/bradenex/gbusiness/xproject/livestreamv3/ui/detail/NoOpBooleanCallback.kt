package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail

/**
 * Shared default for Boolean callbacks that need no reaction.
 */
object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // NOSONAR - default no-op callback
    }
}
