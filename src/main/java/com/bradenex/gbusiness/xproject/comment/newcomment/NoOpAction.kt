/*
 * A shared function that takes no arguments and does nothing, for callers that need a callback but
 * have no action.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment

object NoOpAction : () -> Unit {
    override fun invoke() {
    }

}
