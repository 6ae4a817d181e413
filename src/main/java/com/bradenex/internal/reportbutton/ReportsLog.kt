/*
 * Routes each Report through a two-state machine, today and passed day, whose state is shared
 * across every instance. TodayLog appends while within a day of prevDay. Otherwise it switches to
 * PassedDayLog, which wipes the file, appends, and switches back.
 */
package com.bradenex.internal.reportbutton

import android.content.Context

import com.bradenex.internal.gpersistence.gshareref.GSharePreference

import java.io.File
import java.util.Calendar
import java.util.Date

import org.joda.time.DateTime

/***
 * Manages the log file for the daily reports.
 */
internal open class ReportsLog {

    /**
     * These fields live in the companion, so any instance, including new ReportsLog() objects,
     * shares one file, handler and state.
     */
    companion object {
        private var logFile: File? = null
        private var prevDay: Date = Calendar.getInstance().time
        /**
         * No handler works until some instance calls initLogFileHandler.
         */
        private var handler: LogFileHandler = LogFileHandler.NULL

        // two states of the log file: TODAY and PASSED
        val passedDayLog = PassedDayLog()
        val todayLog = TodayLog()

        // manages the current state of the log file: TODAY or PASSED
        // default is "TODAY"
        var itsState: ReportsLog = todayLog

        private fun getLogFile(): File? {
            // has been created
            val file: File? = if (hasGlobalPath() && (logFile != null)) {
                logFile
            } else {
                handler.createLogFile().also {
                    logFile = it
                }
            }

            return file
        }

        private fun hasGlobalPath(): Boolean {
            val path = GSharePreference.getString("LOG_FILE_PATH")
            return (null != path && path.isNotEmpty())
        }
    }

    /**
     * This is a rolling 24-hour window, not a calendar day. With prevDay at 09:00, a report at
     * 08:59 next day still appends, while one at 09:01 rolls over.
     */
    protected fun isToday(): Boolean {
        val now = DateTime.now().toDate()
        val tommorow = prevDay.nextDay()
        return (now <= tommorow)
    }

    protected fun updateTime() {
        prevDay = DateTime.now().toDate()
    }

    open fun execute(report: Report) {
        itsState.execute(report)
    }

    protected fun append(report: Report) {
        handler.append(report)
    }

    protected fun reset() {
        handler.reset()
    }

    fun initLogFileHandler(context: Context) {
        handler = LogFileHandlerImpl(context)
    }

    fun logFile(): File? {
        return getLogFile()
    }
}
