/*
 * Binds a group of CameraX use cases to the activity's lifecycle when constructed, then serves
 * focus, photo, video and stop calls on them. Construction unbinds earlier bindings, groups the
 * given use cases (with the preview view's viewport when one exists), binds them with the
 * configured selector, sets the torch and installs a touch listener for pinch zoom and tap focus.
 * The first use case of each type is kept, and a call that needs a missing one yields a null
 * result instead of failing.
 */
package com.bradenex.ktxlibrary.camera

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.activity.ComponentActivity
import androidx.camera.core.Camera
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.core.UseCaseGroup
import androidx.camera.video.OutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.view.PreviewView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class GHTKCameraX(
    override var context: ComponentActivity,
    private val previewView: PreviewView,
    override var cameraConfig: CameraConfig = CameraConfig(),
    vararg useCase: UseCase
) : GCamera {
    private val useCaseGroup: UseCaseGroup
    private val camera: Camera
    private val preview: Preview?
    private val imageCapture: ImageCapture?
    private val imageAnalysis: ImageAnalysis?
    private val videoCapture: VideoCapture<Recorder>?

    init {
        // Unbinding first leaves this group as the only one bound on the provider, dropping
        // bindings made elsewhere.
        context.processCameraProvider.unbindAll()
        useCaseGroup = UseCaseGroup.Builder().apply {
            // Without a viewport the group is built unchanged, so outputs are not cropped to match
            // the preview.
            previewView.viewPort?.let {
                setViewPort(it)
            }
            useCase.forEach(::addUseCase)
        }.build()
        val boundCamera = context.processCameraProvider
            .bindToLifecycle(context, cameraConfig.cameraSelector, useCaseGroup)

        boundCamera.cameraControl.enableTorch(cameraConfig.torchEnabled)

        val tapToZoomListener  =
            ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // Falls back to 1x before any zoom state is published; at 2.0x a pinch with
                // scaleFactor 1.1 asks for 2.2x.
                val currentZoomRatio: Float =
                    boundCamera.cameraInfo.zoomState.value?.zoomRatio ?: 1F
                val delta = detector.scaleFactor
                boundCamera.cameraControl.setZoomRatio(currentZoomRatio * delta)
                return true
            }
        })
        // Every event reaches the scale detector before tap handling, so the last finger lifting
        // after a pinch also ends in ACTION_UP and starts a focus there.
        previewView.setOnTouchListener { _, event ->
            previewView.performClick()

            // Pinch to zoom
            if (cameraConfig.isPinToZoomEnabled) {
                tapToZoomListener.onTouchEvent(event)
            }
            // Tap to focus
            if (cameraConfig.isTapToFocusEnabled) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Claiming ACTION_DOWN keeps the rest of the gesture, including the
                        // ACTION_UP that focuses, coming to this listener.
                        return@setOnTouchListener true
                    }

                    MotionEvent.ACTION_UP -> {
                        // The factory maps view coordinates to camera coordinates, so the tap
                        // point matches what the preview shows.
                        val meteringPoint = previewView.meteringPointFactory.createPoint(event.x, event.y)
                        // Build the focus action
                        val focusMeteringAction = FocusMeteringAction.Builder(
                            meteringPoint
                        ).build()

                        // Start focusing
                        boundCamera.cameraControl.startFocusAndMetering(focusMeteringAction)
                        return@setOnTouchListener true
                    }
                    else -> return@setOnTouchListener false
                }
            }
            // With tap focus off, every event is consumed here.
            true
        }
        this.camera = boundCamera
        // If several use cases of one type were passed, only the first is used by the methods
        // below.
        this.preview = useCase.filterIsInstance<Preview>().firstOrNull()
        this.imageCapture = useCase.filterIsInstance<ImageCapture>().firstOrNull()
        this.imageAnalysis = useCase.filterIsInstance<ImageAnalysis>().firstOrNull()
        this.videoCapture = useCase.filterIsInstance<VideoCapture<Recorder>>().firstOrNull()
    }

    override suspend fun startFocus(previewView: PreviewView, focusRect: Rect): Boolean {
        return camera.startFocus(previewView, focusRect)
    }

    /**
     * Returns success(null) when no ImageCapture was passed, so callers must treat null apart from
     * a failure.
     */
    override suspend fun takePictureUri(outputFileOptions: ImageCapture.OutputFileOptions): Result<Uri?> {
        return (imageCapture?.takePictureUri(outputFileOptions, cameraConfig.imageCaptureIoExecutor)
            ?: return Result.success(null))
    }

    override suspend fun takePictureBitmap(): Result<Bitmap?> {
        return (imageCapture?.takePictureBitmap(cameraConfig.imageCaptureIoExecutor)
            ?: return Result.success(null))
    }

    /**
     * With no VideoCapture bound, the flow emits a single null.
     */
    override fun recordVideo(
        outputOptions: OutputOptions
    ): Flow<Uri?> {
        return videoCapture?.cameraxRecordVideo(this.context, outputOptions, cameraConfig)
            ?: flowOf(null)
    }

    /**
     * Only the constructor binds, so after this the instance cannot capture again.
     */
    override fun stop() {
        context.processCameraProvider.unbindAll()
    }
}
