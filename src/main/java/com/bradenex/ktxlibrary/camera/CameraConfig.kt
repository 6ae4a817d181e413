/*
 * Bundles CameraX session settings, such as lens, capture and flash modes, target sizes, gesture
 * toggles and executors, into one immutable value where every field has a default. Callers
 * override only what they need.
 */
package com.bradenex.ktxlibrary.camera

import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.video.Quality
import java.util.concurrent.ExecutorService

/**
 * The three executor defaults call getDefaultExecutor() again on each construction, while copy()
 * keeps the existing executors. Equality also compares these executors, so otherwise identical
 * configs built separately can differ.
 */
data class CameraConfig constructor(
    val cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA,
    @ImageCapture.CaptureMode
    val imageCaptureMode: Int = ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY,
    @ImageCapture.FlashMode
    val imageCaptureFlashMode: Int = ImageCapture.FLASH_MODE_AUTO,
    val enableAudio: Boolean = false,

    /*
     * Think of Target Size as reference for CameraX
     * */

    val previewTargetSize: Size? = null,
    val imageAnalysisTargetSize: Size? = null,
    val imageCaptureTargetSize: Size? = null,
    val videoCaptureTargetQuality: Quality? = Quality.HIGHEST,

    val torchEnabled: Boolean = false,
    val isTapToFocusEnabled: Boolean = true,
    val isPinToZoomEnabled: Boolean = true,

    val imageAnalysisBackgroundExecutor: ExecutorService = getDefaultExecutor(),
    val imageCaptureIoExecutor: ExecutorService = getDefaultExecutor(),
    val executor: ExecutorService = getDefaultExecutor(),
    @ImageAnalysis.BackpressureStrategy
    val imageAnalysisBackpressureStrategy: Int = ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST
)
