/*
 * Runs a foreground service that turns a screen-capture grant into one of three captures:
 * screenshots read from an ImageReader, a screen recording made through a MediaRecorder surface,
 * or an audio-only recording. A START_CAPTURE intent posts the notification, reads the result code
 * and RecorderConfig, and calls startProjection, which obtains the MediaProjection and points a
 * virtual display at the chosen surface. Results go out on three SharedFlows, which bound clients
 * reach through LocalBinder. STOP_CAPTURE stops any recording first, which emits the file Uri,
 * then releases the display and reader and stops the service. Projection, image and display
 * callbacks run on a background HandlerThread created in onCreate.
 */
package com.bradenex.internal.gmediaprojection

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
import androidx.lifecycle.LifecycleService

import com.bradenex.internal.ggraphic.toBitmap
import com.bradenex.internal.gmediaprojection.MediaProjectionUtil.DATA
import com.bradenex.internal.gmediaprojection.MediaProjectionUtil.RECORDER_CONFIG
import com.bradenex.internal.gmediaprojection.MediaProjectionUtil.RESULT_CODE
import com.bradenex.internal.gmediaprojection.MediaProjectionUtil.SCREEN_CAPTURE_NAME
import com.bradenex.internal.gmediaprojection.MediaProjectionUtil.START_CAPTURE
import com.bradenex.internal.gmediaprojection.MediaProjectionUtil.STOP_CAPTURE

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Extends LifecycleService, so onBind and onStartCommand must call super for the service lifecycle
 * events to be dispatched.
 */
class CaptureService : LifecycleService() {

    companion object {
        private const val TAG = "ScreenCaptureService"
    }

    /**
     * Set only in the START_CAPTURE branch of onStartCommand, and read by startProjection, the
     * image listener and stopRecording; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recorderConfig: RecorderConfig

    /**
     * With auto-mirror the virtual display shows the contents of the default display, so the
     * target surface receives the screen image.
     */
    private val virtualDisplayFlags: Int =
        DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR

    private var mVirtualDisplay: VirtualDisplay? = null
    private var mDensity = 0
    /**
     * Holds the Display.rotation index (0 to 3), not degrees; initMediaRecorder multiplies it by
     * 90, so rotation 1 gives an orientation hint of 90.
     */
    private var mRotation = 0
    private var mOrientationChangeCallback: OrientationChangeCallback? = null
    private var mediaProjectionManager: MediaProjectionManager? = null
    private lateinit var mediaProjectionStopCallback: MediaProjectionStopCallback
    private var mMediaProjection: MediaProjection? = null
    private var surface: Surface? = null
    private var mImageReader: ImageReader? = null
    private var mHandler: Handler? = null
    private var mDisplay: Display? = null
    private var handlerThread: HandlerThread? = null
    private var virtualDisplayCallback: VirtualDisplay.Callback? = null

    private var mediaRecorder: MediaRecorder? = null
    private var isRecording = false
    /**
     * Path of the current recording file; stopRecording parses it into the Uri it emits.
     */
    private var outputFilePath: String? = null

    /**
     * With replay 0, a value emitted while no one is collecting is discarded; with one extra
     * buffer slot and DROP_OLDEST, tryEmit never suspends or fails, and a slow collector sees only
     * the newest pending bitmap. The two Uri flows below use the same settings.
     */
    private val _screenshot = MutableSharedFlow<Bitmap>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val screenshot: SharedFlow<Bitmap> = _screenshot.asSharedFlow()

    private val _screenRecord = MutableSharedFlow<Uri>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val screenRecord: SharedFlow<Uri> = _screenRecord.asSharedFlow()

    private val _audioRecord = MutableSharedFlow<Uri>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val audioRecord: SharedFlow<Uri> = _audioRecord.asSharedFlow()

    /**
     * One binder per service instance; every bound client receives the same object.
     */
    private val binder = LocalBinder()

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        // The system display density is used as the virtual display's dpi in createVirtualDisplay.
        mDensity = Resources.getSystem().displayMetrics.densityDpi
        val displayManager = ContextCompat.getSystemService(this, DisplayManager::class.java)
        // Display id 0 is Display.DEFAULT_DISPLAY; its rotation is what OrientationChangeCallback
        // compares against mRotation.
        mDisplay = displayManager?.getDisplay(0)
        mediaProjectionManager = ContextCompat.getSystemService(this, MediaProjectionManager::class.java)
        mediaProjectionStopCallback = MediaProjectionStopCallback()

