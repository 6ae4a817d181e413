package com.bradenex.common.gui.report

import android.content.Context

import java.io.File
import java.util.Calendar

import org.joda.time.DateTime

import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences

//get log
open class ReportsLog {

    /**
     * Shared by all instances: one file, one handler and one day start.
     */
    companion object {
        private var logFile: File? = null
        /**
         * The day window starts when the class loads, not at midnight.
         */
        private var prevDay = Calendar.getInstance().time
        private var handler = LogFileHandler.NULL

        val passedDayLog = PassedDayLog()
        val todayLog = TodayLog()

        var itsState: ReportsLog = todayLog

        //get log file
        private fun getLogFile(): File? {
            // The cached file is reused only while a path is saved; otherwise a new file is
            // created even if one is cached.
            return if (hasGlobalPath() && logFile != null) logFile
            else {
                val file = handler.createLogFile()
                logFile = file
                file
            }
        }

        //check a log file path was saved
        private fun hasGlobalPath(): Boolean {
            val logPath: String = GHTKSharePreferences.getLogFilePath()
            return logPath.isNotEmpty()
        }
    }

    //check the current log day is not over
    protected fun isToday(): Boolean {
        val now = DateTime.now().toDate()

        // Still true exactly one day after prevDay, since the comparison is inclusive.
        return now <= prevDay.nextDay()
    }

    //start a new log day from now
    protected fun updateTime() {
        val now = DateTime.now()
        prevDay = now.toDate()
    }

    //log report by current state
    open fun execute(report: Report) {
        // Subclasses override this, so super.execute in TodayLog sends the report to whichever
        // state is current.
        itsState.execute(report)
    }

    //append data to log file
    protected fun append(report: Report) {
        handler.append(report)
    }

    //clear log file
    protected fun reset() {
        handler.reset()
    }

    //init log file handler
    fun initLogFileHandler(context: Context) {
        // Until this is called, the no-op handler drops every report.
        handler = LogFileHandlerImpl(context)
    }

    //get log file
    fun logFile(): File? {
        return getLogFile()
    }
}
