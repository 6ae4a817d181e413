/*
 * Activity-side helpers that ask for screen-capture consent, build a RecorderConfig for each
 * capture type from the window's maximum bounds, and start and bind CaptureService. screenshot,
 * recordScreen and recordAudio share one pipeline: startCaptureService emits the bound service,
 * the pipeline switches to that service's matching SharedFlow, sends STOP on the first result and
 * completes. Completing cancels the callbackFlow, whose close block unbinds and sends STOP again.
 * Intent actions and extra keys match the constants CaptureService reads.
 */
package com.bradenex.internal.gmediaprojection

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaRecorder
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.IBinder
import android.util.Log

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.window.layout.WindowMetricsCalculator

import com.bradenex.internal.gdatetime.convertToReadableDate
import com.bradenex.internal.gflow.safeResume

import java.io.File

import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

/**
 * Action and extra keys shared with CaptureService; STOP_CAPTURE's value "STOP" is the action
 * stopCaptureService sends.
 */
object MediaProjectionUtil {
    const val TAG = "MediaProjectionUtil"
    const val SCREEN_CAPTURE_NAME = "SCREEN_CAPTURE_NAME"
    const val START_CAPTURE = "START_CAPTURE"
    const val STOP_CAPTURE = "STOP"
    const val RESULT_CODE = "RESULT_CODE"
    const val DATA = "DATA"
    const val RECORDER_CONFIG = "RECORDER_CONFIG"
    const val DELAY = 300L
}

private const val TAG = "MediaProjectionUtil"

/**
 * Checks only that the hardware feature exists, not that the record-audio permission is granted.
 */
val Context.hasMicroPhone: Boolean
  get() = packageManager.hasSystemFeature(PackageManager.FEATURE_MICROPHONE)

/**
 * Maximum window metrics give the full display size in pixels, even when the activity window is
 * smaller, for example in multi-window mode.
 */
val ComponentActivity.screenBounds: Rect
  get() {
    return WindowMetricsCalculator.getOrCreate().computeMaximumWindowMetrics(this).bounds
  }

/**
 * A screenshot config carries only the size, with no output path.
 */
fun ComponentActivity.createScreenShotConfig(): RecorderConfig {
  val screenBounds = screenBounds.run { width() to height() }
  return RecorderConfig(
    type = CaptureType.SCREEN_SHOT,
    height = screenBounds.second,
    width = screenBounds.first
  )
}

fun ComponentActivity.createScreenRecordConfig(): RecorderConfig {
  // The name starts with a slash, yet File(cacheDir, name) still resolves it inside cacheDir;
  // initMediaRecorder later appends the extension, for example ".mp4" for MPEG_4.
  val outputFileName = "/record-${System.currentTimeMillis().convertToReadableDate()}"
  val outputFilePath = File(cacheDir, outputFileName).absolutePath
  val screenBounds = screenBounds.run { width() to height() }
  return RecorderConfig(
    type = CaptureType.SCREEN_RECORD,
    outputFilePath = outputFilePath,
    height = screenBounds.second,
    width = screenBounds.first
  )
}

/**
 * Audio recording enables the microphone and still passes the screen size, which initMediaRecorder
 * ignores for this type.
 */
fun ComponentActivity.createAudioRecordConfig(): RecorderConfig {
  val outputFileName = "/record-${System.currentTimeMillis().convertToReadableDate()}"
  val outputFilePath = File(cacheDir, outputFileName).absolutePath
  val screenBounds = screenBounds.run { width() to height() }
  return RecorderConfig(
    type = CaptureType.AUDIO_RECORD,
    enableMic = true,
    outputFilePath = outputFilePath,
    height = screenBounds.second,
    width = screenBounds.first
  )
}

/**
 * Suspends until the system consent screen returns; the result code and data Intent are what
 * CaptureService needs to obtain the projection.
 */
suspend fun ComponentActivity.requestProjectionPermission(): ActivityResult =
  suspendCancellableCoroutine { cont ->
    val mediaProjectionManager =
      getSystemService<MediaProjectionManager>()

    // Registered outside the lifecycle with the fixed key TAG. It is unregistered when the result
    // arrives or the coroutine is cancelled.
    lateinit var launcher: ActivityResultLauncher<Intent>
    launcher = activityResultRegistry.register(
      TAG,
      ActivityResultContracts.StartActivityForResult()
    ) {
      launcher.unregister()
      cont.safeResume(it)
    }
    launcher.launch(mediaProjectionManager?.createScreenCaptureIntent())

    cont.invokeOnCancellation {
      launcher.unregister()
    }
  }

/**
 * Consent is requested inside the flow, so each collection shows the system dialog. On approval,
 * the service is started in the foreground and bound with the same intent, and the flow emits the
 * service on connect and null on disconnect; on denial, it calls the callback, emits null and
 * closes.
 */
