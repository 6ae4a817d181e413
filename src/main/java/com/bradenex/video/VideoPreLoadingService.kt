/*
 * onStartCommand reads the URL list, calls ExoPlayerContext.initData, picks the folder and queues
 * one job on a single worker thread; that job runs preload for each URL in list order and then
 * calls stopSelf with its own start id. Lists from several starts therefore run one after another,
 * and stopSelf(startId) stops the service only when no newer start has come in.
 */
package com.bradenex.video

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.bradenex.ExoPlayerContext
import timber.log.Timber
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Fetches the start of each video in EXTRA_VIDEO_LIST into the shared video cache folder
 * (ExoPlayerContext's), one at a time off the main thread, and stops when the queue is empty.
 * A video already in the folder is skipped.
 */
class VideoPreLoadingService : Service() {

    companion object {
        const val EXTRA_VIDEO_LIST = "EXTRA_VIDEO_LIST"
        private const val PRELOAD_BYTES = 512 * 1024
    }

    private val executor = Executors.newSingleThreadExecutor()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val urls = intent?.getStringArrayListExtra(EXTRA_VIDEO_LIST).orEmpty()
        ExoPlayerContext.initData(this)
        // If getSimpleCache() gives null, files go to video_cache under this service's own cache
        // directory.
        val folder = ExoPlayerContext.getSimpleCache()?.cacheDir ?: File(cacheDir, "video_cache")
        executor.execute {
            urls.forEach { preload(it, folder) }
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    private fun preload(url: String, folder: File) {
        // A URL repeated in the list maps to the same file, so the repeat is skipped.
        val target = File(folder, "preload_" + url.hashCode().toString(16))
        if (target.exists()) return
        var connection: HttpURLConnection? = null
        try {
            folder.mkdirs()
            connection = URL(url).openConnection() as HttpURLConnection
            // A server that ignores Range sends the whole file; the loop below still stops once at
            // least PRELOAD_BYTES (512 KiB) have been read.
            connection.setRequestProperty("Range", "bytes=0-${PRELOAD_BYTES - 1}")
            connection.inputStream.use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(16 * 1024)
                    var total = 0
                    while (total < PRELOAD_BYTES) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        total += read
                    }
                }
            }
        } catch (e: Exception) {
            // Deleting the partial file keeps the exists() check from skipping this URL on a later
            // start.
            target.delete()
            Timber.e(e, "preload $url")
        } finally {
            connection?.disconnect()
        }
    }

    override fun onDestroy() {
        executor.shutdown()
        super.onDestroy()
    }
}
