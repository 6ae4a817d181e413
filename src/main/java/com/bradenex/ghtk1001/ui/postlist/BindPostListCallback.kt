/*
 * Wraps an optional callback so that invoking this does nothing when the callback is null.
 */
package com.bradenex.ghtk1001.ui.postlist

internal class BindPostListCallback(private val onSubmitData: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onSubmitData?.invoke()
    }
}
