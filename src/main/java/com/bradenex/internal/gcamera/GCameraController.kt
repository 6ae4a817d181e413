/*
 * Wraps a LifecycleCameraController bound to one PreviewView and implements GCamera by forwarding
 * to top-level camera functions. Construction immediately runs setUp, which unbinds, applies the
 * CameraConfig, rebinds to the lifecycle owner and attaches the controller to the preview. Every
 * suspend operation first passes through getCameraController, which waits once for the
 * controller's initialization future. Recording temporarily narrows the enabled use cases to
 * video, saving the previous ones in useCasesBeforeRecording so that stopRecord can restore them.
 */
package com.bradenex.internal.gcamera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.util.Size
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.video.OutputOptions
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.camera.view.video.AudioConfig
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.camera.camera2.interop.ExperimentalCamera2Interop
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.view.CameraController.IMAGE_ANALYSIS
import androidx.camera.view.CameraController.IMAGE_CAPTURE
import androidx.camera.view.CameraController.OutputSize
import androidx.camera.view.CameraController.VIDEO_CAPTURE
import androidx.camera.view.video.ExperimentalVideo

/**
 * The default config takes its target sizes from the preview view's width and height at the moment
 * the controller is constructed.
 */
internal class GCameraController(
    override var context: Context,
    override var lifecycleOwner: LifecycleOwner,
    private val previewView: PreviewView,
    override var cameraConfig: CameraConfig = CameraConfig(
        imageAnalysisTargetSize = Size(previewView.width, previewView.height),
        imageCaptureTargetSize =  Size(previewView.width, previewView.height),
    ),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : GCamera {

    private val lifecycleCameraController = LifecycleCameraController(context)
    private var isInitialized = false
    /**
     * Holds the image-capture and image-analysis bits that were enabled before recording; null
     * when nothing is saved.
     */
    private var useCasesBeforeRecording: Int? = null

    init {
        setUp(cameraConfig)
    }

    override fun setUp(cameraConfig: CameraConfig)  {
        this.cameraConfig = cameraConfig
        lifecycleCameraController.setUp(context, lifecycleOwner, previewView, cameraConfig)
    }

    /**
     * Blocks on the initialization future on the dispatcher rather than on the caller's thread. If
     * get() throws, isInitialized stays false, the exception propagates, and the next call waits
     * again.
     */
    private suspend fun initialize() {
        if (!isInitialized) {
            withContext(dispatcher) {
                lifecycleCameraController.initializationFuture.get()
                isInitialized = true
            }
        }
    }

    suspend fun getCameraController(): CameraController {
        initialize()
        return lifecycleCameraController
    }

    override suspend fun startFocus(previewView: PreviewView, focusRect: Rect, mode: Int): Boolean {
        return startFocus(
            cameraController = getCameraController(),
            previewView = previewView,
            focusRect = focusRect,
            mode = mode
        )
    }

    override suspend fun takePictureUri(outputFileOptions: ImageCapture.OutputFileOptions): Result<Uri?> {
        return takePictureUri(
            cameraController = getCameraController(),
            outputFileOptions = outputFileOptions,
            executor = cameraConfig.imageCaptureIoExecutor,
        )
    }

    /**
     * Narrows the interface's Result<Bitmap?> to a non-null Bitmap result.
     */
    override suspend fun takePictureBitmap(): Result<Bitmap> {
        return takePictureBitmap(
            cameraController = getCameraController(),
            executor = cameraConfig.imageCaptureIoExecutor
        )
    }

    override suspend fun takePictureImageProxy(): Result<ImageProxy> {
        return takePictureImageProxy(
            cameraController = getCameraController(),
            executor = cameraConfig.imageCaptureIoExecutor
        )
    }

    override fun recordVideo(outputOptions: OutputOptions) {
        lifecycleOwner.lifecycleScope.launch {
            // Passing only VIDEO_CAPTURE leaves the controller's other use cases disabled while
            // recording; stopRecord enables them again.
            getCameraController().apply {
                // Saves only when nothing is saved yet, so a second recordVideo before stopRecord
                // keeps the original set. For example, with capture and analysis enabled it stores
                // IMAGE_CAPTURE or IMAGE_ANALYSIS; with neither enabled it stores 0.
                if (useCasesBeforeRecording == null) useCasesBeforeRecording =
                    (if (isImageCaptureEnabled) IMAGE_CAPTURE else 0) or
                        (if (isImageAnalysisEnabled) IMAGE_ANALYSIS else 0)
                setEnabledUseCases(CameraController.VIDEO_CAPTURE)
            }
            recordVideo(
                cameraController = getCameraController(),
                outputOptions = outputOptions,
                audioConfig = AudioConfig.create(cameraConfig.isAudioEnabled),
                executor = cameraConfig.executor,
            )
        }
    }

    /**
     * If recordVideo's coroutine has not yet saved the use cases, nothing is restored. The saved
     * value never includes VIDEO_CAPTURE, so video capture ends up disabled after restoring.
     */
    override fun stopRecord() {
        stopRecording()
        useCasesBeforeRecording?.let { lifecycleCameraController.setEnabledUseCases(it) }
        useCasesBeforeRecording = null
    }

    /**
     * Clears the analyzer before unbinding, in the same order setUp uses before reconfiguring.
     */
    override fun stop() {
        lifecycleCameraController.clearImageAnalysisAnalyzer()
        lifecycleCameraController.unbind()
    }
}

/**
 * Reconfigures the controller from scratch: it clears and unbinds, sets use cases and the camera
 * selector, then configures only the use cases the controller reports as enabled, and finally
 * rebinds and attaches to the preview. Binding happens after all settings, so the bound session
 * reflects the new configuration.
 */
@ExperimentalCamera2Interop
@ExperimentalGetImage
@ExperimentalVideo
@ExperimentalCamera
fun LifecycleCameraController.setUp(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    previewView: PreviewView,
    cameraConfig: CameraConfig = CameraConfig(
        previewTargetSize = Size(previewView.width, previewView.height),
        imageCaptureTargetSize = Size(previewView.width, previewView.height),
    )
) {
    clearImageAnalysisAnalyzer()
    unbind()

    // A null result leaves the controller's current use cases untouched; these then decide which
    // of the blocks below run.
    cameraConfig.enableUseCases?.let { enabledUseCases = it }

    cameraSelector = cameraConfig.cameraSelector

    cameraConfig.previewTargetSize?.also { setPreviewTargetSize(OutputSize(it)) }

    // The controller's own use-case state decides what gets configured
    if (isImageCaptureEnabled) {
        imageCaptureMode = cameraConfig.imageCaptureMode

        imageCaptureFlashMode = cameraConfig.imageCaptureFlashMode

        cameraConfig.imageCaptureTargetSize?.also { setImageCaptureTargetSize(OutputSize(it)) }

        imageCaptureIoExecutor = cameraConfig.imageCaptureIoExecutor
    }

    // A quality selector is computed only when video capture is enabled.
    if (isVideoCaptureEnabled) videoCaptureQualitySelector =
        context.getQualitySelector(cameraConfig)

    if (isImageAnalysisEnabled) {
        imageAnalysisBackpressureStrategy = cameraConfig.imageAnalysisBackpressureStrategy

        cameraConfig.imageAnalysisTargetSize?.also { setImageAnalysisTargetSize(OutputSize(it)) }

        imageAnalysisBackgroundExecutor = cameraConfig.imageAnalysisBackgroundExecutor

        // The analyzer runs on cameraConfig.executor, separate from the background executor set
        // above.
        cameraConfig.analyzer?.also {
            setImageAnalysisAnalyzer(cameraConfig.executor, it)
        }
    }

    enableTorch(cameraConfig.isTorchEnabled)
    isTapToFocusEnabled = cameraConfig.isTapToFocusEnabled
    isPinchToZoomEnabled = cameraConfig.isPinToZoomEnabled

    bindToLifecycle(lifecycleOwner)

    // Attaching last means the preview shows the controller only once it is bound.
    previewView.controller = this
}

/**
 * Equals the bitwise OR of the enabled flags, or null when none is set. For example, capture plus
 * video enabled gives IMAGE_CAPTURE or VIDEO_CAPTURE; the three-flag case is checked first so that
 * no narrower branch matches it.
 */
private val CameraConfig.enableUseCases: Int?
    get() = when {
        isImageCaptureEnabled && isImageAnalysisEnabled && isVideoCaptureEnabled -> IMAGE_CAPTURE or IMAGE_ANALYSIS or VIDEO_CAPTURE
        isImageCaptureEnabled && isImageAnalysisEnabled -> IMAGE_CAPTURE or IMAGE_ANALYSIS
        isImageCaptureEnabled && isVideoCaptureEnabled -> IMAGE_CAPTURE or VIDEO_CAPTURE
        isImageAnalysisEnabled && isVideoCaptureEnabled -> IMAGE_ANALYSIS or VIDEO_CAPTURE
        isImageCaptureEnabled -> IMAGE_CAPTURE
        isImageAnalysisEnabled -> IMAGE_ANALYSIS
        isVideoCaptureEnabled -> VIDEO_CAPTURE
        else -> null
    }
