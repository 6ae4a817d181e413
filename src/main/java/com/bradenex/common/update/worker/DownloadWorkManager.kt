/*
 * Downloads the file at the "url" input into the APK folder under the "name" input. While copying,
 * it reports even-numbered percentages through setProgress using the companion's keys, then
 * reports 100 at the end. The worker succeeds only when a non-empty destination path comes back.
 * Any exception along the way turns into a null path and a failed result.
 */
package com.bradenex.common.update.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.bradenex.common.update.AppUpdateHelper
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.net.URLConnection

class DownloadWorkManager(private val context: Context, private val workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // Missing inputs become empty strings. An empty URL makes URL() throw, which ends as
        // Result.failure().
        val strUrl = workerParams.inputData.getString("url") ?: ""
        val name = workerParams.inputData.getString("name") ?: ""
        val dstPath = downloadFromURL(strUrl, name)
        return if (dstPath.isNullOrEmpty()) {
            Result.failure()
        } else {
            Result.success()
        }
    }

    private suspend fun downloadFromURL(strUrl: String, name: String): String? {
        var inputStream: BufferedInputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            val file = java.io.File("${with(AppUpdateHelper) { context.getApkFolderPath() }}${File.separator}${name}")
            val outputFile = AppUpdateHelper.buildDstPath(file)

            val url = URL(strUrl)
            val connection: URLConnection = url.openConnection()
            connection.connect()
            // contentLength is -1 when the server does not send a length. Progress then stays at 0
            // until the final 100.
            val lengthOfFile = connection.contentLength
            // url.openStream() opens its own connection, so the connection above is only used to
            // read the length.
            inputStream = BufferedInputStream(url.openStream(), 8192)
            outputStream = FileOutputStream(outputFile)
            val buffer = ByteArray(1024)
            var total: Long = 0
            var count: Int
            var oldValue = 0
            while (inputStream.read(buffer).also { count = it } != -1) {
                total += count.toLong()
                // For example, with lengthOfFile 5000 and total 1000, this gives 1000*100/5000 =
                // 20.
                val value = if (lengthOfFile > 0) (total * 100 / lengthOfFile).toInt() else 0
                // Only changed even values are published. Going 20 → 21 → 23 posts nothing after
                // 20, and 0 is never posted because oldValue starts at 0.
                if (value % 2 == 0 && oldValue != value) {
                    oldValue = value
                    val progressData = workDataOf(
                            WORK_TYPE to WORK_IN_PROGRESS,
                            WORK_PROGRESS_VALUE to value
                    )
                    setProgress(progressData)
                }
                outputStream.write(buffer, 0, count)
            }
            // The 100% update is posted whether or not the length was known.
            val progressData = workDataOf(
                    WORK_TYPE to WORK_IN_PROGRESS,
                    WORK_PROGRESS_VALUE to 100
            )
            setProgress(progressData)
            outputStream.flush()
            outputStream.close()
            inputStream.close()
            // A null outputFile yields null, which doWork treats as failure.
            return outputFile?.path
        } catch (e: Exception) {
            return null
        } finally {
            // The streams may already be closed on success. runCatching keeps a second close, or a
            // close after a failed open, from throwing.
            runCatching { inputStream?.close() }
            runCatching { outputStream?.close() }
        }
    }

    companion object {
        /**
         * These keys are for readers of this worker's progress Data.
         */
        const val WORK_TYPE = "WORK_TYPE"
        const val WORK_PROGRESS_VALUE = "WORK_PROGRESS_VALUE"
        const val WORK_IN_PROGRESS = "WORK_IN_PROGRESS"
    }
}