        // An empty callback passed to createVirtualDisplay, so display state changes are not acted
        // on.
        virtualDisplayCallback = object : VirtualDisplay.Callback() {
        }

        // A background-priority thread whose Handler runs the projection stop callback, the image
        // listener and the virtual display callback, keeping bitmap conversion off the main
        // thread.
        handlerThread = HandlerThread(
            this::class.java.simpleName,
            Process.THREAD_PRIORITY_BACKGROUND
        ).apply {
            start()
            mHandler = looper?.let { Handler(it) }
        }
    }

    override fun onDestroy() {
        // quitSafely lets messages already queued on the capture thread finish before the looper
        // stops.
        handlerThread?.quitSafely()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        when (intent?.action) {
            START_CAPTURE -> {
                // The service enters the foreground before the projection is requested, because
                // recent Android versions allow a media projection only while a foreground service
                // is running; the first element of the pair is used as the notification id and the
                // second as the notification.
                NotificationUtils.getNotification(this).let {
                    startForeground(
                        it.first,
                        it.second
                    )

                    // A missing result code falls back to 0.
                    val resultCode = intent.getIntExtra(
                        RESULT_CODE,
                        0
                    )

                    // The class loader is set so the RecorderConfig parcelable can be unparcelled
                    // from the extras.
                    intent.setExtrasClassLoader(RecorderConfig::class.java.classLoader)

                    // A missing RECORDER_CONFIG extra makes the cast to the non-null type throw,
                    // so START_CAPTURE requires a config.
                    recorderConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra(
                            RECORDER_CONFIG,
                            RecorderConfig::class.java
                        ) as RecorderConfig
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<RecorderConfig>(
                            RECORDER_CONFIG
                        ) as RecorderConfig
                    }

                    // The stored path is replaced only when the config carries one; a config
                    // without a path keeps the earlier value.
                    if (recorderConfig.outputFilePath != null) outputFilePath =
                        recorderConfig.outputFilePath

                    startProjection(resultCode, intent)
                }
                // Only START_CAPTURE returns START_STICKY; STOP_CAPTURE and any other action fall
                // through to START_NOT_STICKY.
                return START_STICKY
            }

            STOP_CAPTURE -> {
                stopScreenCaptureService()
            }
        }
        return START_NOT_STICKY
    }

    /**
     * Clients in the same process cast the IBinder to this class to reach the service instance and
     * its result flows.
     */
    inner class LocalBinder : Binder() {
        fun getService(): CaptureService = this@CaptureService
    }

    /**
     * Runs on the capture thread when the projection ends and releases the virtual display;
     * stopProjection unregisters it before calling stop itself.
     */
    private inner class MediaProjectionStopCallback : MediaProjection.Callback() {
        override fun onStop() {
            Log.e(TAG, "stopping projection.")
            mVirtualDisplay?.release()
        }
    }

    /**
     * If the intent, its DATA extra or the manager is null, mMediaProjection is set to null and
     * nothing else runs, so no capture starts.
     */
    fun startProjection(resultCode: Int, intent: Intent?) {

        mMediaProjection =
            intent?.run {
                setExtrasClassLoader(Intent::class.java.classLoader)
                val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelableExtra(DATA, Intent::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getParcelableExtra<Intent>(DATA)
                }
                data?.let {
                    mediaProjectionManager?.getMediaProjection(resultCode, it)
                }
            }

        mMediaProjection?.let {
            // The stop callback is registered before any virtual display is created, because
            // recent Android versions throw if createVirtualDisplay is called on a projection
            // without a registered callback.
            it.registerCallback(mediaProjectionStopCallback, mHandler)
            when (recorderConfig.type) {
                CaptureType.SCREEN_SHOT -> {
                    // Both branches size the reader buffers to the configured width and height in
                    // RGBA_8888; API 25 and above allow two images in flight, earlier versions
                    // only one.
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
                        )
                    }
                    // Frames are delivered on the capture thread through mHandler.
                    mImageReader?.setOnImageAvailableListener(
                        ImageAvailableListener(),
                        mHandler
                    )
                    // The reader's surface becomes the virtual display's target, so every frame
                    // drawn there triggers the listener.
                    surface = mImageReader?.surface
                    createVirtualDisplay()
                }

                CaptureType.SCREEN_RECORD -> {
                    // The recorder must be prepared before its surface can be read; if prepare
                    // failed, mediaRecorder is null, surface becomes null and startRecording does
                    // nothing.
                    initMediaRecorder(recorderConfig)
                    surface = mediaRecorder?.surface
                    createVirtualDisplay()
                    // Recording starts after the virtual display exists, so the first frames
                    // already reach the recorder surface.
                    startRecording()
                }

                // No virtual display or surface is created here; only the recorder is prepared and
                // started.
                CaptureType.AUDIO_RECORD -> {
                    initMediaRecorder(recorderConfig)
                    startRecording()
                }
            }

            // The orientation listener is created for every capture type but enabled only when the
            // device can detect orientation.
            mOrientationChangeCallback = OrientationChangeCallback(this)
            if (mOrientationChangeCallback?.canDetectOrientation() == true) {
                mOrientationChangeCallback?.enable()
            }
        }
    }

    /**
     * MediaRecorder requires this order: sources, then output format and file, then size and
     * encoders, then prepare. Calling these out of order throws IllegalStateException. A failed
     * prepare is logged and the recorder is released, so no recording is started.
     */
    private fun initMediaRecorder(recorderConfig: RecorderConfig) {
        // API 31 and above use the constructor that takes a Context; earlier versions use the
        // no-argument one.
        mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(this)
        } else {
            MediaRecorder()
        }
        mediaRecorder?.apply {
            // Audio source and sampling rate are set only when the config enables audio.
            if (recorderConfig.isAudioEnable) {
                setAudioSource(recorderConfig.audioSource)
                setAudioSamplingRate(recorderConfig.audioSamplingRate)
            }
            // Only screen recording gets a video source, so an audio-only recorder has no video
            // track.
            if (recorderConfig.type == CaptureType.SCREEN_RECORD) setVideoSource(recorderConfig.videoSource)

            setOutputFormat(recorderConfig.outputFormat)
            // The extension for the chosen format is appended to the config path; with no config
            // path the stored path is kept. That path is what stopRecording later emits as a Uri.
            outputFilePath = recorderConfig.outputFilePath
                ?.plus(recorderConfig.outputFormat.outputFormatToFileExtension()) ?: outputFilePath
            setOutputFile(outputFilePath)

            if (recorderConfig.type == CaptureType.SCREEN_RECORD) {
                setVideoSize(recorderConfig.videoWidth, recorderConfig.videoHeight)
                setVideoEncoder(recorderConfig.videoEncoder)

                setVideoEncodingBitRate(recorderConfig.videoEncodingBitRate)
                // The hint is taken from the rotation at preparation time.
                setOrientationHint(mRotation * 90)
            }
            // The audio encoder is set last, after the video settings, as the required order
            // allows.
            if (recorderConfig.isAudioEnable) setAudioEncoder(recorderConfig.audioEncoder)

            try {
                prepare()
            } catch (e: Exception) {
                Log.e(
                    TAG,
                    e.stackTraceToString()
                )
                // On a failed prepare the recorder is released and cleared, so startRecording's
                // null check keeps it from starting.
                release()
                mediaRecorder = null
            }
        }
    }

    /**
     * Recording is stopped first so the file is finalized and its Uri emitted before the display
     * is released; the image listener is detached before the last pending image is drained, so no
     * callback touches the reader after it is closed.
     */
    private fun stopProjection() {
        Log.e(
            TAG,
            "stopProjection"
        )
        stopRecording()

        mImageReader?.setOnImageAvailableListener(
            null,
            null
        )
        mImageReader?.acquireLatestImage()?.close()
        mOrientationChangeCallback?.disable()
        mVirtualDisplay?.release()
        mImageReader?.close()
        // The callback is unregistered before stop so stopping the projection does not run
        // MediaProjectionStopCallback a second time.
        mMediaProjection?.unregisterCallback(mediaProjectionStopCallback)
        mMediaProjection?.stop()
    }

    private inner class ImageAvailableListener : ImageReader.OnImageAvailableListener {
        override fun onImageAvailable(reader: ImageReader) {
            try {
                // The latest image is converted at the configured size and offered with tryEmit,
                // which never blocks the capture thread; a null image, when no frame is ready, is
                // skipped.
                mImageReader?.acquireLatestImage().use { image ->
                    if (image != null) {
                        _screenshot.tryEmit(
                            image.toBitmap(
                                recorderConfig.videoWidth,
                                recorderConfig.videoHeight
                            )
                        )
                        image.close()
                    }
                }
            } catch (e: Exception) {
                Log.e(
                    TAG,
                    e.stackTraceToString()
                )
            }
        }
    }

    /**
     * Sensor events arrive often, but work is done only when Display.rotation differs from
     * mRotation, for example 0 to 1; the virtual display is then rebuilt at the same configured
     * width and height with the listener detached, so no frame is read while the old display is
     * torn down.
     */
    private inner class OrientationChangeCallback constructor(context: Context) :
        OrientationEventListener(context) {
        override fun onOrientationChanged(orientation: Int) {
            mDisplay?.let {
                val rotation = it.rotation
                if (rotation != mRotation) {
                    mRotation = rotation
                    try {
                        mVirtualDisplay?.release()
                        mImageReader?.setOnImageAvailableListener(
                            null,
                            null
                        )

                        mImageReader?.acquireLatestImage()?.close()

                        // The rebuilt display reuses the stored surface, so it keeps feeding the
                        // same reader or recorder.
                        createVirtualDisplay()
                        mImageReader?.setOnImageAvailableListener(
                            ImageAvailableListener(),
                            mHandler
                        )
                    } catch (e: Exception) {
                        Log.e(
                            TAG,
                            e.stackTraceToString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Uses the configured size, the system density and the stored surface; with no projection,
     * mVirtualDisplay becomes null.
     */
    private fun createVirtualDisplay() {
        mVirtualDisplay = mMediaProjection?.createVirtualDisplay(
            SCREEN_CAPTURE_NAME,
            recorderConfig.videoWidth,
            recorderConfig.videoHeight, mDensity,
            virtualDisplayFlags, surface, virtualDisplayCallback, mHandler
        )
    }

    /**
     * The guard starts the recorder at most once per recorder and only if prepare succeeded.
     */
    private fun startRecording() {
        if (!isRecording && mediaRecorder != null) {
            Log.d(
                TAG,
                "startRecording"
            )
            mediaRecorder?.start()
            isRecording = true
        }
    }

    /**
     * Acts only if a recording was started: stop finalizes the file, reset and release free the
     * recorder, and clearing it means a new recording needs initMediaRecorder again.
     */
    private fun stopRecording() {
        if (isRecording) {
            Log.d(
                TAG,
                "stopRecording"
            )
            mediaRecorder?.apply {
                stop()
                reset()
                release()
            }
            mediaRecorder = null
            isRecording = false
            // This logs the config path, which lacks the extension initMediaRecorder appends to
            // outputFilePath.
            Log.d(
                TAG,
                "output: ${recorderConfig.outputFilePath}"
            )
            // The Uri is parsed from the plain file path and goes to screenRecord for
            // SCREEN_RECORD and to audioRecord for any other type.
            outputFilePath?.let {
                val uri = Uri.parse(it)
                if (recorderConfig.type == CaptureType.SCREEN_RECORD) {
                    _screenRecord.tryEmit(uri)
                } else {
                    _audioRecord.tryEmit(uri)
                }
            }
        }
    }

    /**
     * Capture is torn down before leaving the foreground; STOP_FOREGROUND_REMOVE also removes the
     * notification, and stopSelf ends the started state.
     */
    private fun stopScreenCaptureService() {
        stopProjection()
        ServiceCompat.stopForeground(
            this,
            ServiceCompat.STOP_FOREGROUND_REMOVE
        )
        stopSelf()
    }
}
