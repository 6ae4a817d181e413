package com.bradenex.internal.gflow

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.resume

/**
 * Passes an item, then drops every item that comes within periodMillis of it.
 */
fun <T> Flow<T>.throttleFirst(periodMillis: Long = 500L): Flow<T> = flow {
    var lastEmission = 0L
    collect { value ->
        val now = System.currentTimeMillis()
        if (lastEmission == 0L || now - lastEmission >= periodMillis) {
            lastEmission = now
            emit(value)
        }
    }
}

/**
 * A flow of the one value of the suspending block.
 */
fun <T> flowFromSuspend(block: suspend () -> T): Flow<T> = flow { emit(block()) }

/**
 * Emits Unit after initialDelayMillis, then every periodMillis, while collected.
 */
fun fixedTickerFlow(periodMillis: Long, initialDelayMillis: Long = 0L): Flow<Unit> = flow {
    delay(initialDelayMillis)
    while (true) {
        emit(Unit)
        delay(periodMillis)
    }
}

/**
 * Resumes only while the continuation is still active (a late callback after cancellation or a
 * second callback is dropped).
 */
fun <T> CancellableContinuation<T>.safeResume(value: T) {
    if (isActive) resume(value)
}
