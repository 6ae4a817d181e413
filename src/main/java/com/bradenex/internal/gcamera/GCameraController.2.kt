package com.bradenex.internal.gcamera

import android.content.Context
import android.util.Size
import androidx.camera.camera2.interop.ExperimentalCamera2Interop
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.view.CameraController.IMAGE_ANALYSIS
import androidx.camera.view.CameraController.IMAGE_CAPTURE
import androidx.camera.view.CameraController.OutputSize
import androidx.camera.view.CameraController.VIDEO_CAPTURE
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.camera.view.video.ExperimentalVideo
import androidx.lifecycle.LifecycleOwner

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
    // The controller is unbound and its old analyzer cleared before any setting changes, so
    // nothing from a previous call stays attached.
    clearImageAnalysisAnalyzer()
    unbind()

    // Null when the config enables no use case; the controller then keeps whatever use cases it
    // already had enabled.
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

    if (isVideoCaptureEnabled) videoCaptureQualitySelector =
        context.getQualitySelector(cameraConfig)

    if (isImageAnalysisEnabled) {
        imageAnalysisBackpressureStrategy = cameraConfig.imageAnalysisBackpressureStrategy

        cameraConfig.imageAnalysisTargetSize?.also { setImageAnalysisTargetSize(OutputSize(it)) }

        imageAnalysisBackgroundExecutor = cameraConfig.imageAnalysisBackgroundExecutor

        // The analyzer runs on cameraConfig.executor, not on the background executor set above,
        // and only when analysis is enabled.
        cameraConfig.analyzer?.also {
            setImageAnalysisAnalyzer(cameraConfig.executor, it)
        }
    }

    enableTorch(cameraConfig.isTorchEnabled)
    isTapToFocusEnabled = cameraConfig.isTapToFocusEnabled
    isPinchToZoomEnabled = cameraConfig.isPinToZoomEnabled

    // Binding comes after every setting, so the camera opens with this configuration; the preview
    // view is attached last.
    bindToLifecycle(lifecycleOwner)

    previewView.controller = this
}

/**
 * ORs the flag of each enabled use case, e.g. capture plus video gives IMAGE_CAPTURE or
 * VIDEO_CAPTURE; null when none is enabled.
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
