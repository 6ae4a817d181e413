/*
 * Wraps a lambda as a LiveData Observer, passing each value to it.
 */
package com.bradenex.orderprocess.neworderv3.fragment.addaddress

import androidx.lifecycle.Observer

internal class AddressInforFragmentSamObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and hash follow the wrapped lambda, so two wrappers of the same function compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is AddressInforFragmentSamObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
