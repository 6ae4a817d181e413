/*
 * Holds a chosen pick-up time (shift text, date, slot and ids) and builds display labels from
 * text. The two getTextTime overloads and getBbsTextTime add a today or tomorrow word, the raw
 * date, or a dd/MM date. isToday and isTomorrow parse date as yyyy-MM-dd and treat any parse
 * failure, a null date included, as false.
 */
package com.bradenex.sendrequireorder.gpackage.data.model.time

import android.text.format.DateUtils
import com.bradenex.sendrequireorder.gpackage.data.remote.request.xfastpoint.AvailablePickDates
import com.bradenex.utils.DateTimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar

data class TimeSelectedModel(

    val type: String? = null,
    var serviceType: Int? = null,
    var timeSlot: Int? = null,
    var hasPkx: Boolean? = null,
    var tmpId: String? = null,
    var userId: String? = null,
    var pkxPickCodId: String? = null,
    val date: String? = null,
    val workShift: Int? = null,
    var text: String? = null,
    var isDelayTime: Boolean? = null,

    var id: String = "",
    var keyId: String? = null,
    var timeModel: TimeModel? = null,

    var availablePickDates: AvailablePickDates? = null,
    // The chosen shift's display text, as the pick-time dialog hands it on.
    var displayName: String? = null
) {
    private fun isToday(): Boolean {
        return try {
            val calendar = Calendar.getInstance()
            calendar.time = SimpleDateFormat("yyyy-MM-dd").parse(date)
            DateUtils.isToday(calendar.timeInMillis)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Moving the parsed day back by one and then testing for today is true only when date is the
     * day after today.
     */
    private fun isTomorrow(): Boolean {
        return try {
            val calendar = Calendar.getInstance()
            calendar.time = SimpleDateFormat("yyyy-MM-dd").parse(date)
            calendar.add(Calendar.DATE, -1)
            DateUtils.isToday(calendar.timeInMillis)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * A call with no argument resolves to the no-parameter overload below, so ignoreTimeSlot must
     * be passed explicitly to reach this one. Today is checked before tomorrow.
     */
    fun getTextTime(ignoreTimeSlot: Boolean = false): String {
        if (text.isNullOrEmpty()) return ""
        if (ignoreTimeSlot.not() && timeSlot == null) return text ?: ""
        return when {
            isToday() -> "$text hôm nay"
            isTomorrow() -> "$text ngày mai"
            date.isNullOrEmpty() -> "$text"
            else -> "$text $date"
        }
    }

    /**
     * Outside the today case, the date is reformatted to dd/MM and appended only if text does not
     * already contain it, so it is not shown twice.
     */
    fun getBbsTextTime(isCheckToday: Boolean = true): String {
        if (text.isNullOrEmpty()) {
            return ""
        }
        val formatToday = "dd/MM"
        val formatTomorrow = "yyyy-MM-dd"
        if (isCheckToday) {
            if (isToday()) {
                return text ?: ""
            }
            return DateTimeUtils.formatDate(date, formatTomorrow, formatToday).let { time ->
                if (text?.contains(time) == true) text ?: "" else "$text $time"
            }
        } else {
            return DateTimeUtils.formatDate(date, formatTomorrow, formatToday).let { time ->
                if (text?.contains(time) == true) text ?: "" else "$text $time"
            }
        }
    }

    fun getTextTime(): String {
        // Null or empty text gives an empty string.
        return text?.takeIf { text?.isNotEmpty() == true }?.replace("ngày ", "") ?: ""
    }
}
