/*
 * Queries camera capabilities through the process-wide CameraX provider, chooses a video quality,
 * runs tap-to-focus metering and releases cameras. The capability checks and the quality choice
 * all find a camera by filtering the provider's available camera infos and reading Camera2
 * characteristics from them. Focus requests build a metering action centred on a rectangle in
 * preview coordinates and check that the camera supports it. They then wait on the returned future
 * inside the given dispatcher, so the calling coroutine's thread is not blocked.
 */
package com.bradenex.internal.gcamera

import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.util.Log
import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

val defaultExecutor: ExecutorService = Executors.newCachedThreadPool()

/**
 * Each read waits on the provider future with get(), so the first read can block until CameraX has
 * finished initialising.
 */
val Context.processCameraProvider: ProcessCameraProvider
    get() = ProcessCameraProvider.getInstance(this).get()

fun Context.isLevel3CameraSupported(cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA): Boolean {
    // Below Android N this returns false without querying any camera.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val availableCameraInfos = processCameraProvider.availableCameraInfos
        // Only the first camera matching the selector is checked, and if no camera matches the
        // result is false.
        return cameraSelector.filter(availableCameraInfos)
            .firstOrNull()?.let { camInfo ->
                Camera2CameraInfo.from(camInfo)
                    .getCameraCharacteristic(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3
            } ?: false
    }
    return false
}

/**
 * Returns true unless the first matching camera reports zero autofocus regions. If no camera
 * matches, the inner result falls back to false and the negation turns it into true. Below Android
 * N it returns false.
 */
fun Context.hasAutoFocus(cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val availableCameraInfos = processCameraProvider.availableCameraInfos
        return !(cameraSelector.filter(availableCameraInfos)
            .firstOrNull()?.let { camInfo ->
                Camera2CameraInfo.from(camInfo)
                    .getCameraCharacteristic(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) == 0
            } ?: false)
    } else return false
}

fun Context.getQualitySelector(cameraConfig: CameraConfig = CameraConfig()): QualitySelector {
    // Any selector not equal to DEFAULT_BACK_CAMERA is treated as front-facing.
    val cameraFace =
        if (cameraConfig.cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) CameraCharacteristics.LENS_FACING_BACK else CameraCharacteristics.LENS_FACING_FRONT
    val targetQuality = cameraConfig.videoCaptureTargetQuality ?: Quality.UHD

    val cameraInfo =
        processCameraProvider.availableCameraInfos.filter {
            Camera2CameraInfo.from(it)
                .getCameraCharacteristic(CameraCharacteristics.LENS_FACING) == cameraFace
        }
    // first() throws NoSuchElementException when no available camera has the requested lens
    // facing.
    val videoCapabilities =
        Recorder.getVideoCapabilities(cameraInfo.first())

    val sortedQualities = listOf(Quality.UHD, Quality.FHD, Quality.HD, Quality.SD)
    // Only the first supported dynamic range is used to look up qualities.
    val dynamicRange =
        videoCapabilities.supportedDynamicRanges.first()
    val supportedQualities =
        videoCapabilities.getSupportedQualities(dynamicRange)
    // Keeps the highest-first order. For example, with target UHD and only FHD and HD supported,
    // the filtered list is [FHD, HD] and FHD is chosen.
    val filteredQualities = sortedQualities.filter { it in supportedQualities }
    // Falls back to the best supported quality when the target one is unavailable
    if (filteredQualities.contains(targetQuality)) return QualitySelector.from(targetQuality)
    // Throws IndexOutOfBoundsException when none of the four listed qualities is supported.
    return QualitySelector.from(filteredQualities[0])
}

/**
 * Only the rectangle's centre is used. For example, Rect(100, 200, 300, 400) gives the view point
 * (200, 300), which the preview's factory maps to a metering point.
 */
fun PreviewView.createFocusMeteringAction(
    focusRect: Rect,
    mode: Int = FocusMeteringAction.FLAG_AF or FocusMeteringAction.FLAG_AE or FocusMeteringAction.FLAG_AWB
) = FocusMeteringAction.Builder(
    this.meteringPointFactory.createPoint(
        focusRect.exactCenterX(),
        focusRect.exactCenterY()
    ), mode
).build()

/**
 * Returns whether focus succeeded, or null when metering is unsupported or waiting for the result
 * throws.
 */
suspend fun Camera.startFocus(
    previewView: PreviewView,
    focusRect: Rect,
    mode: Int = FocusMeteringAction.FLAG_AF or FocusMeteringAction.FLAG_AE or FocusMeteringAction.FLAG_AWB,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
): Boolean? {
    val createFocusMeteringAction = previewView.createFocusMeteringAction(focusRect, mode)
    val cameraInfo = this.cameraInfo
    if (cameraInfo.isFocusMeteringSupported(createFocusMeteringAction)) {
        val startFocusAndMetering = this.cameraControl.startFocusAndMetering(
            createFocusMeteringAction
        )
        return try {
            withContext(dispatcher) {
                // get() blocks until the camera completes or cancels the request, which is why it
                // runs on the dispatcher.
                startFocusAndMetering.get()
            }.isFocusSuccessful
        } catch (e: Exception) {
            Log.e("focus-error", e.stackTraceToString())
            null
        }
    } else Log.d("focus-error", "camera does not support focus")
    return null
}

/**
 * Returns null when the controller has no camera info or metering is unsupported, false when
 * waiting throws, and null when cameraControl is null.
 */
suspend fun CameraController.startFocus(
    previewView: PreviewView,
    focusRect: Rect,
    mode: Int = FocusMeteringAction.FLAG_AF or FocusMeteringAction.FLAG_AE or FocusMeteringAction.FLAG_AWB,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
): Boolean? {
    val createFocusMeteringAction = previewView.createFocusMeteringAction(focusRect, mode)
    val cameraInfo = this.cameraInfo
    if (cameraInfo != null && cameraInfo.isFocusMeteringSupported(createFocusMeteringAction)) {
        val startFocusAndMetering = this.cameraControl?.startFocusAndMetering(
            createFocusMeteringAction
        )
        return try {
            withContext(dispatcher) {
                startFocusAndMetering?.get()
            }?.isFocusSuccessful
        } catch (e: Exception) {
            Log.e("focus-error", e.stackTraceToString())
            false
        }
    } else Log.d("focus-error", "camera does not support focus")
    return null
}

fun Context.stopCameraXCamera() {
    // Unbinds every use case bound through the process provider, across all lifecycles.
    this.processCameraProvider.unbindAll()
}

fun LifecycleCameraController.stopCameraController() {
    this.also {
        // Removes the analyzer before the controller is unbound from its camera.
        it.clearImageAnalysisAnalyzer()
        it.unbind()
    }
}
