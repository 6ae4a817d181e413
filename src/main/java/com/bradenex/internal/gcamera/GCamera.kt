/*
 * Declares the camera operations a caller drives: set up with a CameraConfig, then focus, capture
 * a photo as a Uri, Bitmap or ImageProxy, and record video; output defaults are built from the
 * context property.
 */
package com.bradenex.internal.gcamera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.video.OutputOptions
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner

internal interface GCamera {
    var context: Context
    var lifecycleOwner: LifecycleOwner
    var cameraConfig: CameraConfig
    fun setUp(cameraConfig: CameraConfig)
    suspend fun startFocus(previewView: PreviewView, focusRect: Rect, mode: Int = 7): Boolean?
    suspend fun takePictureUri(outputFileOptions: ImageCapture.OutputFileOptions = context.createImageCaptureFileOutputOptions()): Result<Uri?>
    suspend fun takePictureBitmap(): Result<Bitmap?>
    suspend fun takePictureImageProxy(): Result<ImageProxy?>
    fun recordVideo(outputOptions: OutputOptions = context.createVideoFileOutputOptions())
    /**
     * Recording controls delegate to top-level functions by default; GCameraController overrides
     * stopRecord to also restore use cases.
     */
    fun stopRecord() = stopRecording()
    fun pauseRecord() = pauseRecording()
    fun resumeRecord() = resumeRecording()
    fun stop()
}
