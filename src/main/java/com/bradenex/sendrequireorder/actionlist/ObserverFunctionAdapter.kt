/*
 * Adapts a one-argument function into a LiveData Observer, so each changed value is passed
 * straight to that function.
 */
package com.bradenex.sendrequireorder.actionlist

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    /**
     * Equality and hash both rest on the wrapped function, so two adapters around the same
     * function compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
