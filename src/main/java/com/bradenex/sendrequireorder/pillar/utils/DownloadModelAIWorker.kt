/*
 * Makes sure the two detector model files exist in an app-specific external folder, then starts
 * the detector with them. doWork runs on the IO dispatcher. checkExist uses the companion lookups,
 * which return an empty path for a missing file. If either file is missing, copyAssets copies
 * every file under the "ai" assets folder into that folder. checkInitPdm then builds a
 * DetectSizeOrder from the two paths and calls initPdm.
 */
package com.bradenex.sendrequireorder.pillar.utils

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import vn.bradenex.ncnnyolox.DetectSizeOrder

/**
 * Creates the model folder when it is absent, so callers can open files inside it without further
 * checks; mkdir makes only this last level.
 */
fun getDwsAIModelDir(context: Context): File {
    val dir = File(context.getExternalFilesDir(null)?.absolutePath + "/${DownloadModelAIWorker.MODEL_DWS_DIR_NAME}")
    if (!dir.exists()) {
        dir.mkdir()
    }
    return dir
}

/**
 * Only builds the File handle; nothing is created on disk here.
 */
fun createDwsAIModelFile(context: Context, fileName: String): File {
    val dir = getDwsAIModelDir(context)
    return File(dir, fileName)
}

class DownloadModelAIWorker(
    val appContext: Context,
    workParams: WorkerParameters
) : CoroutineWorker(appContext, workParams), KoinComponent {

    companion object {
        const val TAG = "DownloadModelAIWorker"
        const val FILE_DETECTOR_ORDER_A_PARAM = "filedetectorderA.param"
        const val FILE_DETECTOR_ORDER_B_BIN = "filedetectorderB.bin"
        const val MODEL_DWS_DIR_NAME = "model_dws"
        /**
         * An empty string means the file is absent, which checkExist relies on.
         */
        fun getDwsAIModelFileA(context: Context): String {
            val file = createDwsAIModelFile(context, "filedetectorderA.param")
            return if (file.exists()) file.absolutePath else ""
        }

        fun getDwsAIModelFileB(context: Context): String {
            val file = createDwsAIModelFile(context, "filedetectorderB.bin")
            return if (file.exists()) file.absolutePath else ""
        }
    }

    /**
     * If either model file is missing, all assets are copied again, and initialisation runs either
     * way. The worker reports success even when copying failed.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {

        //Check model exist == true
        if (!checkExist()) {

            //Copy assets to the model directory
            copyAssets()
        }

        //init model
        checkInitPdm()

        Result.success()
    }

    /**
     * Both files must exist; one missing is enough to trigger a full copy.
     */
    private fun checkExist(): Boolean {
        if (getDwsAIModelFileA(appContext).isEmpty()) {
            return false
        }
        if (getDwsAIModelFileB(appContext).isEmpty()) {
            return false
        }
        return true
    }

    /**
     * The paths are read after any copy, so files copied in this run are picked up. If a copy
     * failed, the path passed for that file is empty.
     */
    private fun checkInitPdm() {
        DetectSizeOrder(
            getDwsAIModelFileA(appContext),
            getDwsAIModelFileB(appContext),
            20.0f, 3.6f, 900.0f, true
        ).initPdm()
    }

    /**
     * Each file under "ai" keeps its name in the model folder. A failure on one file is logged and
     * the loop moves on to the next.
     */
    private fun copyAssets() {
        val assetList: Array<String>
        try {
            // No asset list means there is nothing to copy.
            assetList = applicationContext.assets.list("ai") ?: return
        } catch (e: IOException) {
            Log.e("tag", "Failed to get asset file list.", e)
            return
        }
        for (filename in assetList) {
            try {
                applicationContext.assets.open("ai/$filename").use { input ->
                    val outFile = createDwsAIModelFile(appContext, filename)
                    try {
                        FileOutputStream(outFile).use { out ->
                            copyFile(input, out)
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        // Removes the partly written file so checkExist will not count it as
                        // present.
                        outFile.delete()
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Copies in 1 KB chunks until read returns -1. Closing the streams is left to the callers' use
     * blocks.
     */
    @Throws(IOException::class)
    private fun copyFile(`in`: InputStream, out: OutputStream) {
        val buffer = ByteArray(1024)
        var read: Int
        while (`in`.read(buffer).also { read = it } != -1) {
            // Writes only the bytes just read. A 2500-byte file goes out as 1024, 1024 and 452.
            out.write(buffer, 0, read)
        }
    }
}
