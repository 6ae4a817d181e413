/*
 * Adapts a plain function into a LiveData Observer that passes each changed value straight to it.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class OrderPillarFragmentObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and hashCode rest only on the wrapped function, so two wrappers around one function
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }

        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override val functionDelegate: Function<*>
        get() = function
}
