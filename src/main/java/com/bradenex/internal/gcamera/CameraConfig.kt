package com.bradenex.internal.gcamera

import android.graphics.ImageFormat
import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.video.Quality
import java.util.concurrent.ExecutorService

/**
 * Configures how the camera is set up and controls the behavior of the GCamera composable.
 */
data class CameraConfig(
    /**
     * Camera to use.
     */
    val cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA,

    /**
     * Executor used for CameraX.
     *
     * Defaults to [defaultExecutor].
     */
    val executor: ExecutorService = defaultExecutor,

    /**
     * Whether to enable or disable [Preview].
     */
    val isPreviewEnabled: Boolean = true,

    /**
     * Whether to enable or disable [ImageCapture].
     */
    val isImageCaptureEnabled: Boolean = true,

    /**
     * Whether to enable or disable [ImageAnalysis].
     */
    val isImageAnalysisEnabled: Boolean = false,

    /**
     * Whether to enable or disable [VideoCapture].
     */
    val isVideoCaptureEnabled: Boolean = false,

    /**
     * Enable audio for video capture.
     */
    val isAudioEnabled: Boolean = false,

    /**
     * Enable torch while the camera is active.
     */
    val isTorchEnabled: Boolean = false,

    /**
     * Add a tap-to-focus listener.
     */
    val isTapToFocusEnabled: Boolean = true,

    /**
     * Add a pinch-to-zoom listener.
     */
    val isPinToZoomEnabled: Boolean = true,

    /**
     * Image format used while taking pictures.
     */
    val imageCaptureFormat: Int = ImageFormat.JPEG,

    /**
     * Image format used for [ImageAnalysis].
     */
    val imageAnalysisFormat: Int = ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888,

    /**
     * Image capture mode.
     */
    val imageCaptureMode: Int = ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY,

    /**
     * Image capture flash mode.
     */
    val imageCaptureFlashMode: Int = ImageCapture.FLASH_MODE_AUTO,


    /**
     * [Size] used for [Preview].
     */
    val previewTargetSize: Size? = Size(
         /* width = */ 720,
         /* height = */ 1280
    ),

    /**
     * [Size] used for [ImageAnalysis].
     */
    val imageAnalysisTargetSize: Size? = Size(
        /* width = */ 720,
        /* height = */ 1280
    ),

    /**
     * [Size] used for [ImageCapture].
     */
    val imageCaptureTargetSize: Size? = Size(
        /* width = */ 720,
        /* height = */ 1280
    ),

    /**
     * [Quality] used for [VideoCapture].
     */
    val videoCaptureTargetQuality: Quality? = Quality.HIGHEST,


    /**
     * Sets an [ImageAnalysis.Analyzer] for use with the GCamera component.
     */
    val analyzer: ImageAnalysis.Analyzer? = null,

    /**
     * Executor used for [ImageAnalysis].
     *
     * Defaults to [defaultExecutor].
     */
    val imageAnalysisBackgroundExecutor: ExecutorService = defaultExecutor,

    /**
     * Executor used for [ImageCapture] IO operations.
     *
     * Defaults to [defaultExecutor].
     */
    val imageCaptureIoExecutor: ExecutorService = defaultExecutor,

    /**
     * Image analysis backpressure strategy.
     *
     * Defaults to [ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST], which will
     * only deliver the most recently available frame for analysis.
     */
    val imageAnalysisBackpressureStrategy: Int = ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST,

    /**
     * ImageAnalysis resolution mode.
     *
     * Defaults to [ResolutionSelector.PREFER_HIGHER_RESOLUTION_OVER_CAPTURE_RATE], which prefers
     * high resolution over frame rate.
     */
    val allowedResolutionMode: Int = ResolutionSelector.PREFER_HIGHER_RESOLUTION_OVER_CAPTURE_RATE,

    /**
     * Aspect ratio strategy.
     *
     * Defaults to [AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY], which tries 4:3.
     *
     */
    val aspectRatioStrategy: AspectRatioStrategy = AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY,
)
