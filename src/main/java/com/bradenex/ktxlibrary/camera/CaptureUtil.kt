/*
 * Coroutine-friendly helpers for taking a photo with CameraX, either to a file (yielding its Uri)
 * or to an in-memory Bitmap. The capture helpers wrap the callback-based takePicture of both
 * ImageCapture and CameraController in suspendCancellableCoroutine, so camera errors come back as
 * Result.failure rather than being thrown. createImageCapture builds the use case from a
 * CameraConfig and keeps its target rotation tied to device orientation. The ComponentActivity
 * functions at the bottom put it together: build a camera wrapper, optionally focus on a
 * rectangle, then suspend until one capture finishes.
 */
package com.bradenex.ktxlibrary.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.view.OrientationEventListener
import android.view.Surface
import androidx.activity.ComponentActivity
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.view.CameraController
import androidx.camera.view.PreviewView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bradenex.ktxlibrary.file.createTempFile
import com.bradenex.internal.ggraphic.rotate
import com.bradenex.internal.ggraphic.toBitmap
import java.io.File
import java.util.concurrent.ExecutorService
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Only wraps the given file; the default is a fresh file from createTempFile, evaluated on each
 * call that omits it.
 */
fun Context.createImageCaptureFileOutputOptions(file: File = createTempFile()): ImageCapture.OutputFileOptions {
    return ImageCapture.OutputFileOptions.Builder(file).build()
}

fun Context.createImageCapture(cameraConfig: CameraConfig = CameraConfig()): ImageCapture {
    val builder = ImageCapture.Builder()
            .setCaptureMode(cameraConfig.imageCaptureMode)
            .setFlashMode(cameraConfig.imageCaptureFlashMode)
            .setIoExecutor(cameraConfig.imageCaptureIoExecutor)
    // The target resolution is set only when the config gives a size; otherwise CameraX picks its
    // own.
    cameraConfig.imageCaptureTargetSize?.let {
        builder.setTargetResolution(it)
    }
    val imageCapture = builder.build()
    // Keeps the capture rotation in step with the device orientation.
    val orientationListener = object : OrientationEventListener(this) {
        override fun onOrientationChanged(orientation: Int) {
            // The sensor angle is mapped to the opposite display rotation, e.g. 90 degrees falls
            // in 45 until 135 and gives ROTATION_270; 30, 320 and ORIENTATION_UNKNOWN (-1,
            // reported when the device lies flat) all fall to ROTATION_0.
            val rotation = when (orientation) {
                in 45 until 135 -> Surface.ROTATION_270
                in 135 until 225 -> Surface.ROTATION_180
                in 225 until 315 -> Surface.ROTATION_90
                else -> Surface.ROTATION_0
            }
            imageCapture.targetRotation = rotation
        }
    }
    // The listener is disabled only when the context is a LifecycleOwner and reaches ON_DESTROY;
    // for any other context it stays enabled.
    orientationListener.enable()
    (this as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            orientationListener.disable()
        }
    })
    return imageCapture
}

/**
 * Suspends until the save callback fires on the given executor and resumes exactly once with
 * either the saved Uri or the ImageCaptureException. The Uri is nullable because savedUri itself
 * is.
 */
suspend fun ImageCapture.takePictureUri(outputFileOptions: ImageCapture.OutputFileOptions, executor: ExecutorService = getDefaultExecutor()): Result<Uri?> =
        suspendCancellableCoroutine { cont ->
            this.takePicture(outputFileOptions, executor, object : ImageCapture.OnImageSavedCallback {
                override fun onError(exception: ImageCaptureException) {
                    cont.resume(Result.failure(exception))
                }

                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    cont.resume(Result.success(outputFileResults.savedUri))
                }
            })
        }

/**
 * Same suspend-and-resume flow as the ImageCapture version, but the capture goes through the
 * controller's bound use case.
 */
suspend fun CameraController.takePictureUri(outputFileOptions: ImageCapture.OutputFileOptions, executor: ExecutorService = getDefaultExecutor()): Result<Uri?> =
        suspendCancellableCoroutine { cont ->
            this.takePicture(outputFileOptions, executor, object : ImageCapture.OnImageSavedCallback {
                override fun onError(exception: ImageCaptureException) {
                    cont.resume(Result.failure(exception))
                }

                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    cont.resume(Result.success(outputFileResults.savedUri))
                }
            })
        }

