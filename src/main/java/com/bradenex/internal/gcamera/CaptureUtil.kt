/*
 * Wraps CameraX's callback-based picture capture in suspend functions that return a Result, for
 * both ImageCapture and CameraController. There are also top-level helpers that build a camera
 * wrapper, optionally start focus, and capture in one call. Each suspend function hands a callback
 * to takePicture and resumes the coroutine from whichever callback runs: success from the saved or
 * captured callback, or failure carrying the ImageCaptureException from onError. Uri variants save
 * to the target in OutputFileOptions, Bitmap variants convert and rotate in memory, and ImageProxy
 * variants pass the raw frame on. Callbacks run on the given executor, which is defaultExecutor
 * unless overridden.
 */
package com.bradenex.internal.gcamera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.util.Size
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCapture.OnImageCapturedCallback
import androidx.camera.core.ImageCapture.OnImageSavedCallback
import androidx.camera.core.ImageCapture.OutputFileOptions
import androidx.camera.core.ImageCapture.OutputFileResults
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.view.CameraController
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.bradenex.internal.ggraphic.rotate
import java.util.concurrent.ExecutorService
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the output is written. savedUri can be null, which is why the result type is Uri?
 * rather than Uri.
 */
suspend fun ImageCapture.takePictureUri(outputFileOptions: OutputFileOptions,executor: ExecutorService = defaultExecutor): Result<Uri?> =
    suspendCancellableCoroutine { continuation ->
        takePicture(
            outputFileOptions,
            executor,
            object : OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: OutputFileResults) {
                    continuation.resume(Result.success(outputFileResults.savedUri))
                }

                override fun onError(exception: ImageCaptureException) {
                    continuation.resume(Result.failure(exception))
                }
            },
        )
    }


/**
 * Same save-to-output flow as the ImageCapture overload, with the capture issued through
 * CameraController.takePicture instead.
 */
suspend fun CameraController.takePictureUri(outputFileOptions: OutputFileOptions,executor: ExecutorService = defaultExecutor): Result<Uri?> =
    suspendCancellableCoroutine { continuation ->
        takePicture(
            outputFileOptions,
            executor,
            object : OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: OutputFileResults) {
                    continuation.resume(Result.success(outputFileResults.savedUri))
                }

                override fun onError(exception: ImageCaptureException) {
                    continuation.resume(Result.failure(exception))
                }
            },
        )
    }

/**
 * Captures to memory and returns an upright Bitmap. The frame is converted with toBitmap, and the
 * result is passed to rotate with the frame's imageInfo.rotationDegrees before the coroutine
 * resumes.
 */
suspend fun ImageCapture.takePictureBitmap(executor: ExecutorService = defaultExecutor): Result<Bitmap> =
    suspendCancellableCoroutine { continuation ->
        this.takePicture(executor, object : OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                super.onCaptureSuccess(image)
                val bitmap = image.toBitmap()
                continuation.resume(Result.success(bitmap.rotate(image.imageInfo.rotationDegrees)))
                // Closed only after toBitmap has run, so the proxy's buffers are still valid while
                // they are read. The proxy is not closed if conversion throws first.
                image.close()
            }

            override fun onError(exception: ImageCaptureException) {
                continuation.resume(Result.failure(exception))
            }
        })
    }


/**
 * Hands the unconverted ImageProxy to the caller, who then owns it and must close it. No rotation
 * is applied, so callers read imageInfo.rotationDegrees themselves.
 */
suspend fun ImageCapture.takePictureImageProxy(executor: ExecutorService = defaultExecutor): Result<ImageProxy> =
    suspendCancellableCoroutine { continuation ->
        this.takePicture(executor, object : OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                super.onCaptureSuccess(image)
                // The onCancellation lambda closes the image if the coroutine was cancelled before
                // the value could be delivered. This way a frame that no caller will receive is
                // still released.
                continuation.resume(Result.success(image)) { image.close() }
            }

            override fun onError(exception: ImageCaptureException) {
                continuation.resume(Result.failure(exception))
            }
        })
    }

/**
 * CameraController counterpart of the ImageProxy capture, with the same ownership rule: the caller
 * closes the returned image.
 */
suspend fun CameraController.takePictureImageProxy(executor: ExecutorService = defaultExecutor): Result<ImageProxy> =
    suspendCancellableCoroutine { continuation ->
        this.takePicture(executor, object : OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                super.onCaptureSuccess(image)
                continuation.resume(Result.success(image)) { image.close() }
            }

            override fun onError(exception: ImageCaptureException) {
                continuation.resume(Result.failure(exception))
            }
        })
    }


