/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each value it receives to that
 * function.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Two wrappers around the same function compare equal and share a hashCode, so a new wrapper
     * matches an earlier one in equality-based lookups.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }
}
