/*
 * Lets callers without coroutines consume a Flow through callbacks. collect launches the
 * collection in the held scope and reports start, each value and completion to an
 * OperatorCallback. close cancels that scope along with any collection still running in it.
 */
package com.bradenex.internal.gflow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class JavaFlow<T>(private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default)) {

    interface OperatorCallback<T>{
        fun onStart() {}
        fun onCompletion(thr: Throwable?) {}
        fun onResult(result: T)
    }

    fun collect(flow: Flow<T>, operatorCallback: OperatorCallback<T>) {
        coroutineScope.launch {
           flow.onStart { operatorCallback.onStart() }
               .onCompletion { operatorCallback.onCompletion(it) }
               .catch { }
               .collect{
                   operatorCallback.onResult(it)
               }
        }
    }

    fun close() {
        coroutineScope.cancel()
    }


}