suspend fun ImageCapture.takePictureBitmap(executor: ExecutorService = getDefaultExecutor()): Result<Bitmap> =
        suspendCancellableCoroutine { cont ->
            this.takePicture(executor, object : ImageCapture.OnImageCapturedCallback() {
                override fun onError(exception: ImageCaptureException) {
                    cont.resume(Result.failure(exception))
                }

                override fun onCaptureSuccess(image: ImageProxy) {
                    // The Bitmap is built and turned by rotationDegrees before the proxy is
                    // closed, since closing releases the image buffers the conversion reads.
                    // Rotating makes the returned Bitmap upright regardless of sensor orientation.
                    cont.resume(Result.success(image.toBitmap().rotate(image.imageInfo.rotationDegrees)))
                    image.close()
                    super.onCaptureSuccess(image)
                }
            })
        }

suspend fun CameraController.takePictureBitmap(executor: ExecutorService = getDefaultExecutor()): Result<Bitmap> =
        suspendCancellableCoroutine { cont ->
            this.takePicture(executor, object : ImageCapture.OnImageCapturedCallback() {
                override fun onError(exception: ImageCaptureException) {
                    cont.resume(Result.failure(exception))
                }

                override fun onCaptureSuccess(image: ImageProxy) {
                    // Same order as the ImageCapture version: convert and rotate first, then close
                    // the ImageProxy.
                    cont.resume(Result.success(image.toBitmap().rotate(image.imageInfo.rotationDegrees)))
                    image.close()
                    super.onCaptureSuccess(image)
                }
            })
        }

/**
 * Default arguments are evaluated left to right, so the default preview and imageCapture use the
 * previewView and cameraConfig passed earlier in the call. Each call that relies on the default
 * imageCapture also enables a new orientation listener.
 */
suspend fun ComponentActivity.cameraxTakePictureUri(
        previewView: PreviewView,
        cameraConfig: CameraConfig = CameraConfig(),
        outputFileOptions: ImageCapture.OutputFileOptions = createImageCaptureFileOutputOptions(),
        focusRect: Rect? = null,
        preview: Preview = createPreview(previewView, cameraConfig),
        imageCapture: ImageCapture = createImageCapture(cameraConfig),
): Result<Uri?> {
    val ghtkCameraX = GHTKCameraX(this, previewView, cameraConfig, preview, imageCapture)
    // Focus is requested only when a rectangle is given, and before the capture starts.
    focusRect?.let {
        ghtkCameraX.startFocus(previewView, it)
    }
    return ghtkCameraX.takePictureUri(outputFileOptions)
}

suspend fun ComponentActivity.cameraControllerTakePictureUri(
        previewView: PreviewView,
        cameraConfig: CameraConfig = CameraConfig(),
        outputFileOptions: ImageCapture.OutputFileOptions = createImageCaptureFileOutputOptions(),
        focusRect: Rect? = null
): Result<Uri?> {
    // A new controller wrapper is created per call, built from the same previewView and config.
    val ghtkCameraController = GHTKCameraController(this, previewView, cameraConfig)
    focusRect?.let {
        ghtkCameraController.startFocus(previewView, focusRect)
    }
    return ghtkCameraController.takePictureUri(outputFileOptions)
}

suspend fun ComponentActivity.cameraxTakePictureBitmap(
        previewView: PreviewView,
        cameraConfig: CameraConfig = CameraConfig(),
        focusRect: Rect? = null,
        preview: Preview = createPreview(previewView, cameraConfig),
        imageCapture: ImageCapture = createImageCapture(cameraConfig)
): Result<Bitmap?> {
    val ghtkCameraX = GHTKCameraX(this, previewView, cameraConfig, preview, imageCapture)
    focusRect?.let {
        ghtkCameraX.startFocus(previewView, it)
    }
    return ghtkCameraX.takePictureBitmap()
}

suspend fun ComponentActivity.cameraControllerTakePictureBitmap(
        previewView: PreviewView,
        cameraConfig: CameraConfig = CameraConfig(),
        focusRect: Rect? = null
): Result<Bitmap> {
    val ghtkCameraController = GHTKCameraController(this, previewView, cameraConfig)
    // The lambda ignores its parameter and passes the already non-null focusRect captured from the
    // call.
    focusRect?.let {
        ghtkCameraController.startFocus(previewView, focusRect)
    }
    return ghtkCameraController.takePictureBitmap()
}
