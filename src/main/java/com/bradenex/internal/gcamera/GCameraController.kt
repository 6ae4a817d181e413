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

/**
 * The default config reads the preview's width and height at construction; before the view is laid
 * out, both are 0.
 */
internal class GCameraController(
    override var context: Context,
    override var lifecycleOwner: LifecycleOwner,
    private val previewView: PreviewView,
    override var cameraConfig: CameraConfig = CameraConfig(
        analysisResolution = Size(previewView.width, previewView.height),
        captureResolution =  Size(previewView.width, previewView.height),
    ),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : GCamera {

    private val lifecycleCameraController = LifecycleCameraController(context)
    private var isInitialized = false

    /**
     * This must stay below the lifecycleCameraController declaration, which setUp uses and which
     * is null until its initializer runs.
     */
    init {
        setUp(cameraConfig)
    }

    override fun setUp(cameraConfig: CameraConfig)  {
        this.cameraConfig = cameraConfig
        setUp(lifecycleCameraController, context, lifecycleOwner, previewView, cameraConfig)
    }

    /**
     * Blocks on the controller's future off the caller's thread. If get() throws, the flag stays
     * false, so the next call waits again.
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

    override suspend fun takePictureUri(outputFileOptions: ImageCapture.OutputFileOptions): Result<Uri> {
        return takePictureUri(
            cameraController = getCameraController(),
            outputFileOptions = outputFileOptions,
            executor = cameraConfig.imageCaptureIoExecutor,
        )
    }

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
        // Launched in the owner's scope, so this returns before recording starts and stops if the
        // lifecycle is destroyed.
        lifecycleOwner.lifecycleScope.launch {
            // Passing only VIDEO_CAPTURE leaves the controller's other use cases disabled while
            // recording.
            getCameraController().setEnabledUseCases(CameraController.VIDEO_CAPTURE)
            recordVideo(
                cameraController = getCameraController(),
                outputOptions = outputOptions,
                audioConfig = AudioConfig.create(cameraConfig.isAudioEnabled),
                executor = cameraConfig.executor,
            )
        }
    }

    override fun stop() {
        lifecycleCameraController.clearImageAnalysisAnalyzer()
        lifecycleCameraController.unbind()
    }
}
