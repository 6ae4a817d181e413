/*
 * Coroutine exception handler that turns any uncaught failure into the invalid-detection string,
 * emitted on the fragment's invalidDetection flow.
 */
package com.bradenex.internal.gekyc.presentation

import androidx.lifecycle.lifecycleScope

import com.bradenex.internal.gekyc.R

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class InvalidDetectionExceptionHandler(
    private val fragment: CaptureStaffFragment,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception is not inspected, and handleException cannot suspend, so the emit runs in
        // a new coroutine on the fragment's lifecycle scope.
        fragment.lifecycleScope.launch {
            fragment.invalidDetection.emit(
                fragment.getString(R.string.gekyc_invalid_detection)
            )
        }
    }
}
