/*
 * Models one selectable time option and turns it into display strings for loop-view pickers. Each
 * formatter makes the same choice: when the first node has a non-empty tmpId, the text comes from
 * that node's arrival and departure times or from workShift plus date. Otherwise it falls back to
 * name or the times list. The string helpers parse with SimpleDateFormat and return an empty
 * string when parsing fails.
 */
package com.bradenex.sendrequireorder.gpackage.data.model.time

import com.bradenex.orderprocess.fragment.newdetailorder.newmapdetail.toTimeLoopViewFormat
import com.bradenex.sendrequireorder.gpackage.data.remote.request.xfastpoint.AvailablePickDates
import java.text.SimpleDateFormat
import java.util.Calendar

data class TimeModel (
    var type: String? = null,
    var name: String? = null,
    var date: String? = null,
    var from: String? = null,
    var to: String? = null,
    var packageType:Int?=null,
    var hasPkx:Boolean?=null,
    var workShift:Int?=null,
    var times:List<ChildTime> = arrayListOf(),
    var nodes: List<NodeModel>? = null,
    var availablePickDate: AvailablePickDates? = null,
) {
    /**
     * Returns name, or empty if name is null, when nodes is null or empty or the first node has no
     * tmpId; otherwise it joins the first node's arrival and departure times with a hyphen.
     */
    val displayTextTime: String get() {
        val firstNode = nodes?.firstOrNull()
        return if (firstNode?.tmpId.isNullOrEmpty()) {
            name ?: ""
        } else {
            val start = firstNode?.arrivalTime?.toTimeLoopViewFormat()
            val end = firstNode?.departureTime?.toTimeLoopViewFormat()
            "$start-$end"
        }
    }
}

fun List<TimeModel>.toLoopViewPickShiftDisplay(): List<String> {
    return this.map { timeModel ->
        val isPickFast = timeModel.nodes?.firstOrNull()?.tmpId.isNullOrEmpty().not()
        if (isPickFast) {
            "${timeModel.workShift?.toShiftText()} ${timeModel.date?.toLoopViewDateFormat()}"
        } else {
            timeModel.name.toString()
        }
    }
}

fun TimeModel.toLoopViewPickTimeDisplay(): List<String> {
    val node = this.nodes?.firstOrNull()
    return if (node?.tmpId.isNullOrEmpty().not()) {
        listOf("${node?.arrivalTime?.run { toLoopViewTimeFormat() }}-${node?.departureTime?.run { toLoopViewTimeFormat() }}")
    } else {
        // With no child times, a single entry meaning "all" is returned, so the picker always has
        // one choice.
        return if (this.times.isNullOrEmpty()) {
            listOf("Tất cả")
        } else {
            this.times?.map {
                it.text.toString()
            }?: mutableListOf()
        }
    }
}

fun String.toLoopViewDateFormat(): String {
    val calendar = Calendar.getInstance()
    return try {
        // Input must match yyyy-MM-dd; the output drops the year and keeps only dd/MM.
        calendar.time = SimpleDateFormat("yyyy-MM-dd").parse(this)
        SimpleDateFormat("dd/MM").format(calendar.time)
    } catch (e: Exception) {
        ""
    }
}

fun String.toLoopViewTimeFormat(): String {
    val calendar = Calendar.getInstance()
    return try {
        // For example, "08:30:00" becomes "08h30"; input that does not match HH:mm:ss yields an
        // empty string.
        calendar.time = SimpleDateFormat("HH:mm:ss").parse(this)
        SimpleDateFormat("HH'h'mm").format(calendar.time)
    } catch (e: Exception) {
        ""
    }
}

fun Int.toShiftText(): String = when (this) {
    1 -> "Sáng"
    2 -> "Chiều"
    3 -> "Tối"
    else -> ""
}
