package com.bradenex.ktxlibrary.camera

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.video.OutputOptions
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.camera.view.video.AudioConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

/**
 * A GCamera implementation that uses CameraX with the Controller approach.
 *
 * @property context The activity context for lifecycle management
 * @property cameraConfig Configuration for the camera
 * @property analyzer Optional image analyzer for processing frames
 */
class GHTKCameraController(
    override var context: ComponentActivity,
    private val previewView: PreviewView,
    override var cameraConfig: CameraConfig = CameraConfig(),
    private val analyzer: ImageAnalysis.Analyzer? = null
) : GCamera {

    private val cameraController = LifecycleCameraController(context)

    private var isInitialized = false

    init {
        // Configure the LifecycleCameraController
        cameraController.apply {
            setCameraSelector(cameraConfig.cameraSelector)
            setImageCaptureMode(cameraConfig.imageCaptureMode)
            setImageCaptureFlashMode(cameraConfig.imageCaptureFlashMode)
            setImageAnalysisBackpressureStrategy(cameraConfig.imageAnalysisBackpressureStrategy)

            // A size is applied only when configured. Otherwise the CameraX default for that use
            // case stays in place.
            if (cameraConfig.previewTargetSize != null) {
                setPreviewTargetSize(CameraController.OutputSize(cameraConfig.previewTargetSize))
            }

            if (cameraConfig.imageAnalysisTargetSize != null) {
                setImageAnalysisTargetSize(CameraController.OutputSize(cameraConfig.imageAnalysisTargetSize))
            }

            if (cameraConfig.imageCaptureTargetSize != null) {
                setImageCaptureTargetSize(CameraController.OutputSize(cameraConfig.imageCaptureTargetSize))
            }

            setVideoCaptureTargetQuality(cameraConfig.videoCaptureTargetQuality)
            enableTorch(cameraConfig.torchEnabled)
            setTapToFocusEnabled(cameraConfig.isTapToFocusEnabled)
            setPinchToZoomEnabled(cameraConfig.isPinToZoomEnabled)
            setImageAnalysisBackgroundExecutor(cameraConfig.imageAnalysisBackgroundExecutor)
            setImageCaptureIoExecutor(cameraConfig.imageCaptureIoExecutor)

            if (analyzer != null) {
                // Analyzer callbacks run on cameraConfig.executor. Without an analyzer, analysis
                // gets no consumer.
                setImageAnalysisAnalyzer(cameraConfig.executor, analyzer)
            }

            // The camera opens and closes with the activity lifecycle until stop() unbinds it.
            bindToLifecycle(context)
        }

        previewView.controller = cameraController
    }

    /**
     * This suspends until the camera is initialized before handing out the controller.
     */
    suspend fun getCameraController(): CameraController {
        initialize()
        return cameraController
    }

    internal suspend fun initialize() {
        if (!isInitialized) {
            withContext(Dispatchers.IO) {
                // initializationFuture.get() blocks until CameraX is ready, so it runs on the IO
                // dispatcher. The flag is set only after get() returns, so a thrown failure leaves
                // it false and the next call waits again.
                cameraController.initializationFuture.get()
                isInitialized = true
            }
        }
    }

    /**
     * Triggers a focus operation at the specified rectangle in the preview.
     *
     * @param focusRect The rectangle to focus on
     * @return The focus result, or false when none is available
     */
    override suspend fun startFocus(previewView: PreviewView, focusRect: Rect): Boolean {
        initialize()
        // The controller's focus call may yield null, which is reported as false.
        return cameraController.startFocus(previewView, focusRect) ?: false
    }

    /**
     * Takes a picture and returns the URI where it was saved.
     *
     * @param outputFileOptions Options for the output file
     * @return Result containing the URI where the image was saved
     */
    override suspend fun takePictureUri(outputFileOptions: ImageCapture.OutputFileOptions): Result<Uri?> {
        initialize()
        return takePictureUri(
            cameraController = cameraController,
            outputFileOptions = outputFileOptions,
            executor = cameraConfig.imageCaptureIoExecutor
        )
    }

    /**
     * Takes a picture and returns the Bitmap.
     *
     * @return Result containing the captured image as a Bitmap
     */
    override suspend fun takePictureBitmap(): Result<Bitmap> {
        initialize()
        return takePictureBitmap(
            cameraController = cameraController,
            executor = cameraConfig.imageCaptureIoExecutor
        )
    }

    /**
     * Records a video and returns the URI where it was saved.
     *
     * @param outputOptions Options for the output file
     * @return Flow containing the URI where the video was saved
     */
    override fun recordVideo(outputOptions: OutputOptions): Flow<Uri?> {
        // Wrapping the single value in a flow defers initialization and recording until
        // collection. Each new collection runs the whole block again and starts a fresh recording.
        return flowOf(outputOptions)
            .transformLatest {
                initialize()
                // This replaces the enabled use-case set with video capture alone while recording.
                // The previous image capture and analysis state is restored when recording ends.
                val previousUseCases =
                    (if (cameraController.isImageCaptureEnabled) CameraController.IMAGE_CAPTURE else 0) or
                        (if (cameraController.isImageAnalysisEnabled) CameraController.IMAGE_ANALYSIS else 0)
                cameraController.setEnabledUseCases(CameraController.VIDEO_CAPTURE)
                try {
                    emitAll(
                        recordVideo(
                            cameraController = cameraController,
                            outputOptions = outputOptions,
                            audioConfig = AudioConfig.create(cameraConfig.enableAudio),
                            executor = cameraConfig.executor
                        )
                    )
                } finally {
                    cameraController.setEnabledUseCases(previousUseCases)
                }
            }
    }

    /**
     * Clears the image analyzer and unbinds the camera.
     */
    override fun stop() {
        // The analyzer is detached before unbinding, so no further frames reach it.
        cameraController.clearImageAnalysisAnalyzer()
        cameraController.unbind()
    }
}
