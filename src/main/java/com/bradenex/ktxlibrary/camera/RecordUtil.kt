package com.bradenex.ktxlibrary.camera

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.video.FileDescriptorOutputOptions
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.OutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.CameraController
import androidx.camera.view.PreviewView
import androidx.camera.view.video.AudioConfig
import androidx.core.util.Consumer
import com.bradenex.internal.gdatetime.convertToReadableDate
import com.bradenex.ktxlibrary.file.createTempFile
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow

/**
 * A [MediaStoreOutputOptions] builder for configuring video capture output to be saved in the
 * MediaStore.
 *
 * @param name The base name of the video file. Default is "mediaStore".
 * @param extension The file extension of the video file. Default is ".mp4".
 * @return A [MediaStoreOutputOptions] object configured for saving video in MediaStore.
 */
inline fun Context.createMediaStoreOutputOption(
    name: String = "mediaStore",
    extension: String = ".mp4",
): MediaStoreOutputOptions {
    // Build the file name
    val fileName = "$name${System.currentTimeMillis().convertToReadableDate()}$extension"

    // Create the content values for the new video file
    val contentValues = ContentValues().apply {
        // Only the display name is set, so MediaStore applies its own defaults for the other
        // columns. The name is the base name, then the readable timestamp, then the extension.
        put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
    }

    // Build the MediaStoreOutputOptions object
    return MediaStoreOutputOptions.Builder(
        contentResolver,
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    ).setContentValues(contentValues).build()
}


/**
 * A variable to hold the current recording state.
 */
@SuppressLint("StaticFieldLeak")
private val recording = MutableStateFlow<Recording?>(null)

/**
 * Configures and returns the quality selector for video recording based on the desired settings.
 *
 * @param cameraConfig The configuration settings for the camera, including the camera selector
 *                     and video capture target quality.
 * @return The configured [QualitySelector] for video recording.
 */
inline fun Context.getQualitySelector(
    cameraConfig: CameraConfig = CameraConfig(),
): QualitySelector {
    // Determine the lens facing based on the camera selector
    val isBackCamera = (cameraConfig.cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA)
    // Only the exact DEFAULT_BACK_CAMERA selector counts as back. Every other selector, including
    // a custom back-facing one, is matched against front-facing lenses.
    val lensFacing = if (isBackCamera) {
        CameraMetadata.LENS_FACING_BACK
    } else {
        CameraMetadata.LENS_FACING_FRONT
    }

    // Get the target video capture quality from the camera configuration, defaulting to UHD if not specified
    val targetQuality = cameraConfig.videoCaptureTargetQuality ?: Quality.UHD

    // Filter available camera info based on the lens facing
    val filteredCameraInfos = getProcessCameraProvider().availableCameraInfos.filter {
        // This compares the Camera2 LENS_FACING characteristic with the CameraMetadata constant.
        // If no camera matches, taking the first element below throws.
        Camera2CameraInfo.from(it).getCameraCharacteristic(CameraCharacteristics.LENS_FACING) == lensFacing
    }

    // Get the supported qualities from the filtered camera info
    val supportedQualities = QualitySelector.getSupportedQualities(filteredCameraInfos[0])

    // Define a list of qualities to filter against the supported qualities
    val qualities = arrayListOf(Quality.UHD, Quality.FHD, Quality.HD, Quality.SD)

    // Filter the qualities based on the supported qualities
    val filteredQualities = qualities.filter { supportedQualities.contains(it) }

    // Select the appropriate quality selector based on the filtered qualities
    return if (filteredQualities.contains(targetQuality)) {
        // For example, if the target is FHD and the device supports FHD, HD and SD, the result is
        // FHD.
        QualitySelector.from(targetQuality) // Use the specified quality if available
    } else {
        // The candidate list is ordered from highest to lowest, so index 0 is the best supported
        // quality. For example, a UHD target on a camera supporting FHD and HD falls back to FHD.
        // This throws if none of the four qualities is supported.
        QualitySelector.from(filteredQualities[0]) // Fall back to the highest available quality
    }
}

/**
 * Creates a [FileOutputOptions] for saving recorded video to a temporary file.
 *
 * This function generates a unique file name for the video, creates the file in the specified
 * app-specific cache directory, and configures the [FileOutputOptions] with the created file.
 *
 * @param dir The app-specific cache directory where the video file will be stored. Defaults to the app's cache directory.
 * @param fileName The base name of the video file. Defaults to "tempFile-" followed by the current timestamp.
 * @param extensions The file extension for the video file. Defaults to ".mp4".
 * @return A [FileOutputOptions] instance configured for the output video file.
 */
