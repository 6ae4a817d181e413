/*
 * Defines a log file handler that creates the file, appends each Report to it and resets it. The
 * companion supplies the log file name and NULL, a handler whose methods do nothing.
 */
package com.bradenex.internal.reportbutton

import java.io.File

interface LogFileHandler {

    fun createLogFile(): File?

    fun append(report: Report)

    fun reset()

    companion object {

        const val LOG_FILE_NAME = "api_log"

        val NULL: LogFileHandler = object : LogFileHandler {

            // The no-op handler returns a File object without creating or writing anything.
            override fun createLogFile(): File {
                return File("")
            }

            override fun append(report: Report) {
            }

            override fun reset() {
            }
        }
    }
}
