package com.bradenex.shopbase.utils

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes only while the continuation is still active: a dialog button pressed after the waiting
 * coroutine was cancelled, or pressed a second time, is dropped.
 */
fun <T> safeResume(continuation: CancellableContinuation<T>, value: T) {
    if (continuation.isActive) continuation.resume(value)
}

@JvmName("safeResumeContinuation")
fun <T> CancellableContinuation<T>.safeResume(value: T) = safeResume(this, value)
