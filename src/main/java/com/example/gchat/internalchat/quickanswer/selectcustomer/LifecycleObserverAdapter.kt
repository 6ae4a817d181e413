/*
 * Wraps a one-argument function as a LiveData Observer and passes each onChanged value to it.
 * Equality and hash code come from the wrapped function, so two adapters around the same function
 * are equal.
 */
package com.example.gchat.internalchat.quickanswer.selectcustomer

import androidx.lifecycle.Observer

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class LifecycleObserverAdapter<T>(private val function: Function1<@ParameterName(name = "p1") T, Unit>) :
    Observer<T>,
    FunctionAdapter {

    override fun getFunctionDelegate() = function

    override fun onChanged(p1: T) {
        function.invoke(p1)
    }

    override fun equals(other: Any?): Boolean {
        val thisFun = functionDelegate

        // Only an object that is both an Observer and a FunctionAdapter is compared by its
        // delegate; anything else yields null, which never equals the non-null function.
        val otherFun =
            if (other is Observer<*> && other is FunctionAdapter)
                other.functionDelegate
            else
                null

        return thisFun == otherFun
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
