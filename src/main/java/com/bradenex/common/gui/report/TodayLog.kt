/*
 * Appends reports while the current log day lasts, which is 24 hours from the last restart, not a
 * calendar day.
 */
package com.bradenex.common.gui.report

class TodayLog : ReportsLog() {

    override fun execute(report: Report) {
        if (isToday()) {
            append(report)
        } else {
            shiftNextDay(report)
            // The clock restarts after the reset, so the new day counts from this report.
            updateTime()
        }
    }

    private fun shiftNextDay(report: Report) {
        itsState = passedDayLog
        super.execute(report)
    }
}