/**
 * CameraController counterpart of the Bitmap capture: it converts the frame, rotates it by
 * rotationDegrees, then closes the proxy.
 */
suspend fun CameraController.takePictureBitmap(executor: ExecutorService = defaultExecutor): Result<Bitmap> =
    suspendCancellableCoroutine { continuation ->
        this.takePicture(executor, object : OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                super.onCaptureSuccess(image)
                val bitmap = image.toBitmap()
                continuation.resume(Result.success(bitmap.rotate(image.imageInfo.rotationDegrees)))
                image.close()
            }

            override fun onError(exception: ImageCaptureException) {
                continuation.resume(Result.failure(exception))
            }
        })
    }


/**
 * Builds a new GCameraX on every call, optionally starts focus, then saves a picture. The default
 * config sizes both preview and capture targets from previewView's current width and height. A
 * view that has not been laid out yet therefore yields Size(0, 0) for both.
 */
suspend fun cameraxTakePictureUri(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    previewView: PreviewView,
    cameraConfig: CameraConfig = CameraConfig(
        previewTargetSize = Size(previewView.width, previewView.height),
        imageCaptureTargetSize = Size(previewView.width, previewView.height)
    ),
    outputFileOptions: OutputFileOptions = context.createImageCaptureFileOutputOptions(),
    focusRect: Rect? = null
): Result<Uri?> {
    val camera = GCameraX(
        context = context,
        lifecycleOwner = lifecycleOwner,
        previewView = previewView,
        cameraConfig = cameraConfig
    )
    // Focus is requested only when a focusRect is given, and before the capture call. With a null
    // rect the picture is taken without any focus request.
    focusRect?.let {
        camera.startFocus(previewView = previewView, focusRect = it)
    }
    return camera.takePictureUri(outputFileOptions)
}

/**
 * Same steps as cameraxTakePictureUri, but the picture is returned as a Bitmap instead of being
 * written to an output. Because of that it takes no OutputFileOptions.
 */
suspend fun cameraxTakePictureBitmap(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    previewView: PreviewView,
    cameraConfig: CameraConfig = CameraConfig(
        previewTargetSize = Size(previewView.width, previewView.height),
        imageCaptureTargetSize = Size(previewView.width, previewView.height)
    ),
    focusRect: Rect? = null
): Result<Bitmap?> {
    val camera = GCameraX(
        context = context,
        lifecycleOwner = lifecycleOwner,
        previewView = previewView,
        cameraConfig = cameraConfig
    )
    focusRect?.let {
        camera.startFocus(
            previewView,
            focusRect = it,
        )
    }
    return camera.takePictureBitmap()
}

/**
 * Same flow and defaults as cameraxTakePictureUri, but the camera is a GCameraController instead
 * of a GCameraX.
 */
suspend fun cameraControllerTakePictureUri(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    previewView: PreviewView, cameraConfig: CameraConfig = CameraConfig(
        previewTargetSize = Size(previewView.width, previewView.height),
        imageCaptureTargetSize = Size(previewView.width, previewView.height)
    ),
    outputFileOptions: OutputFileOptions = context.createImageCaptureFileOutputOptions(), focusRect: Rect? = null
): Result<Uri?> {
    val camera = GCameraController(
        context = context,
        lifecycleOwner = lifecycleOwner,
        previewView = previewView,
        cameraConfig = cameraConfig
    )
    focusRect?.let {
        camera.startFocus(previewView = previewView, focusRect = it)
    }
    return camera.takePictureUri(outputFileOptions)
}

/**
 * Same flow and defaults as cameraxTakePictureBitmap, built on a new GCameraController per call.
 * Its result type is the non-null Result<Bitmap>.
 */
suspend fun cameraControllerTakePictureBitmap(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    previewView: PreviewView, cameraConfig: CameraConfig = CameraConfig(
        previewTargetSize = Size(previewView.width, previewView.height),
        imageCaptureTargetSize = Size(previewView.width, previewView.height)
    ),
    focusRect: Rect? = null
): Result<Bitmap> {
    val camera = GCameraController(
        context = context,
        lifecycleOwner = lifecycleOwner,
        previewView = previewView,
        cameraConfig = cameraConfig
    )
    focusRect?.let {
        camera.startFocus(
            previewView,
            focusRect = it,
        )
    }
    return camera.takePictureBitmap()
}
