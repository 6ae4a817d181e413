/*
 * Forwards each invocation unchanged to the supplied onDone callback.
 */
package com.bradenex.ghtk1001.ui.postdetail

class PostDetailFragmentRemoveAction(
    private val onDone: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onDone.invoke()
    }
}
