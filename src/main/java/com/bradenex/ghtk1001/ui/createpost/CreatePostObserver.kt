/*
 * Wraps a function as a LiveData Observer that hands each changed value to it; hashCode uses the
 * function, consistent with equals.
 */
package com.bradenex.ghtk1001.ui.createpost

import androidx.lifecycle.Observer

internal class CreatePostObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) = function(value)

    // Observers wrapping the same function are equal.
    override fun equals(other: Any?) = other is CreatePostObserver && function == other.function

    override fun hashCode() = function.hashCode()
}
