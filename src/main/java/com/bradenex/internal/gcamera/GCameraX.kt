/*
 * Wraps CameraX behind the GCamera interface. setUp builds a use case group from a CameraConfig,
 * binds it to the lifecycle owner, sets the torch, attaches pinch-zoom and tap-to-focus handling
 * to the preview view, and caches the bound Camera and each use case it finds. The capture, focus
 * and recording methods delegate to extension functions on those cached objects and return null
 * results when one is absent. Calling setUp again rebinds from a new config, and stop clears the
 * analyzer before unbinding.
 */
package com.bradenex.internal.gcamera

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.util.Size
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.camera.camera2.interop.ExperimentalCamera2Interop
import androidx.camera.core.Camera
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.video.OutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.view.PreviewView
import androidx.camera.view.video.ExperimentalVideo
import androidx.lifecycle.LifecycleOwner

/**
 * The default config sizes both preview and capture targets from the preview view's width and
 * height as read at construction.
 */
@ExperimentalGetImage
@ExperimentalCamera2Interop
@ExperimentalVideo
@ExperimentalCamera
internal class GCameraX(
    override var context: Context,
    override var lifecycleOwner: LifecycleOwner,
    private val previewView: PreviewView,
    override var cameraConfig: CameraConfig = CameraConfig(
        previewTargetSize = Size(previewView.width, previewView.height),
        imageCaptureTargetSize = Size(previewView.width, previewView.height),
    ),
) : GCamera {

    /**
     * Replaced on each setUp call from the bound group's use cases and camera.
     */
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var videoCapture: VideoCapture<Recorder>? = null
    private var useCaseGroup: UseCaseGroup? = null
    private var camera: Camera? = null

    init {
        videoCapture = useCaseGroup?.useCases?.filterIsInstance<VideoCapture<*>>()?.firstOrNull()
                as VideoCapture<Recorder>?
        setUp(cameraConfig)
    }

    override fun setUp(cameraConfig: CameraConfig) {
        // Unbinding first releases whatever an earlier setUp bound, so rebinding with a new config
        // starts from no bound use cases.
        context.processCameraProvider.unbindAll()
        this.cameraConfig = cameraConfig
        useCaseGroup = context.createUseCaseGroup(previewView, cameraConfig)
        useCaseGroup?.let { useCaseGroup ->
            val camera = context.processCameraProvider.bindToLifecycle(
                lifecycleOwner,
                cameraConfig.cameraSelector,
                useCaseGroup
            )

            camera.cameraControl.enableTorch(cameraConfig.isTorchEnabled)

            val scaleGestureDetector = ScaleGestureDetector(context,
                object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    override fun onScale(detector: ScaleGestureDetector): Boolean {
                        // Zoom scales from the current ratio, or from 1 when no zoom state is
                        // known yet; at ratio 2.0 a pinch with scale factor 1.1 requests 2.2.
                        val currentZoomRatio = camera.cameraInfo.zoomState.value?.zoomRatio ?: 1F
                        camera.cameraControl.setZoomRatio(currentZoomRatio * detector.scaleFactor)
                        return true
                    }
                })

            previewView.setOnTouchListener { _, event ->
                previewView.performClick()

                if (cameraConfig.isPinToZoomEnabled)
                    scaleGestureDetector.onTouchEvent(event)

                if (cameraConfig.isTapToFocusEnabled) {
                    when (event.action) {
                        // Consuming ACTION_DOWN keeps the rest of the gesture, including
                        // ACTION_UP, coming to this listener. Focus then starts on release at the
                        // lifted point, mapped through the view's metering point factory.
                        MotionEvent.ACTION_DOWN -> true
                        MotionEvent.ACTION_UP -> {
                            val factory = previewView.meteringPointFactory
                            val point = factory.createPoint(event.x, event.y)
                            val action = FocusMeteringAction.Builder(point).build()
                            camera.cameraControl.startFocusAndMetering(action)
                            true
                        }
                        else -> false
                    }
                } else {
                    true
                }
            }
            // The listener captures the local camera, not this field.
            this.camera = camera

            // Each lookup takes the first use case of its type and leaves the field null if the
            // group has none.
            preview = useCaseGroup.useCases
                .filterIsInstance<Preview>()
                .firstOrNull()

            imageCapture = useCaseGroup.useCases
                .filterIsInstance<ImageCapture>()
                .firstOrNull()

            imageAnalysis = useCaseGroup.useCases
                .filterIsInstance<ImageAnalysis>()
                .firstOrNull()

            videoCapture = useCaseGroup.useCases
                .filterIsInstance<VideoCapture<*>>()
                .firstOrNull() as VideoCapture<Recorder>?
        }
    }

    /**
     * Returns null when no camera has been bound yet.
     */
    override suspend fun startFocus(
        previewView: PreviewView,
        focusRect: Rect,
        mode: Int
    ): Boolean? = camera?.startFocus(previewView, focusRect)

    /**
     * A missing ImageCapture yields a successful null result rather than a failure, so callers
     * must check the value as well as the outcome.
     */
    override suspend fun takePictureUri(
        outputFileOptions: ImageCapture.OutputFileOptions,
    ): Result<Uri?> = imageCapture
        ?.takePictureUri(outputFileOptions, cameraConfig.imageCaptureIoExecutor)
        ?: Result.success(null)

    override suspend fun takePictureBitmap(): Result<Bitmap?> = imageCapture
        ?.takePictureBitmap(cameraConfig.imageCaptureIoExecutor)
        ?: Result.success(null)

    override suspend fun takePictureImageProxy(): Result<ImageProxy?> = imageCapture
        ?.takePictureImageProxy(cameraConfig.imageCaptureIoExecutor)
        ?: Result.success(null)

    @SuppressLint("MissingPermission")
    override fun recordVideo(outputOptions: OutputOptions) {
        // Does nothing when the group has no VideoCapture.
        videoCapture?.cameraxRecordVideo(
            context, outputOptions, cameraConfig
        )
    }

    override fun stop() {
        // The analyzer is cleared before unbinding so it receives no further frames.
        imageAnalysis?.clearAnalyzer()
        context.processCameraProvider.unbindAll()
    }
}
