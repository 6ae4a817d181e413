/*
 * Adapts a Kotlin function into a LiveData Observer. It also implements FunctionAdapter, so two
 * adapters that wrap the same function compare equal.
 */
package com.example.gchat.internalchat.soschat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, which
     * matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Every value, null included, goes straight to the function.
     */
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}
