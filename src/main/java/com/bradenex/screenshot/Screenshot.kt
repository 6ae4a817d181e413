package com.bradenex.screenshot

import android.graphics.Bitmap

/**
 * A captured screen image.
 */
class Screenshot(val bitmap: Bitmap)

/**
 * The outcome of [ScreenshotManager.makeScreenshot], delivered once it is known.
 */
interface ScreenshotResult {
    fun observe(onSuccess: (Screenshot) -> Unit, onError: (Throwable) -> Unit)
}

/**
 * Makes screenshots of the system screen; the permission answer comes through [onActivityResult].
 */
interface ScreenshotManager {
    fun makeScreenshot(): ScreenshotResult
    fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?)
}
