package com.bradenex.ghtk1001.ui.postlist

/**
 * Accepts a Boolean reaction result and ignores it, so invoking it has no effect.
 */
internal object ReactionCommentCallbackOne : (Boolean) -> Unit {
    override fun invoke(react: Boolean) {
    }
}
