/*
 * Builds the time-range choices as SelectModel rows with ids "0" to "4", each holding a label,
 * null and two dates from GhtkTime.
 */
package com.brilatia.collaborator.utils

import com.brilatia.collaborator.data.model.domain.SelectModel
import com.bradenex.utils.GhtkTime

/** The fixed time ranges that SelectTimePopup lists (dates as yyyy-MM-dd, like the time filter's). */
object Util {
    /**
     * This is a getter, not a stored list, so each read builds new rows and asks GhtkTime again;
     * the dates follow the current day.
     */
    val timeDefaults: List<SelectModel>
        get() = listOf(
            SelectModel("0", "Hôm nay", null, GhtkTime.getTodayTime(), GhtkTime.getTodayTime()),
            SelectModel("1", "Hôm qua", null, GhtkTime.getYesterday(), GhtkTime.getYesterday()),
            SelectModel("2", "7 ngày trước", null, GhtkTime.getLast7Days(), GhtkTime.getTodayTime()),
            SelectModel("3", "30 ngày trước", null, GhtkTime.getLast30Days(), GhtkTime.getTodayTime()),
            SelectModel("4", "Tuần này", null, GhtkTime.getStartDayOfWeek(), GhtkTime.getTodayTime())
        )
}
