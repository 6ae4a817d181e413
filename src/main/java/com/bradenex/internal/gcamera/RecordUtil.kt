package com.bradenex.internal.gcamera

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Size
import android.view.View
import androidx.activity.ComponentActivity
import androidx.camera.video.FileDescriptorOutputOptions
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.OutputOptions
import androidx.camera.video.PendingRecording
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.CameraController
import androidx.camera.view.PreviewView
import androidx.camera.view.video.AudioConfig
import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bradenex.internal.gpermission.PermissionRequestConfig
import com.bradenex.internal.gpermission.R
import com.bradenex.internal.gpermission.requestPermissionsIfNeeded
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Holds the single recording that stopRecording, pauseRecording and resumeRecording act on.
 * Starting a new one replaces this reference without stopping the previous one.
 */
val recording = MutableStateFlow<Recording?>(null)
/**
 * With replay 0, tryEmit drops the URI when nobody is collecting. With one slot, it also drops it
 * while an earlier URI is still unread. SUSPEND only affects emit, never tryEmit.
 */
val videoOutputUri = MutableSharedFlow<Uri>(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.SUSPEND,
)

/**
 * Returns null for output types other than the three listed, and for file-descriptor output below
 * API 26. Callers treat null as "do not record".
 */
internal fun VideoCapture<Recorder>.prepare(
    context: Context,
    outputOptions: OutputOptions,
): PendingRecording? {
    return when (outputOptions) {
        is FileDescriptorOutputOptions -> {
            // Recorder accepts FileDescriptorOutputOptions only from API 26 (O).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                output.prepareRecording(context, outputOptions)
            } else null
        }
        is MediaStoreOutputOptions -> output.prepareRecording(context, outputOptions)
        is FileOutputOptions -> output.prepareRecording(context, outputOptions)
        else -> null
    }
}

internal fun VideoCapture<Recorder>.cameraxRecordVideo(
    context: Context,
    outputOptions: OutputOptions,
    cameraConfig: CameraConfig = CameraConfig(),
) {
    // Only the Finalize event is forwarded. It fires once per recording, after the file is closed,
    // so the URI is complete when emitted.
    val consumer = Consumer<VideoRecordEvent> { event ->
        if (event is VideoRecordEvent.Finalize) {
            videoOutputUri.tryEmit(event.outputResults.outputUri)
        }
    }
    var pendingRecording = prepare(context, outputOptions)
    when (outputOptions) {
        is FileDescriptorOutputOptions -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                output.prepareRecording(context, outputOptions)
            }
        }
        is MediaStoreOutputOptions -> output.prepareRecording(context, outputOptions)
        is FileOutputOptions -> output.prepareRecording(context, outputOptions)
    }
    // Record audio only if user consent
    if (cameraConfig.isAudioEnabled) {
        if (pendingRecording != null) {
            pendingRecording.withAudioEnabled()
        }
    }

    // When prepare returned null, nothing starts and the previously stored recording stays in
    // place.
    if (pendingRecording != null) {
        recording.value = pendingRecording.start(cameraConfig.executor, consumer)
    }
}

internal fun CameraController.recordVideo(
    outputOptions: OutputOptions,
    audioConfig: AudioConfig,
    executor: ExecutorService
) {
    val consumer = Consumer<VideoRecordEvent> { event ->
        if (event is VideoRecordEvent.Finalize) {
            videoOutputUri.tryEmit(event.outputResults.outputUri)
        }
    }
    val currentRecording = when (outputOptions) {
        is MediaStoreOutputOptions -> {
            startRecording(outputOptions, audioConfig, executor, consumer)
        }
        is FileOutputOptions -> {
            startRecording(outputOptions, audioConfig, executor, consumer)
        }
        is FileDescriptorOutputOptions -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startRecording(outputOptions, audioConfig, executor, consumer)
            } else null
        }
        else -> null
    }
    // Unlike cameraxRecordVideo, an unsupported output here stores null and drops any previous
    // reference.
    recording.update { currentRecording }
}

/**
 * Request for required permissions ([Manifest.permission.CAMERA],
 * [Manifest.permission.RECORD_AUDIO], [Manifest.permission.ACCESS_MEDIA_LOCATION]).
 * If granted, launch camera preview by binding user lifecycle owner and start recording.
 *
 * @param context used internally for creating [GCameraX]
 * @param lifecycleOwner used internally for creating [GCameraX]
 * @param previewView the target surface to draw camera preview
 * @param cameraConfig used internally for configuring [GCameraX]
 * @param outputOptions destination where video footage should be stored,
 * [MediaStoreOutputOptions] by default
 * @param permissionRequestConfig used internally for configuring permission
 * request. By default, [createVideoRecordPermissionRequestConfig] is used
 */
