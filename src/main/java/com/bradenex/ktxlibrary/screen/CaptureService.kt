/*
 * Runs a bound foreground service that turns a granted screen-capture consent into one result: a
 * single screenshot bitmap, a screen recording file or an audio recording file. A START_CAPTURE
 * intent brings the service to the foreground, stores the RecorderConfig and calls
 * startProjection. startProjection feeds a virtual display into an ImageReader or a MediaRecorder
 * surface, or records audio only. Results leave through three SharedFlows that bound clients reach
 * via LocalBinder. Callbacks run on one background HandlerThread, and stopProjection tears
 * everything down under the lock the frame listener holds.
 */
package com.bradenex.ktxlibrary.screen

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Process
import android.util.Log
import android.view.Display
import android.view.OrientationEventListener
import android.view.Surface

import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.util.Pair
import androidx.lifecycle.LifecycleService

import com.bradenex.internal.ggraphic.toBitmap
import com.bradenex.ktxlibrary.screen.MediaProjectionUtil.DATA
import com.bradenex.ktxlibrary.screen.MediaProjectionUtil.RECORDER_CONFIG
import com.bradenex.ktxlibrary.screen.MediaProjectionUtil.RESULT_CODE
import com.bradenex.ktxlibrary.screen.MediaProjectionUtil.SCREEN_CAPTURE_NAME
import com.bradenex.ktxlibrary.screen.MediaProjectionUtil.START_CAPTURE
import com.bradenex.ktxlibrary.screen.MediaProjectionUtil.STOP_CAPTURE