fun ComponentActivity.startCaptureService(
  recorderConfig: RecorderConfig,
  deniedPermissionsCallback: (() -> Unit)?
): Flow<CaptureService?> = callbackFlow {
  var isServiceConnected = false
  var isServiceBound = false
  val connection = object : ServiceConnection {
    override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
      // The cast succeeds only for an in-process binding, where the binder is
      // CaptureService.LocalBinder.
      val localBinder = service as CaptureService.LocalBinder
      Log.d(TAG, "onServiceConnected")
      isServiceConnected = true
      trySend(localBinder.getService())
    }

    override fun onServiceDisconnected(arg0: ComponentName?) {
      Log.d(TAG, "onServiceDisconnected")
      isServiceConnected = true
      trySend(null)
    }
  }

  val result = requestProjectionPermission()
  if (result.resultCode == Activity.RESULT_OK) {
    val intent = Intent(
      this@startCaptureService,
      CaptureService::class.java
    ).apply {
      // These literal keys equal START_CAPTURE, RECORDER_CONFIG, RESULT_CODE and DATA, which the
      // service reads.
      action = "START_CAPTURE"
      putExtra("RECORDER_CONFIG", recorderConfig)
      putExtra("RESULT_CODE", result.resultCode)
      putExtra("DATA", result.data)
    }

    // After startForegroundService the service has to call startForeground promptly, which
    // onStartCommand does for START_CAPTURE.
    ContextCompat.startForegroundService(this@startCaptureService, intent)
    bindService(intent, connection, Context.BIND_AUTO_CREATE)
    isServiceBound = true
  } else {
    deniedPermissionsCallback?.invoke()
    trySend(null)
    close()
  }

  // Runs when the collector cancels or completes, for example after take(1) downstream, and
  // unbinds and sends STOP only if a bind was made.
  awaitClose {
    if (isServiceBound || isServiceConnected) {
      unbindService(connection)
      stopCaptureService()
    }
  }
}

/**
 * Each non-null service switches to its screenshot flow after a 300 ms delay; CONFLATED with
 * flatMapLatest keeps only the newest service's flow. Frames emitted before that subscription are
 * lost, since the flow has no replay. The first bitmap sends STOP and take(1) ends collection.
 */
fun ComponentActivity.screenshot(
  recorderConfig: RecorderConfig = createScreenShotConfig(),
  deniedPermissionsCallback: (() -> Unit)?
): Flow<Bitmap> = startCaptureService(
  recorderConfig,
  deniedPermissionsCallback
).run {
  flow {
    collect { service ->
      // Wait briefly before reading the service's output
      delay(300)
      service?.screenshot?.let { emit(it) }
    }
  }.buffer(CONFLATED)
    .flatMapLatest { it }
    .onEach { stopCaptureService() }
    .take(1)
}

/**
 * Same pipeline on screenRecord; the Uri arrives only when the service stops recording, which
 * happens when a STOP action reaches it, for example through stopCaptureService.
 */
fun ComponentActivity.recordScreen(
  recorderConfig: RecorderConfig = createScreenRecordConfig(),
  deniedPermissionsCallback: (() -> Unit)? = null
): Flow<Uri> = startCaptureService(
  recorderConfig,
  deniedPermissionsCallback
).run {
  flow {
    collect { service ->
      // Wait briefly before reading the service's output
      delay(300)
      service?.screenRecord?.let { emit(it) }
    }
  }.buffer(CONFLATED)
    .flatMapLatest { it }
    .onEach { stopCaptureService() }
    .take(1)
}

/**
 * Same pipeline on audioRecord; like recordScreen, it yields a Uri only after a STOP action ends
 * the recording.
 */
fun ComponentActivity.recordAudio(
  recorderConfig: RecorderConfig = createAudioRecordConfig(),
  deniedPermissionsCallback: (() -> Unit)? = null
): Flow<Uri> =
  startCaptureService(
    recorderConfig,
    deniedPermissionsCallback
  ).run {
    flow {
      collect { service ->
        // Wait briefly before reading the service's output
        delay(300)
        service?.audioRecord?.let { emit(it) }
      }
    }.buffer(CONFLATED)
      .flatMapLatest { it }
      .onEach { stopCaptureService() }
      .take(1)
  }

/**
 * Sends the "STOP" action through startService; if the service is not running, this starts it only
 * to run the stop path, which finds nothing to release and calls stopSelf.
 */
fun Context.stopCaptureService() {
  startService(
    Intent(this, CaptureService::class.java).apply {
      action = "STOP"
    }
  )
}

/**
 * Only THREE_GPP and MPEG_4 map to an extension; any other format returns an empty string, so the
 * file keeps the bare config path.
 */
fun Int.outputFormatToFileExtension() = when {
  equals(MediaRecorder.OutputFormat.THREE_GPP) -> ".3gp"
  equals(MediaRecorder.OutputFormat.MPEG_4) -> ".mp4"
  else -> ""
}
