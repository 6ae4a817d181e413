package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/*
Wraps a function as a LiveData Observer; two wrappers are equal when they wrap the same function.
 */
internal class ObserverFunctionAdapter<T: Any?> (
    private val function: (T) -> Unit
): Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash follow the wrapped function, so two wrappers around one lambda count as
     * the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter
                && getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        return function.invoke(value)
    }
}
