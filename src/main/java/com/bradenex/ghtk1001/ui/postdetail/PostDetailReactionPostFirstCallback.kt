package com.bradenex.ghtk1001.ui.postdetail

/**
 * A reaction callback on posts that ignores the Boolean result.
 */
internal object PostDetailReactionPostFirstCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean)= Unit
}
