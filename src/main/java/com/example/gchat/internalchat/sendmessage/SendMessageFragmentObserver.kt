/*
 * Wraps a plain function as a LiveData Observer and forwards each value to it.
 */
package com.example.gchat.internalchat.sendmessage

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class SendMessageFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * Two such observers are equal when they wrap the same function, so hashCode also comes from
     * the function.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        function(t)
    }
}
