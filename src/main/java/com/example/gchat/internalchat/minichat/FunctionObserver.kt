/*
 * LiveData observer that forwards each emitted value to a wrapped function; equality and hashing
 * follow that function, so two observers wrapping the same function compare equal.
 */
package com.example.gchat.internalchat.minichat

import androidx.lifecycle.Observer

internal class FunctionObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
