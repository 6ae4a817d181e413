/*
 * Adapts a one-argument function into a LiveData Observer that forwards each changed value to that
 * function.
 */
package com.bradenex.gbusiness.xproject.messenger.v2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
            return function
        }

    /**
     * Equality and hash follow the wrapped function, so two wrappers around one function compare
     * equal, as do other observers that adapt it.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.functionDelegate
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
