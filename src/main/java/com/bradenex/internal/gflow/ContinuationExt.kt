package com.bradenex.internal.gflow

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes only while the continuation is still active: an activity result that arrives after the
 * caller was cancelled is dropped instead of throwing. Only suspendCancellableCoroutine is accepted.
 */
fun <T> Continuation<T>.safeResume(value: T) {
    if (this is CancellableContinuation<T>) {
        if (isActive) resume(value)
    } else {
        throw IllegalStateException("Must use suspendCancellableCoroutine instead of suspendCoroutine")
    }
}
