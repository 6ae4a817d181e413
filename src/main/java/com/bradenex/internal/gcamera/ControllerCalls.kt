package com.bradenex.internal.gcamera

import android.graphics.Rect
import androidx.camera.core.ImageCapture.OutputFileOptions
import androidx.camera.video.OutputOptions
import androidx.camera.view.CameraController
import androidx.camera.view.PreviewView
import androidx.camera.view.video.AudioConfig
import java.util.concurrent.ExecutorService

/**
 * Marks the camera set-up that rests on CameraX's experimental interop, image and video APIs.
 */
annotation class ExperimentalCamera

/**
 * The CameraController helpers in the form GCameraController calls them, with the controller as an
 * argument. A focus that could not be run counts as not focused.
 */
internal suspend fun startFocus(cameraController: CameraController, previewView: PreviewView, focusRect: Rect, mode: Int): Boolean =
    cameraController.startFocus(previewView, focusRect, mode) ?: false

internal suspend fun takePictureUri(cameraController: CameraController, outputFileOptions: OutputFileOptions, executor: ExecutorService) =
    cameraController.takePictureUri(outputFileOptions, executor)

internal suspend fun takePictureBitmap(cameraController: CameraController, executor: ExecutorService) =
    cameraController.takePictureBitmap(executor)

internal suspend fun takePictureImageProxy(cameraController: CameraController, executor: ExecutorService) =
    cameraController.takePictureImageProxy(executor)

internal fun recordVideo(cameraController: CameraController, outputOptions: OutputOptions, audioConfig: AudioConfig, executor: ExecutorService) =
    cameraController.recordVideo(outputOptions, audioConfig, executor)
