/*
 * Writes reports to a timestamped temporary text file and keeps that file's path in shared
 * preferences, where ReportsLog checks it before reusing its cached file.
 */
package com.bradenex.common.gui.report

import android.content.Context

import com.bradenex.internal.utils.factory.FileUtils

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences

class LogFileHandlerImpl(private val context: Context) : LogFileHandler {

    //create log file in devices
    override fun createLogFile(): File {
        val fileName = createFileName()

        val logFile = FileUtils.createTemporaryFile(context, fileName, ".txt")

        // An empty path is saved when there is no file, which keeps hasGlobalPath false, so the
        // next logFile call tries to create a file again.
        GHTKSharePreferences.saveLogFilePath(logFile?.absolutePath.orEmpty())

        return logFile
    }

    //create file name
    private fun createFileName(): String {
        val date = Date()
        val sdf = SimpleDateFormat("HH-mm-ss")
        val today = SimpleDateFormat("yyyy-MM-dd").format(date)
        val time = sdf.format(date)

        // Names follow the pattern yyyy-MM-dd_HH-mm-ss_api_log, and the .txt suffix is added when
        // the file is created.
        return "${today}_${time}_${LogFileHandler.LOG_FILE_NAME}"
    }

    //append data to log file
    override fun append(report: Report) {
        // The target file comes from a new ReportsLog, whose logFile reads the shared companion
        // state and creates the file on first use.
        FileUtils.appendFile(ReportsLog().logFile(), report.toString())
    }

    //clear log file
    override fun reset() {
        FileUtils.deleteDir(ReportsLog().logFile())
        // Clearing the saved path makes the next logFile call create a fresh file.
        GHTKSharePreferences.saveLogFilePath("")
    }
}