internal fun ComponentActivity.cameraxRecordVideo(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    previewView: PreviewView,
    cameraConfig: CameraConfig = CameraConfig(
        isAudioEnabled = true,
        isVideoCaptureEnabled = true,
        previewTargetSize = Size(previewView.width, previewView.height),
    ),
    outputOptions: OutputOptions = context.createMediaStoreOutputOption(),
    permissionRequestConfig: PermissionRequestConfig =
        context.createVideoRecordPermissionRequestConfig(cameraConfig)
) {
    // Each value the permission flow emits creates a new GCameraX and starts another recording.
    // Collection runs in lifecycleScope, so it is cancelled when the lifecycle is destroyed.
    requestPermissionsIfNeeded(
        activity = this,
        permissionRequestConfig = permissionRequestConfig
    ).map {
        // The preview is made visible before binding so the camera has a surface to draw on.
        previewView.visibility = View.VISIBLE
        val gCameraX = GCameraX(context, lifecycleOwner, previewView, cameraConfig)
        gCameraX.recordVideo(outputOptions)
    }.launchIn(lifecycleOwner.lifecycleScope)
}

/**
 * Request for required permissions ([Manifest.permission.CAMERA],
 * [Manifest.permission.RECORD_AUDIO], [Manifest.permission.ACCESS_MEDIA_LOCATION]).
 * If granted, Launch camera preview by binding user lifecycle owner and start
 * recording.
 *
 * @param context used internally for creating [GCameraController]
 * @param lifecycleOwner used internally for creating [GCameraController]
 * @param previewView the target surface to draw camera preview
 * @param cameraConfig used internally for configuring [GCameraController]
 * @param outputOptions destination where video footage should be stored,
 * [MediaStoreOutputOptions] by default
 * @param permissionRequestConfig used internally for configuring permission
 * request. By default, [createVideoRecordPermissionRequestConfig] is used
 */
internal fun ComponentActivity.cameraControllerRecordVideo(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    previewView: PreviewView,
    cameraConfig: CameraConfig = CameraConfig(
        isAudioEnabled = true,
        isVideoCaptureEnabled = true,
        previewTargetSize = Size(previewView.width, previewView.height),
    ),
    outputOptions: OutputOptions = context.createMediaStoreOutputOption(),
    permissionRequestConfig: PermissionRequestConfig =
        context.createVideoRecordPermissionRequestConfig(cameraConfig)
) {
    // Same flow as cameraxRecordVideo, but it drives a GCameraController. Every emission likewise
    // builds a new controller and starts a recording.
    requestPermissionsIfNeeded(
        activity = this,
        permissionRequestConfig = permissionRequestConfig
    ).map {
        previewView.visibility = View.VISIBLE
        val gCameraController = GCameraController(
            context,
            lifecycleOwner,
            previewView,
            cameraConfig
        )
        gCameraController.recordVideo(outputOptions)
    }.launchIn(lifecycleOwner.lifecycleScope)
}

/**
 * Stop any on-going active recording.
 */
internal fun stopRecording() {
    // The recording is stopped before the reference is cleared, so later pause or resume calls
    // become no-ops.
    recording.value?.stop()
    recording.update { null }
}

/**
 * Pause any on-going active recording.
 */
internal fun pauseRecording() {
    // Does nothing when no recording is stored.
    recording.value?.pause()
}

/**
 * Resume any on-going paused recording.
 */
internal fun resumeRecording() {
    recording.value?.resume()
}

fun Context.createVideoRecordPermissionRequestConfig(
    cameraConfig: CameraConfig = CameraConfig(isAudioEnabled = true),
    rationalTitle: String = getString(
        R.string.gpermission_rational_title
    ),
    rationalMessage: String = getString(
        R.string.gpermission_rational_message
    ),
    settingRedirectTitle: String = getString(
        R.string.gpermission_setting_redirect_title
    ),
    settingRedirectMessage: String = getString(
        R.string.gpermission_setting_redirect_message
    ),
    deniedPermissionCallback: (() -> Unit)? = null
): PermissionRequestConfig {
    // ACCESS_MEDIA_LOCATION exists only from API 29 (Q), so it is requested only there. For
    // example, Q with audio gives [CAMERA, ACCESS_MEDIA_LOCATION, RECORD_AUDIO], while pre-Q
    // without audio gives [CAMERA].
    val permissions = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        mutableListOf(
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_MEDIA_LOCATION
        )
    } else mutableListOf(Manifest.permission.CAMERA)).apply {
        // Record video with audio only if user consent
        if (cameraConfig.isAudioEnabled) {
            // The microphone is requested only when the config enables audio, so a video-only
            // recording needs no RECORD_AUDIO grant.
            add(Manifest.permission.RECORD_AUDIO)
        }
    }
    return PermissionRequestConfig(
        permissions = permissions,
        rationalTitle = rationalTitle,
        rationalMessage = rationalMessage,
        settingRedirectTitle = settingRedirectTitle,
        settingRedirectMessage = settingRedirectMessage,
        deniedPermissionCallback = deniedPermissionCallback
    )
}
