/*
 * Adapts a plain function to a LiveData Observer by passing each changed value straight to it.
 */
package com.bradenex.ghtk1001.ui.postlist

import androidx.lifecycle.Observer

import kotlin.Function

import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter(
  private val function: (Any) -> Unit) : Observer<Any>, FunctionAdapter {

    override fun onChanged(value: Any) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality compares only the wrapped functions, so two adapters around one function are equal,
     * matching hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = this.functionDelegate.hashCode()
}
