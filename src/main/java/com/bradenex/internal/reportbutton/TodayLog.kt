/*
 * Appends reports within a day of the last rollover; otherwise it hands the report to the
 * passed-day state.
 */
package com.bradenex.internal.reportbutton

internal class TodayLog : ReportsLog() {
    override fun execute(report: Report) {
        if (isToday()) {
            append(report)
        } else {
            shiftNextDay(report)
            updateTime()
        }
    }

    private fun shiftNextDay(report: Report) {
        itsState = passedDayLog
        super.execute(report)
    }
}
