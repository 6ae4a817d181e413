/*
 * Clears the log, writes the report, then switches back to today logging.
 */
package com.bradenex.common.gui.report

class PassedDayLog : ReportsLog() {

    override fun execute(report: Report) {
        reset()
        append(report)
        itsState = todayLog
    }
}