import java.util.concurrent.locks.ReentrantLock

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CaptureService : LifecycleService() {
    companion object {
        private const val TAG = "ScreenCaptureService"
    }

    private var mMediaProjection: MediaProjection? = null
    private var mVirtualDisplay: VirtualDisplay? = null
    /**
     * Screen density in dpi, passed to every virtual display this service creates.
     */
    private var mDensity = 0
    /**
     * Last seen Surface rotation constant of the default display, starting at 0; initMediaRecorder
     * multiplies it by 90, so ROTATION_90 (1) becomes a 90 degree orientation hint.
     */
    private var mRotation = 0
    private var mOrientationChangeCallback: OrientationChangeCallback? = null
    private lateinit var mediaProjectionStopCallback: MediaProjectionStopCallback
    private lateinit var virtualDisplayCallback: VirtualDisplay.Callback

    private var mDisplay: Display? = null

    private var mediaProjectionManager: MediaProjectionManager? = null
    private var handlerThread: HandlerThread? = null

    /**
     * Handler on handlerThread's looper; frame, projection and virtual display callbacks are all
     * posted here instead of the main thread.
     */
    private var mHandler: Handler? = null
    /**
     * Reentrant, so when the frame listener calls stopScreenCaptureService while holding it,
     * stopProjection can lock it again on the same thread.
     */
    private val mut = ReentrantLock()

    private var mediaRecorder: MediaRecorder? = null
    private var surface: Surface? = null
    private val virtualDisplayFlags = DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR

    /**
     * No replay and one extra slot that drops the oldest value: tryEmit never fails, a slow
     * collector sees only the newest item, and a collector that subscribes after an emission never
     * gets it.
     */
    private val _screenshot =
        MutableSharedFlow<Bitmap>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val screenshot: SharedFlow<Bitmap> = _screenshot.asSharedFlow()

    private val _screenRecord =
        MutableSharedFlow<Uri>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val screenRecord: SharedFlow<Uri> = _screenRecord.asSharedFlow()

    private val _audioRecord =
        MutableSharedFlow<Uri>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val audioRecord: SharedFlow<Uri> = _audioRecord.asSharedFlow()

    /**
     * Set once the first frame becomes a bitmap so later frames are ignored; stopProjection clears
     * it for the next capture.
     */
    private var isScreenShotSent: Boolean = false

    /**
     * Assigned only by a START_CAPTURE intent; reading it before that throws because it is
     * lateinit.
     */
    lateinit var recorderConfig: RecorderConfig
    /**
     * Seeded from the config in onStartCommand, then replaced in initMediaRecorder by the config
     * path plus a format extension.
     */
    private var outputFilePath: String? = null
    /**
     * Lets in-process clients reach this instance directly; startCaptureService casts the received
     * binder to this type.
     */
    inner class LocalBinder : Binder() {
        fun getService() = this@CaptureService
    }
    private val binder = LocalBinder()
    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        mDensity = Resources.getSystem().displayMetrics.densityDpi
        mDisplay = ContextCompat.getSystemService(this, DisplayManager::class.java)?.getDisplay(
            Display.DEFAULT_DISPLAY
        )
        mediaProjectionManager =
            ContextCompat.getSystemService(this, MediaProjectionManager::class.java)
        mediaProjectionStopCallback = MediaProjectionStopCallback()
        virtualDisplayCallback = object : VirtualDisplay.Callback() {}
        // One background thread serves every callback; onDestroy ends it with quitSafely, so
        // messages already due still run.
        handlerThread = HandlerThread(this::class.java.simpleName, Process.THREAD_PRIORITY_BACKGROUND)
        handlerThread?.start()
        mHandler = handlerThread?.looper?.let { Handler(it) }
    }

    override fun onDestroy() {
        handlerThread?.quitSafely()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        when (intent?.action) {
            START_CAPTURE -> {
                // Goes foreground before startProjection obtains the projection, so the
                // notification is already showing when capture begins.
                val info: Pair<Int, Notification> = NotificationUtils.getNotification(this)
                startForeground(info.first, info.second)
                val result = intent!!.getIntExtra(RESULT_CODE, Activity.RESULT_CANCELED)
                // The non-null assertion throws if RECORDER_CONFIG is missing; API 33 and later
                // use the typed overload.
                recorderConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(
                        RECORDER_CONFIG,
                        RecorderConfig::class.java
                    )
                } else {
                    intent.getParcelableExtra<RecorderConfig>(RECORDER_CONFIG)
                }!!
                // A null config path leaves any earlier outputFilePath in place.
                recorderConfig.outputFilePath?.let {
                    outputFilePath = it
                }
                startProjection(result, intent)
                // START_STICKY lets the system recreate the service; such a restart delivers a
                // null intent, which matches no branch and returns START_NOT_STICKY.
                return START_STICKY
            }
            STOP_CAPTURE -> stopScreenCaptureService()
        }
        return START_NOT_STICKY
    }

    /**
     * Unregistered before stopProjection calls stop, so it fires only when the projection ends
     * from elsewhere; it releases the virtual display and leaves the rest running.
     */
    private inner class MediaProjectionStopCallback : MediaProjection.Callback() {
        override fun onStop() {
            Log.e(TAG, "stopping projection.")
            mVirtualDisplay?.release()
        }
    }

    /**
     * Handles only the first usable frame: converts it at the configured size, emits it and shuts
     * the service down, so another screenshot needs a new START_CAPTURE.
     */
    private inner class ImageAvailableListener : ImageReader.OnImageAvailableListener {
        override fun onImageAvailable(reader: ImageReader) {
            if (!isScreenShotSent) {
                mut.lock()
                try {
                    @SuppressLint("WrongConstant")
                    val image = mImageReader?.acquireLatestImage()
                    image?.use {
                        _screenshot.tryEmit(it.toBitmap(recorderConfig.videoWidth, recorderConfig.videoHeight))
                        isScreenShotSent = true
                        it.close()
                        stopScreenCaptureService()
                    }
                } catch (e: Exception) {
                    // A failed conversion leaves isScreenShotSent false, so the next frame is
                    // tried again.
                    Log.e(TAG, e.stackTraceToString())
                }
                mut.unlock()
            }
        }
    }

    /**
     * The sensor reports every small tilt, so the display is rebuilt only when the default
     * display's rotation constant actually differs from mRotation.
     */
    private inner class OrientationChangeCallback internal constructor(context: Context?) :
        OrientationEventListener(context) {
        override fun onOrientationChanged(orientation: Int) {
            val rotation = mDisplay?.rotation
            // A null display gives a null rotation, which differs from mRotation but is skipped by
            // let.
            if (rotation != mRotation) {
                rotation?.let {
                    mRotation = it
                    try {
                        // clean up
                        mVirtualDisplay?.release()
                        mImageReader?.setOnImageAvailableListener(null, null)
                        mImageReader?.acquireLatestImage()?.close()

                        // re-create virtual display
                        createVirtualDisplay()
                        mImageReader?.setOnImageAvailableListener(ImageAvailableListener(), mHandler)
                    } catch (e: Exception) {
                        Log.e(TAG, e.stackTraceToString())
                    }
                }
            }
        }
    }

    private var mImageReader: ImageReader? = null

    /**
     * Without the DATA extra, mMediaProjection stays null and nothing below runs, leaving the
     * service in the foreground.
     */
    fun startProjection(resultCode: Int, intent: Intent?) {
        val mediaProjectionState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(DATA, Intent::class.java)
        } else {
            intent?.getParcelableExtra<Intent>(DATA)
        }
        mMediaProjection =
            if (mediaProjectionState != null) mediaProjectionManager?.getMediaProjection(
                resultCode,
                mediaProjectionState
            ) else null
        mMediaProjection?.let {
            // register media projection stop callback
            it.registerCallback(mediaProjectionStopCallback, mHandler)
            when (recorderConfig.type) {
                CaptureType.SCREEN_SHOT -> {
                    // The reader holds 2 images from API 25 on and 1 before that; its listener
                    // runs on mHandler.
                    mImageReader = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                        ImageReader.newInstance(
                            recorderConfig.videoWidth,
                            recorderConfig.videoHeight,
                            PixelFormat.RGBA_8888,
                            2
                        )
                    } else {
                        ImageReader.newInstance(
                            recorderConfig.videoWidth,
                            recorderConfig.videoHeight,
                            PixelFormat.RGBA_8888,
                            1
                        );
                    }
                    mImageReader?.setOnImageAvailableListener(
                        ImageAvailableListener(),
                        mHandler
                    )
                    // surface must be set before createVirtualDisplay, which renders into whatever
                    // it holds.
                    surface = mImageReader?.surface
                    createVirtualDisplay()
                }
                CaptureType.SCREEN_RECORD -> {
                    // The recorder's surface is only valid after prepare, so initMediaRecorder
                    // runs first; if prepare failed, surface becomes null and startRecording does
                    // nothing.
                    initMediaRecorder(recorderConfig)
                    surface = mediaRecorder?.surface
                    createVirtualDisplay()
                    startRecording()
                }
                CaptureType.AUDIO_RECORD -> {
                    // Audio needs no virtual display, so no surface is created here.
                    initMediaRecorder(recorderConfig)
                    startRecording()
                }
            }
            // Enabled for every capture type, but only when the device can detect orientation.
            mOrientationChangeCallback = OrientationChangeCallback(this)
            if (mOrientationChangeCallback?.canDetectOrientation() == true) {
                mOrientationChangeCallback?.enable()
            }
        }
    }

    /**
     * Follows MediaRecorder's required order: sources, output format, output file, size and
     * encoders, then prepare.
     */
    private fun initMediaRecorder(config: RecorderConfig) {
        mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(this)
        } else {
            MediaRecorder()
        }
        if (config.isAudioEnable) {
            mediaRecorder?.setAudioSource(config.audioSource)
            mediaRecorder?.setAudioSamplingRate(config.audioSamplingRate)
        }
        if (config.type == CaptureType.SCREEN_RECORD)
            mediaRecorder?.setVideoSource(config.videoSource)

        mediaRecorder?.setOutputFormat(config.outputFormat)
        // Appends to the config path, not the field, so repeated starts never stack extensions:
        // ".../record-x" with MPEG_4 becomes ".../record-x.mp4".
        outputFilePath = config.outputFilePath?.let { it + config.outputFormat.outputFormatToFileExtension() }
            ?: outputFilePath
        mediaRecorder?.setOutputFile(outputFilePath)

        if (config.type == CaptureType.SCREEN_RECORD) {
            mediaRecorder?.setVideoSize(config.videoWidth, config.videoHeight)
            mediaRecorder?.setVideoEncoder(config.videoEncoder)
            mediaRecorder?.setVideoEncodingBitRate(config.videoEncodingBitRate)
            mediaRecorder?.setOrientationHint(mRotation * 90)
        }
        if (config.isAudioEnable) {
            mediaRecorder?.setAudioEncoder(config.audioEncoder)
        }
        try {
            mediaRecorder?.prepare()
        } catch (e: Exception) {
            Log.e(TAG, e.stackTraceToString())
            mediaRecorder?.release()
            mediaRecorder = null
        }
    }

    /**
     * Stops the recorder first so the file is finalized, then detaches the frame listener,
     * orientation listener, display, projection and reader, and clears isScreenShotSent.
     */
    private fun stopProjection() {
        mut.lock()
        Log.e(TAG, "stopProjection")
        stopRecording()
        mImageReader?.setOnImageAvailableListener(null, null)
        mImageReader?.acquireLatestImage()?.close()
        mOrientationChangeCallback?.disable()
        mVirtualDisplay?.release()
        // Unregistering before stop() keeps MediaProjectionStopCallback from running during this
        // teardown.
        mMediaProjection?.unregisterCallback(mediaProjectionStopCallback)
        mMediaProjection?.stop()
        mImageReader?.close()
        mImageReader = null
        isScreenShotSent = false
        mut.unlock()
    }

    /**
     * Does nothing while mMediaProjection is null.
     */
    private fun createVirtualDisplay() {
        mVirtualDisplay = mMediaProjection?.createVirtualDisplay(
            SCREEN_CAPTURE_NAME,
            recorderConfig.videoWidth,
            recorderConfig.videoHeight,
            mDensity,
            virtualDisplayFlags,
            surface,
            virtualDisplayCallback,
            mHandler
        )
    }

    /**
     * Prevents a second start, and a stop on a recorder that never started.
     */
    private var isRecording = false

    private fun startRecording() {
        if (!isRecording && mediaRecorder != null) {
            Log.d(TAG, "startRecording")
            mediaRecorder?.start()
            isRecording = true
        }
    }

    /**
     * The recorder is released and dropped, so a new recording needs initMediaRecorder again.
     */
    private fun stopRecording() {
        if (isRecording) {
            Log.d(TAG, "stopRecording")
            mediaRecorder?.let {
                it.stop()
                it.reset()
                it.release()
            }
            mediaRecorder = null
            isRecording = false
            Log.d(TAG, "output: ${recorderConfig.outputFilePath}")

            outputFilePath?.let {
                // toUri parses the plain path, so the Uri has no scheme; SCREEN_RECORD results go
                // to screenRecord, every other type to audioRecord.
                it.toUri()?.let { uri ->
                    if (recorderConfig.type == CaptureType.SCREEN_RECORD)
                        _screenRecord.tryEmit(uri)
                    else
                        _audioRecord.tryEmit(uri)
                }
            }
        }
    }

    /**
     * Also the STOP_CAPTURE handler; stopSelf ends the service once no client is still bound.
     */
    fun stopScreenCaptureService() {
        stopProjection()
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        stopSelf()
    }
}
