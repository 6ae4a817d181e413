/*
 * Forwards each LiveData value to a wrapped function. It counts as equal to any Observer adapter
 * wrapping the same function, so LiveData can match and remove it by that function.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunction(private val function: (value: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
