/*
 * Takes one screenshot of the device screen for customer support and hands its file path to the
 * app by local broadcast. A start intent carrying an approved screen-capture result creates a
 * MediaProjection, then mirrors the screen into an ImageReader through a virtual display. The
 * first frame that arrives is copied into a Bitmap and written to a PNG in the cache directory.
 * After that the capture is released and ACTION_CAPTURE_IMAGE is broadcast with the path under
 * EXTRA_PATH. The projection, virtual display and reader are shared between startCapture and
 * release, and release clears them.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.utils

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.io.File
import java.io.FileOutputStream

/**
 * Captures the screen once for customer support: started with the screen-capture permission's
 * result, it saves the first frame as a PNG in the cache and broadcasts ACTION_CAPTURE_IMAGE with
 * its path; the stop intent releases the capture and broadcasts ACTION_STOP_CAPTURE_IMAGE.
 */
class SupportCustomerService : Service() {

    /**
     * These fields are set by startCapture and reset to null by release. They are non-null only
     * while a capture is running.
     */
    private var projection: MediaProjection? = null
    private var virtualDisplay: VirtualDisplay? = null
    private var imageReader: ImageReader? = null

    /**
     * The service cannot be bound; it is driven only by start intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> {
                // A missing result code reads as RESULT_CANCELED, so an incomplete intent stops
                // the service instead of capturing.
                val resultCode = intent.getIntExtra(EXTRA_RESULT_CODE, Activity.RESULT_CANCELED)
                val data = intent.getParcelableExtra<Intent>(EXTRA_DATA)
                if (resultCode == Activity.RESULT_OK && data != null) startCapture(resultCode, data) else stopSelf()
            }
            ACTION_STOP -> {
                release()
                // The stop broadcast goes out after release, so listeners hear of it only once the
                // capture is torn down.
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("ACTION_STOP_CAPTURE_IMAGE"))
                stopSelf()
            }
        }
        // START_NOT_STICKY means the system will not restart the service after killing it.
        return START_NOT_STICKY
    }

    private fun startCapture(resultCode: Int, data: Intent) {
        val manager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        val mediaProjection = manager.getMediaProjection(resultCode, data) ?: return
        projection = mediaProjection
        val metrics = resources.displayMetrics
        // The reader matches the display's pixel size. It holds at most 2 images at a time.
        val reader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 2)
        imageReader = reader
        reader.setOnImageAvailableListener({ r ->
            val image = r.acquireLatestImage() ?: return@setOnImageAvailableListener
            val plane = image.planes[0]
            // Rows can be wider than the image. For example, a width of 1080 with pixelStride 4
            // and rowStride 4352 leaves 32 bytes of padding, which adds 8 pixels and gives a
            // 1088-pixel-wide bitmap.
            val rowPadding = plane.rowStride - plane.pixelStride * image.width
            val bitmap = Bitmap.createBitmap(
                image.width + rowPadding / plane.pixelStride, image.height, Bitmap.Config.ARGB_8888
            )
            bitmap.copyPixelsFromBuffer(plane.buffer)
            // The image is closed as soon as its pixels are copied, which frees its slot in the
            // reader.
            image.close()
            // The file name carries the current time in milliseconds, so each capture writes a new
            // file.
            val file = File(cacheDir, "support_capture_${System.currentTimeMillis()}.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // Releasing right after the first saved frame clears the listener, so only one
            // screenshot is taken per start.
            release()
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent("ACTION_CAPTURE_IMAGE").putExtra(EXTRA_PATH, file.absolutePath))
        }, null)
        // Frames start reaching the reader's surface, and so the listener above, only once this
        // virtual display is created.
        virtualDisplay = mediaProjection.createVirtualDisplay(
            "support_capture", metrics.widthPixels, metrics.heightPixels, metrics.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.surface, null, null
        )
    }

    /**
     * Each resource is released and then nulled. A second call, from the listener and then
     * onDestroy for example, finds nothing left to release.
     */
    private fun release() {
        virtualDisplay?.release()
        virtualDisplay = null
        imageReader?.setOnImageAvailableListener(null, null)
        imageReader?.close()
        imageReader = null
        projection?.stop()
        projection = null
    }

    override fun onDestroy() {
        release()
        super.onDestroy()
    }

    companion object {
        private const val ACTION_START = "SUPPORT_CAPTURE_START"
        private const val ACTION_STOP = "SUPPORT_CAPTURE_STOP"
        private const val EXTRA_RESULT_CODE = "RESULT_CODE"
        private const val EXTRA_DATA = "DATA"
        const val EXTRA_PATH = "path"

        /**
         * Builds the start intent with the screen-capture permission's result code and data. The
         * service captures only when that code is RESULT_OK and the data is present.
         */
        @JvmStatic
        fun getStartIntent(context: Context?, resultCode: Int, data: Intent?): Intent =
            Intent(context, SupportCustomerService::class.java).setAction(ACTION_START)
                .putExtra(EXTRA_RESULT_CODE, resultCode).putExtra(EXTRA_DATA, data)

        /**
         * Builds the intent that releases any running capture, broadcasts
         * ACTION_STOP_CAPTURE_IMAGE and stops the service.
         */
        @JvmStatic
        fun getStopIntent(context: Context?): Intent =
            Intent(context, SupportCustomerService::class.java).setAction(ACTION_STOP)
    }
}
