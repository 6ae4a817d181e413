/*
 * Adapts a one-argument function to a LiveData Observer that forwards each value; equality and
 * hash follow the wrapped function, so two adapters around the same function count as one
 * observer.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class NewDetailOrderFragmentObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && this.functionDelegate == (other as FunctionAdapter).functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(t: Any?) = function(t)
}
