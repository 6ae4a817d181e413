/*
 * Wraps a Kotlin function as a LiveData Observer, and takes its equality and hash code from the
 * wrapped function, so two adapters built around the same function compare equal.
 */
package com.bradenex.sendrequireorder.script.normalscript

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {

    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter
            && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function(value)
}
