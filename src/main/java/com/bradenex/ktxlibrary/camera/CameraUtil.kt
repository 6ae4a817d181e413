/*
 * Extension helpers over CameraX cover several jobs: reading the process camera provider, checking
 * camera capabilities, building Preview and ImageAnalysis use cases, focusing on a tapped region,
 * and tearing down. The capability checks read Camera2 characteristics of the first camera a
 * selector matches. The two builders keep each use case's target rotation in step with device
 * orientation. The capability checks and stopCameraXCamera reach the provider through
 * processCameraProvider, so each call waits on the provider future. The focus helpers turn a
 * rectangle's centre into a metering point, check support, then wait for the focus result on a
 * given dispatcher.
 */
package com.bradenex.ktxlibrary.camera

import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.os.Build
import android.util.Log
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A single shared thread runs the analyzers set by createImageAnalysis, so frames reach an
 * analyzer one at a time.
 */
val defaultExecutor: ExecutorService = Executors.newSingleThreadExecutor()
/**
 * Blocks the calling thread until the provider future completes, and each read calls getInstance
 * again.
 */
val Context.processCameraProvider: ProcessCameraProvider
    get() = ProcessCameraProvider.getInstance(this).get()

/**
 * Returns false below API 24, when no camera matches the selector, or when the hardware level
 * characteristic is absent.
 */
fun Context.isLevel3CameraSupported(cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA): Boolean {
    val isLevel3 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        cameraSelector
            .filter(processCameraProvider.availableCameraInfos)
            .firstOrNull()
            ?.let(Camera2CameraInfo::from)?.let { cameraInfo ->
                cameraInfo.getCameraCharacteristic(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
                    ?.let {
                        it == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_3
                    }
            } ?: false
    } else false
    return isLevel3
}

/**
 * The flag holds the negative case, where zero autofocus regions means unsupported. A maximum of 0
 * returns false and a maximum of 1 returns true. No matching camera or a missing value falls back
 * to false and returns true. Below API 24 the flag is true, so the result is false.
 */
fun Context.hasAutoFocus(cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA): Boolean {
    val unsupportedAutoFocus = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        cameraSelector
            .filter(processCameraProvider.availableCameraInfos)
            .firstOrNull()
            ?.let(Camera2CameraInfo::from)?.let { cameraInfo ->
                cameraInfo.getCameraCharacteristic(CameraCharacteristics.CONTROL_MAX_REGIONS_AF)
                    ?.let {
                        it == 0
                    }
            } ?: false
    } else true
    return !unsupportedAutoFocus
}

fun Context.createPreview(
    previewView: PreviewView,
    cameraConfig: CameraConfig = CameraConfig()
): Preview {
    // The initial rotation is read from the preview view's display, so the view is expected to be
    // attached to one.
    val builder = Preview
        .Builder()
        .setTargetRotation(previewView.display.rotation)
    // A target resolution is set only when the config supplies a size, and otherwise CameraX
    // chooses.
    cameraConfig.previewTargetSize?.let { builder.setTargetResolution(it) }
    val preview = builder
        .build()
    preview.setSurfaceProvider(previewView.surfaceProvider)

    // Device degrees are bucketed into 90-degree bands centred on 0, 90, 180 and 270, and they map
    // to the opposite Surface rotation, so 90 (band 45..134) becomes ROTATION_270. Anything
    // outside the bands, including the -1 reported when the device lies flat, becomes ROTATION_0.
    val orientationListener = object : OrientationEventListener(this) {
        override fun onOrientationChanged(orientation: Int) {
            val rotation = when (orientation) {
                in 45..134 -> Surface.ROTATION_270
                in 135..224 -> Surface.ROTATION_180
                in 225..314 -> Surface.ROTATION_90
                else -> Surface.ROTATION_0
            }

            preview.targetRotation = rotation
        }
    }
    orientationListener.enable()
    // The listener follows the preview view: it stops on detach and starts again on reattach.
    previewView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            orientationListener.enable()
        }

        override fun onViewDetachedFromWindow(v: View) {
            orientationListener.disable()
        }
    })

    return preview
}

fun Context.createImageAnalysis(
    cameraConfig: CameraConfig = CameraConfig(),
    analyzer: ImageAnalysis.Analyzer? = null
): ImageAnalysis {
    val builder = ImageAnalysis
        .Builder()
    cameraConfig.imageAnalysisTargetSize?.let { builder.setTargetResolution(it) }
    val imageAnalysis = builder
        .setBackgroundExecutor(cameraConfig.imageAnalysisBackgroundExecutor)
        .setBackpressureStrategy(cameraConfig.imageAnalysisBackpressureStrategy)
        .build()
    // Without an analyzer the use case is built, but nothing here receives its frames.
    if (analyzer != null) {
        imageAnalysis.setAnalyzer(
            defaultExecutor,
            analyzer
        )
    }

    // Uses the same degrees-to-rotation mapping as createPreview, but this listener is not tied to
    // a view's attachment and no reference to it is kept.
    object : OrientationEventListener(this) {
        override fun onOrientationChanged(orientation: Int) {
            val rotation = when (orientation) {
                in 45..134 -> Surface.ROTATION_270
                in 135..224 -> Surface.ROTATION_180
                in 225..314 -> Surface.ROTATION_90
                else -> Surface.ROTATION_0
            }

            imageAnalysis.targetRotation = rotation
        }
    }.enable()

    return imageAnalysis
}

/**
 * Focuses on the centre of focusRect, in preview view coordinates. It returns false without
 * starting when the camera reports the action unsupported, and otherwise the success flag of the
 * finished focus result.
 */
suspend fun Camera.startFocus(
    previewView: PreviewView,
    focusRect: Rect,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
): Boolean {
    val meteringPoint =
        previewView.meteringPointFactory.createPoint(focusRect.exactCenterX(),focusRect.exactCenterY())
    val focusAction = FocusMeteringAction.Builder(meteringPoint, FocusMeteringAction.FLAG_AF).build()
    if (!this.cameraInfo.isFocusMeteringSupported(focusAction)) {
        Log.d("focus", "device does not support focus")
        return false
    }
    // The future's get blocks, so the wait runs on the dispatcher instead of the caller's thread,
    // and a failed future rethrows from get.
    return withContext(dispatcher) {
        cameraControl.startFocusAndMetering(focusAction).get()
    }.isFocusSuccessful
}

/**
 * Follows the same flow through a controller, whose camera info and control may be null. Missing
 * info yields false and missing control yields null.
 */
suspend fun CameraController.startFocus(
    previewView: PreviewView,
    focusRect: Rect,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
): Boolean? {
    val meteringPoint =
        previewView.meteringPointFactory.createPoint(focusRect.exactCenterX(), focusRect.exactCenterY())
    val focusMeteringAction = FocusMeteringAction.Builder(meteringPoint, FocusMeteringAction.FLAG_AF).build()
    if (this.cameraInfo?.isFocusMeteringSupported(focusMeteringAction) !=true) {
        Log.d("focus", "device does not support focus")
        return false
    }
    return withContext(dispatcher) {
        cameraControl?.startFocusAndMetering(focusMeteringAction)?.get()

    }?.isFocusSuccessful
}

/**
 * Unbinds every use case from the shared provider, not only those built here.
 */
fun Context.stopCameraXCamera() {
    processCameraProvider.unbindAll()
}

/**
 * The analyzer is cleared first, then the controller is unbound from its camera.
 */
fun LifecycleCameraController.stopCameraController() {
    with(this){
        clearImageAnalysisAnalyzer()
        unbind()
    }
}
