/*
 * Defines a contract for a camera wrapper tied to a ComponentActivity and a CameraConfig that
 * captures photos as a Result of Uri or Bitmap, records video as a Flow of Uri values, focuses on
 * a preview region, and stops. The default capture and recording options are built from context,
 * so it must be set before using them. The record controls forward to stopRecording,
 * pauseRecording and resumeRecording.
 */
package com.bradenex.ktxlibrary.camera

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.camera.core.ImageCapture
import androidx.camera.video.OutputOptions
import androidx.camera.view.PreviewView
import kotlinx.coroutines.flow.Flow

interface GCamera {

    var context: ComponentActivity
    var cameraConfig: CameraConfig

    fun stop()


    suspend fun startFocus(previewView: PreviewView, focusRect: Rect): Boolean

    suspend fun takePictureUri(
        outputFileOptions: ImageCapture.OutputFileOptions = context.createImageCaptureFileOutputOptions()
    ): Result<Uri?>



    fun recordVideo(
        outputOptions: OutputOptions = context.createVideoFileOutputOptions()
    ): Flow<Uri?>

    suspend fun takePictureBitmap(): Result<Bitmap?>

    fun stopRecord() {
        stopRecording()
    }

    fun pauseRecord() {
        pauseRecording()
    }

    fun resumeRecord() {
        resumeRecording()
    }
}