inline fun Context.createVideoFileOutputOptions(
    dir: File = cacheDir,
    fileName: String = "tempFile-${System.currentTimeMillis().convertToReadableDate()}",
    extensions: String = ".mp4",
): FileOutputOptions = FileOutputOptions.Builder(createTempFile(fileName, extensions, dir)).build()


/**
 * The default quality selector is derived from the same cameraConfig, so the lens and target
 * quality stay consistent with the recorder's executor.
 */
inline fun Context.createRecorder(
    cameraConfig: CameraConfig = CameraConfig(),
    qualitySelector: QualitySelector = getQualitySelector(cameraConfig),
): Recorder {
    // Recorder events and internal work run on the executor from cameraConfig.
    return Recorder.Builder()
        .setExecutor((cameraConfig.executor as Executor))
        .setQualitySelector(qualitySelector)
        .build()
}


/**
 * Without an explicit recorder, the quality and executor come from cameraConfig.
 */
inline fun Context.createVideoCapture(
    cameraConfig: CameraConfig = CameraConfig(),
    recorder: Recorder = createRecorder(cameraConfig),
): VideoCapture<Recorder> {
    return VideoCapture.withOutput(recorder)
}

/**
 * Prepares a video recording based on the provided [OutputOptions].
 *
 * @param context The [Context] used to prepare the recording.
 * @param outputOptions The options for the video output (file descriptor, media store, or file).
 * @return A [PendingRecording] object that can be used to start the recording.
 */
@SuppressLint
fun VideoCapture<Recorder>.prepare(context: Context, outputOptions: OutputOptions) = when {
    // File-descriptor output is accepted only on API 26 and above. On older devices, as with any
    // other OutputOptions type, the result is null.
    outputOptions is FileDescriptorOutputOptions && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
        output.prepareRecording(context, outputOptions)

    outputOptions is MediaStoreOutputOptions ->
        output.prepareRecording(context, outputOptions)

    outputOptions is FileOutputOptions ->
        output.prepareRecording(context, outputOptions)

    else -> null
}

/**
 * Records a video using the provided [OutputOptions] and returns a flow that emits the video [Uri].
 *
 * @param context The [Context] used to prepare the recording.
 * @param outputOptions The options for the video output (file descriptor, media store, or file).
 * @return A [Flow] that emits the [Uri] of the recorded video.
 */
@SuppressLint
fun VideoCapture<Recorder>.cameraxRecordVideo(
    context: Context,
    outputOptions: OutputOptions,
    cameraConfig: CameraConfig = CameraConfig(),
) = callbackFlow {
    // Only Finalize is forwarded. Start, status and pause events are ignored. The flow is not
    // closed after Finalize, so it stays open until the collector cancels.
    val videoRecordEvent = Consumer<VideoRecordEvent> { event ->
        when (event) {
            is VideoRecordEvent.Finalize -> {
                trySend(event.outputResults.outputUri)
            }
        }
    }

    // Returns null for unsupported output types or for a file descriptor below API 26. In that
    // case nothing is started and the flow never emits.
    val pendingRecording = prepare(context, outputOptions)

    when {
        outputOptions is FileDescriptorOutputOptions
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
            output.prepareRecording(context, outputOptions)

        outputOptions is MediaStoreOutputOptions ->
            output.prepareRecording(context, outputOptions)

        outputOptions is FileOutputOptions ->
            output.prepareRecording(context, outputOptions)
    }

    // withAudioEnabled needs the RECORD_AUDIO permission to be granted at runtime. This is applied
    // before start, because audio cannot be added once recording has begun.
    if (cameraConfig.enableAudio) {
        pendingRecording?.withAudioEnabled()
    }
    if (pendingRecording != null) {
        // Stored in the file-level state so stopRecording, pauseRecording and resumeRecording act
        // on it. A later start replaces this reference.
        recording.value = pendingRecording.start((cameraConfig.executor as Executor), videoRecordEvent)
    }

    // Closing only clears the shared reference; it does not stop the recording. Finalize, and with
    // it the Uri, arrives only after stopRecording while the flow is still collected.
    awaitClose {
        recording.value = null
    }
}


/**
 * Records a video using the specified output options and returns the URI of the recorded video.
 *
 * This method supports recording video to various output types, including
 * [FileDescriptorOutputOptions], [MediaStoreOutputOptions], and [FileOutputOptions]. It emits
 * the URI of the recorded video through a [Flow].
 *
 * @param outputOptions The options for where and how the video should be saved.
 * @param audioConfig The configuration for audio recording.
 * @param executor The executor to use for processing video record events.
 * @return A [Flow] that emits the URI of the recorded video.
 */
