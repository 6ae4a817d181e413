/*
 * Detects changes between old and new delivery lists and builds the pickup time choices. Each
 * change check maps both lists to comparable values and reports whether they differ. The time
 * helpers first build a fixed grid of one-hour slots that start every quarter hour. They then take
 * the next ten slots after the current time, running into the next day when needed. Each slot is
 * turned into a date, a work shift number and a label such as 13h30-14h30.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.utils

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsTimeParams
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsTimeShift
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.mapper.toBbsDeliveryParam
import com.bradenex.sendrequireorder.createbbs.mapper.toBbsDeliveryParams
import com.bradenex.utils.DateTimeUtils
import java.util.Calendar

/**
 * Lists are compared element by element and in order, so a reordering counts as a change. Two null
 * lists count as unchanged, but a null list and an empty list differ.
 */
fun List<OrderDelivery>?.isDeliveryChange(newList: List<OrderDelivery>?): Boolean {
    val oldValue = this?.map { it.toBbsDeliveryParam() }
    val newValue = newList?.map { it.toBbsDeliveryParam() }
    return oldValue != newValue
}

/**
 * Follows the same null and order rules as the check above, using the plural parameter mapping of
 * each delivery.
 */
fun List<OrderDelivery>?.isChangeAddressAndTime(newList: List<OrderDelivery>?): Boolean {
    val oldValue = this?.map { it.toBbsDeliveryParams() }
    val newValue = newList?.map { it.toBbsDeliveryParams() }
    return oldValue != newValue
}

/**
 * Only the pickup part of each delivery is compared, so edits elsewhere in a delivery are not
 * reported.
 */
fun List<OrderDelivery>?.isChangePickAddress(newList: List<OrderDelivery>?): Boolean {
    val oldValue = this?.map { it.pickup.hashCodePickAddress() }
    val newValue = newList?.map { it.pickup.hashCodePickAddress() }
    return oldValue != newValue
}

/**
 * Order matters here, and a null list differs from an empty one.
 */
fun List<Int>?.isTagChange(newList: List<Int>?): Boolean {
    return this != newList
}

/**
 * Yields 57 slots ordered by hour and then by minute: every quarter-hour start from 7h to 20h45,
 * each one hour long, plus a last 21h-22h slot.
 */
fun toAllTimeShirt(): List<BbsTimeShift> {
    val timeShiftList = mutableListOf<BbsTimeShift>()
    val endHour = 21
    val startHour = 7
    val minutes = listOf(0, 15 , 30, 45)
    for (hour in startHour until endHour) {
        for (minute in minutes) {
            timeShiftList.add(
                BbsTimeShift(hour, hour + 1, minute)
            )
        }
    }
    timeShiftList.add(BbsTimeShift(startHour = 21, endHour = 22, minute = 0))
    return timeShiftList
}

fun toTimeShiftList(): List<BbsTimeParams> {
    val dateSize = 2
    val timeSize = 5
    val minutes = listOf(0, 15 , 30, 45)
    val allTime =  toAllTimeShirt()
    var startTime = Calendar.getInstance()
    val currentHour = startTime[Calendar.HOUR_OF_DAY]
    val currentMinute = startTime[Calendar.MINUTE]
    // index of the first minute mark after the current minute, -1 if there is none
    val startMinuteIndex = minutes
        .map { it - currentMinute }
        .indexOfFirst { gap: Int ->
            gap > 0
        } // the current minute itself is excluded, 13h -> 13h is not accepted
    // first shift of the current hour at that minute mark, or of the next hour at minute 0 if there is no mark
    val startShiftIndex = allTime.indexOfFirst {
            // After minute 45 no mark is left, so the shift at minute 0 of the next hour
            // matches.
            bbsTimeShift: BbsTimeShift -> if (startMinuteIndex == -1) {
                // Example: at 9:50 no mark is left, so the 10h slot at minute 0 is chosen.
                bbsTimeShift.startHour == currentHour + 1 && bbsTimeShift.minute == 0
            } else {
                // Example: at 13:20 the first later mark is 30, which matches the 13h30 slot at
                // index 26.
                bbsTimeShift.startHour == currentHour && bbsTimeShift.minute == minutes[startMinuteIndex]
            }
    }
    val createDateTimeStart = DateTimeUtils.convertDateToString(startTime.time, "yyyy-MM-dd")
    // endTime points to the same Calendar object, so adding a day also moves startTime. The start
    // date was already formatted above, so it keeps today's value.
    var endTime = startTime
    endTime.add(Calendar.DATE, 1)
    val createDateTimeEnd = DateTimeUtils.convertDateToString(endTime.time, "yyyy-MM-dd")
    val filterTimeShiftList = mutableListOf<BbsTimeShift>()
    if (startShiftIndex != -1) {
        for (i in startShiftIndex until allTime.size) {
            val bbsChoiceTimeShift = allTime[i]
            filterTimeShiftList.add(
                bbsChoiceTimeShift
                    .copy(date = createDateTimeStart)
            )
            if (filterTimeShiftList.size == timeSize * dateSize) {
                break
            }
        }
        // When today runs out of slots, tomorrow's slots follow from 7h. For example, at 20:50
        // only the 21h slot is left today, so nine more follow from tomorrow, 7h through 9h.
        if (filterTimeShiftList.size != timeSize * dateSize) {
            for (shift in allTime) {
                filterTimeShiftList.add(shift.copy(date = createDateTimeEnd))
                if (filterTimeShiftList.size == timeSize * dateSize) {
                    break
                }
            }
        }
    } else {
        // No start slot exists before 7h or from 21h onward. In that case the first ten slots, 7h
        // through 9h15, are dated today if it is before 7h and tomorrow otherwise.
        for (i in 0 until allTime.size) {
            val bbsChoiceTimeShift = allTime[i]
            filterTimeShiftList.add(
                bbsChoiceTimeShift
                    .copy(date = if (currentHour < allTime[0].startHour) createDateTimeStart else createDateTimeEnd)
            )
            if (filterTimeShiftList.size == timeSize * dateSize) {
                break
            }
        }


    }
    // A minute of 0 is left out of the label, so a 7h slot reads 7h-8h and a 13h30 slot reads
    // 13h30-14h30.
    return filterTimeShiftList.map { bbsTimeShift ->
        val timeShift = "${bbsTimeShift.startHour}h${if (bbsTimeShift.minute == 0) "" else bbsTimeShift.minute}-" +
                "${bbsTimeShift.endHour}h${if (bbsTimeShift.minute == 0) "" else bbsTimeShift.minute}"
        BbsTimeParams(
            pickDate = bbsTimeShift.date,
            pickWorkShift = bbsTimeShift
                .startHour
                .toWorkShift(),
            pickRangeTime = timeShift
        )
    }
}

/**
 * Hours 7 to 12 give 1 and hours 13 to 18 give 2. Every other hour gives 3, including the slots
 * that start from 19h to 21h.
 */
fun Int.toWorkShift(): Int {
    val duration = listOf(7 until 13, 13 until 19)
    return when (this) {
        in duration[0] ->  1
        in duration[1] ->  2
        else ->  3
    }
}
