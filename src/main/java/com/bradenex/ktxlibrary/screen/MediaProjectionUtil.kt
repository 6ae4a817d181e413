/*
 * Gives activities a flow-based way to drive CaptureService. requestProjectionPermission gets
 * screen-capture consent through the activity result registry, and startCaptureService starts and
 * binds the service with that result and a RecorderConfig. screenshot, recordScreen and
 * recordAudio turn the bound service into a flow of its result. When the collector cancels, the
 * flow unbinds and sends a stop intent. The create*Config helpers size captures from the
 * activity's maximum window bounds.
 */
package com.bradenex.ktxlibrary.screen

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
import androidx.window.layout.WindowMetricsCalculator

import com.bradenex.internal.gdatetime.convertToReadableDate

import java.io.File

import kotlin.coroutines.resume

import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.suspendCancellableCoroutine

object MediaProjectionUtil {
    const val TAG = "MediaProjectionUtil"
    /**
     * startCaptureService and stopCaptureService use string literals equal to these actions and
     * keys, so renaming one side breaks the handoff to CaptureService.
     */
    const val START_CAPTURE = "START_CAPTURE"
    const val STOP_CAPTURE = "STOP"
    const val SCREEN_CAPTURE_NAME = "SCREEN_CAPTURE_NAME"
    const val RESULT_CODE: String = "RESULT_CODE"
    const val DATA: String = "DATA"
    const val RECORDER_CONFIG: String = "RECORDER_CONFIG"
    const val DELAY: Long = 500L
}

/**
 * Gives the suffix initMediaRecorder appends; any other format adds nothing.
 */
fun Int.outputFormatToFileExtension() = when (this) {
    MediaRecorder.OutputFormat.THREE_GPP -> ".3gp"
    MediaRecorder.OutputFormat.MPEG_4 -> ".mp4"
    else -> ""
}

/**
 * If the service isn't running, this creates it only for onStartCommand to stop it again.
 */
fun Context.stopCaptureService() {
    startService(Intent(this, CaptureService::class.java).apply {
        action = "STOP"
    })
}

/**
 * Emits the bound service on connection and null on denial or disconnection; the flow stays open
 * until the collector cancels.
 */
fun ComponentActivity.startCaptureService(
    recorderConfig: RecorderConfig,
    deniedPermissionsCallback: (() -> Unit)?
): Flow<CaptureService?> =
    callbackFlow {
        var isServiceConnected = false
        var isServiceBound = false

        val serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
                val binder = service as CaptureService.LocalBinder
                Log.d("MediaProjectionUtil", "onServiceConnected")
                isServiceConnected = true
                trySend(binder.getService())
            }

            override fun onServiceDisconnected(arg0: ComponentName?) {
                Log.d("MediaProjectionUtil", "onServiceDisconnected")
                isServiceConnected = true
                trySend(null)
            }
        }

        // Suspends the producer until the consent screen returns.
        val result = requestProjectionPermission()

        if (result.resultCode != Activity.RESULT_OK) {
            deniedPermissionsCallback?.invoke()
            trySend(null)
        } else {
            val intent = Intent(this@startCaptureService, CaptureService::class.java).apply {
                action = "START_CAPTURE"
                putExtra("RECORDER_CONFIG", recorderConfig)
                putExtra("RESULT_CODE", result.resultCode)
                putExtra("DATA", result.data)
            }
            delay(500)
            ContextCompat.startForegroundService(this@startCaptureService, intent)
            // The same intent starts and binds the service, so the START_CAPTURE extras reach
            // onStartCommand while the LocalBinder comes from onBind.
            bindService(
                intent,
                serviceConnection, Context.BIND_AUTO_CREATE
            )
            isServiceBound = true
        }

        // Runs when the collector cancels. Unbinding and the STOP request happen only after the
        // service has been started and bound, so a denied permission tears nothing down.
        awaitClose {
            if (isServiceBound || isServiceConnected) {
                unbindService(serviceConnection)
                this@startCaptureService.stopCaptureService()
            }
        }
    }

