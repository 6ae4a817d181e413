package com.bradenex.ktxlibrary.camera

import android.content.Context
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.OutputOptions
import androidx.camera.view.CameraController
import androidx.camera.view.video.AudioConfig
import java.util.concurrent.ExecutorService

/** The executor camera work runs on when the config names none. */
fun getDefaultExecutor(): ExecutorService = defaultExecutor

/** Blocks until CameraX's process-wide provider is ready. */
fun Context.getProcessCameraProvider(): ProcessCameraProvider = ProcessCameraProvider.getInstance(this).get()

/**
 * The CameraController helpers in the form GHTKCameraController calls them, with the controller as
 * an argument.
 */
internal suspend fun takePictureUri(
    cameraController: CameraController,
    outputFileOptions: ImageCapture.OutputFileOptions,
    executor: ExecutorService
) = cameraController.takePictureUri(outputFileOptions, executor)

internal suspend fun takePictureBitmap(cameraController: CameraController, executor: ExecutorService) =
    cameraController.takePictureBitmap(executor)

internal fun recordVideo(
    cameraController: CameraController,
    outputOptions: OutputOptions,
    audioConfig: AudioConfig,
    executor: ExecutorService
) = cameraController.recordVideo(outputOptions, audioConfig, executor)
