package com.bradenex.ghtk1001.ui.postdetail

/**
 * A reaction callback that does nothing with the Boolean result it is given.
 */
internal object PostDetailReactionCommentFirstCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean)= Unit
}
