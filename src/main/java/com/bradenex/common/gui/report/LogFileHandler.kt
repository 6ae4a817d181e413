/*
 * Contract for the log file that ReportsLog writes to: create it, append a report, clear it. NULL
 * does nothing and stays ReportsLog's handler until initLogFileHandler replaces it.
 */
package com.bradenex.common.gui.report

import java.io.File

interface LogFileHandler {

    companion object {
        const val LOG_FILE_NAME = "api_log"

        val NULL = object : LogFileHandler {

            override fun createLogFile(): File {
                return File("")
            }

            override fun append(report: Report) {
                // do nothing
            }

            override fun reset() {
                // do nothing
            }
        }
    }

    fun createLogFile(): File

    fun append(report: Report)

    fun reset()
}