@SuppressLint
fun CameraController.recordVideo(
    outputOptions: OutputOptions,
    audioConfig: AudioConfig,
    executor: ExecutorService,
): Flow<Uri?> = callbackFlow {
    // Define a callback to handle video record events
    val videoRecordEvent = Consumer<VideoRecordEvent> { event ->
        when (event) {
            is VideoRecordEvent.Finalize -> {
                // Only Finalize carries the output Uri. The flow stays open after sending it until
                // the collector cancels.
                trySend(event.outputResults.outputUri)
            }
        }
    }

    // Start recording based on the provided output options
    recording.value = when {
        // CameraController accepts file-descriptor output only from API 26. Below that, and for
        // other OutputOptions types, nothing starts and recording stays null.
        outputOptions is FileDescriptorOutputOptions && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
            startRecording(outputOptions, audioConfig, executor as Executor, videoRecordEvent)

        outputOptions is MediaStoreOutputOptions ->
            startRecording(outputOptions, audioConfig, executor as Executor, videoRecordEvent)

        outputOptions is FileOutputOptions ->
            startRecording(outputOptions, audioConfig, executor as Executor, videoRecordEvent)

        else -> null
    }

    // Await closure to handle any necessary cleanup
    awaitClose {
        // This clears the shared reference without stopping the recording. Stop it before
        // cancelling the collector, or the Finalize Uri is never received.
        recording.value = null
    }
}


/**
 * Starts recording video using CameraX within a [ComponentActivity].
 *
 * This method initializes the preview, configures the video capture use case, and
 * starts recording video to the specified output options. It returns a [Flow] that
 * emits the URI of the recorded video.
 *
 * @param previewView The [PreviewView] to display the camera preview.
 * @param cameraConfig The configuration for CameraX, including camera selector and executor.
 * @param outputOptions The options for where and how the video should be saved.
 * @return A [Flow] that emits the URI of the recorded video.
 */
inline fun ComponentActivity.cameraxRecordVideo(
    previewView: PreviewView,
    cameraConfig: CameraConfig = CameraConfig(),
    outputOptions: OutputOptions = createMediaStoreOutputOption(),
    preview: Preview = createPreview(previewView),
    videoCapture: VideoCapture<Recorder> = createVideoCapture(cameraConfig),
) = GHTKCameraX(
    context = this,
    previewView = previewView,
    cameraConfig = cameraConfig,
    useCase = *arrayOf(preview, videoCapture)
).recordVideo(
    outputOptions = outputOptions,
)


/**
 * Starts recording video using a [CameraController] in a [ComponentActivity].
 *
 * This method initializes the [GHTKCameraController], configures it with the
 * provided [previewView] and [cameraConfig], and starts recording video to
 * the specified [outputOptions]. It returns a [Flow] that emits the [Uri] of
 * the recorded video.
 *
 * @param previewView The [PreviewView] to display the camera preview.
 * @param cameraConfig The configuration for the camera, including executor and camera settings.
 * @param outputOptions The options for where and how the recorded video should be saved.
 * @return A [Flow] that emits the [Uri] of the recorded video.
 */
inline fun ComponentActivity.cameraControllerRecordVideo(
    previewView: PreviewView,
    cameraConfig: CameraConfig = CameraConfig(),
    outputOptions: OutputOptions = createMediaStoreOutputOption(),
) = GHTKCameraController(
    context = this,
    previewView = previewView,
    cameraConfig = cameraConfig
).recordVideo(
    outputOptions = outputOptions,
)


/**
 * Stops the ongoing video recording session.
 *
 * This method checks if there is an active recording session and, if so, stops
 * the recording. After stopping the session, it resets the [recording] state
 * to `null`, indicating that there is no current recording.
 */
fun stopRecording() {
    // Stop the recording if it exists
    recording.value?.stop()
    // Reset the recording state to null
    recording.value = null
}

/**
 * Pauses the ongoing video recording session.
 *
 * This method checks if there is an active recording session and, if so, pauses
 * the recording. The recording session can be resumed later. Note that the
 * recording state is not reset when pausing.
 */
fun pauseRecording() {
    // Pause the recording if it exists
    recording.value?.pause()
}

/**
 * Resumes the paused video recording session.
 *
 * This method checks if there is an active recording session that was previously
 * paused and, if so, resumes the recording. If there is no paused recording,
 * this method does nothing.
 */
fun resumeRecording() {
    // Resume the recording if it exists and was paused
    recording.value?.resume()
}