/**
 * mapNotNull drops the nulls, transformLatest switches to the newest service's flow, and
 * debounce(500) passes a result once 500 ms go by without a newer one.
 */
fun ComponentActivity.screenshot(
    recorderConfig: RecorderConfig = createScreenShotConfig(),
    deniedPermissionsCallback: (() -> Unit)?
): Flow<Bitmap> =
    startCaptureService(recorderConfig, deniedPermissionsCallback)
        .mapNotNull { service -> service?.screenshot }
        .transformLatest {
            emitAll(it)
        }.debounce(500)

/**
 * Same pipeline as screenshot, over the service's screenRecord flow.
 */
fun ComponentActivity.recordScreen(
    recorderConfig: RecorderConfig = createScreenRecordConfig(),
    deniedPermissionsCallback: (() -> Unit)? = null
): Flow<Uri> =
    startCaptureService(recorderConfig, deniedPermissionsCallback)
        .mapNotNull { service -> service?.screenRecord }
        .transformLatest {
            emitAll(it)
        }.debounce(500)

/**
 * Same pipeline as screenshot, over the service's audioRecord flow.
 */
fun ComponentActivity.recordAudio(
    recorderConfig: RecorderConfig = createAudioRecordConfig(),
    deniedPermissionsCallback: (() -> Unit)? = null
): Flow<Uri> =
    startCaptureService(recorderConfig, deniedPermissionsCallback)
        .mapNotNull { service -> service?.audioRecord }
        .transformLatest {
            emitAll(it)
        }.debounce(500)

/**
 * Registers without a lifecycle owner, so the launcher is unregistered by hand on result and on
 * cancellation.
 */
suspend fun ComponentActivity.requestProjectionPermission(): ActivityResult {
    return suspendCancellableCoroutine { continuation ->
        val mediaProjectionManager = ContextCompat.getSystemService(this, MediaProjectionManager::class.java)
        // lateinit lets the result callback refer to its own launcher.
        lateinit var resultLauncher: ActivityResultLauncher<Intent>
        resultLauncher = activityResultRegistry.register(
            "MediaProjectionUtil",
            ActivityResultContracts.StartActivityForResult()
        ) {
            resultLauncher.unregister()
            continuation.resume(it)
        }
        continuation.invokeOnCancellation { resultLauncher.unregister() }
        //시스템 프로젝션 권한 요청 서비스
        resultLauncher.launch(mediaProjectionManager?.createScreenCaptureIntent())
    }
}

fun ComponentActivity.createScreenShotConfig() = RecorderConfig(
    captureType = CaptureType.SCREEN_SHOT,
    height = screenBounds.height(),
    width = screenBounds.width(),
)

/**
 * The file name has no extension; initMediaRecorder appends one matching the output format.
 */
fun ComponentActivity.createAudioRecordConfig() = RecorderConfig(
    captureType = CaptureType.AUDIO_RECORD,
    isExistMicroPhone = true,
    height = screenBounds.height(),
    width = screenBounds.width(),
    outputFile = File(cacheDir, "/record-${System.currentTimeMillis().convertToReadableDate()}").absolutePath
)

fun ComponentActivity.createScreenRecordConfig() = RecorderConfig(
    captureType = CaptureType.SCREEN_RECORD,
    height = screenBounds.height(),
    width = screenBounds.width(),
    outputFile = File(cacheDir, "/record-${System.currentTimeMillis().convertToReadableDate()}").absolutePath
)

/**
 * Bounds, in pixels, of the largest window this activity could occupy.
 */
val ComponentActivity.screenBounds: Rect
    get() = WindowMetricsCalculator.getOrCreate()
        .computeMaximumWindowMetrics(this).bounds

/**
 * True when the device reports the microphone feature.
 */
val Context.hasMicroPhone
    get() = packageManager.hasSystemFeature(
        PackageManager.FEATURE_MICROPHONE
    )
