/*
 * Creates, appends to and deletes the report log file, keeping its path in the shared preference
 * "LOG_FILE_PATH". append and reset find the file through ReportsLog().logFile(), which calls
 * createLogFile here when no file is cached.
 */
package com.bradenex.internal.reportbutton

import android.content.Context

import com.bradenex.internal.gpersistence.gshareref.GSharePreference
import com.bradenex.internal.utils.factory.FileUtils

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/***
 * Handles file operations for app logs.
 */
internal class LogFileHandlerImpl(private val context: Context) : LogFileHandler {

    override fun createLogFile(): File? {
        // create a <yyyy-MM-dd_HH-mm-ss_api_log.txt>
        val fileName = createFileName()

        val tempFile = FileUtils.createTemporaryFile(context, fileName, ".txt")
        val pathLog = tempFile?.absolutePath ?: ""
        // A null file stores an empty path, which ReportsLog reads as "no file", so the next
        // lookup creates one again.
        GSharePreference.put("LOG_FILE_PATH", pathLog)
        return tempFile
    }

    private fun createFileName(): String {
        val currentTime = Date()

        // format the time as "HH-mm-ss"
        val sdf = SimpleDateFormat("HH-mm-ss", Locale.getDefault())
        val formattedTime = sdf.format(currentTime)

        // format the date as "yyyy-MM-dd"
        val sdfDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val formattedDate = sdfDate.format(currentTime)

        // compose the file name with date and time parts
        return "${formattedDate}_${formattedTime}_api_log"
    }

    override fun append(report: Report) {
        FileUtils.appendFile(ReportsLog().logFile(), report.toString())
    }

    override fun reset() {
        FileUtils.deleteDir(ReportsLog().logFile())
        // Clearing the path after deleting makes the next logFile() call create a new file rather
        // than return the deleted one.
        GSharePreference.put("LOG_FILE_PATH", "")
    }
}
