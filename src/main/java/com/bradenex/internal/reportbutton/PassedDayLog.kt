/*
 * Starts a fresh log for a new day, then returns to today.
 */
package com.bradenex.internal.reportbutton

internal class PassedDayLog : ReportsLog() {
    override fun execute(report: Report) {
        reset()
        append(report)
        itsState = todayLog
    }
}
