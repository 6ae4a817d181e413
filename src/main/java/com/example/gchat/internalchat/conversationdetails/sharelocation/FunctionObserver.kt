/*
 * Wraps a (Any?) -> Unit function as a LiveData Observer and passes each changed value to it.
 */
package com.example.gchat.internalchat.conversationdetails.sharelocation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(

    private val function: (Any?) -> Unit

) : Observer<Any?>, FunctionAdapter {

    override val functionDelegate: Function<*>

        get() = function

    override fun onChanged(value: Any?) {

        function(value)

    }

    /**
     * Two observers are equal when both wrap the same function delegate, and hashCode follows that
     * delegate, so the same lambda matches itself.
     */
    override fun equals(other: Any?): Boolean =

        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

}
