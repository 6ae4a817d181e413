/*
 * Wraps a plain function as a LiveData observer whose equality and hash follow the wrapped
 * function, so two wrappers of the same function compare equal.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Co lệnh đơn giản khi livedata thay đổi
 */
private class FunctionObserver(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter
            && getFunctionDelegate() == other.functionDelegate

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    /**
     * Hands each new value straight to the function.
     */
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
