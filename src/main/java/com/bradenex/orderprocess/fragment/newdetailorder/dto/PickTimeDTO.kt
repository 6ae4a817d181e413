/*
 * Holds a time entry mapped by Gson from keys such as start_time and end_time, with a mutable view
 * value defaulting to 1, and builds a range label from its times.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.bradenex.orderprocess.fragment.newdetailorder.newmapdetail.toTimeLoopViewFormat
import com.bradenex.sendrequireorder.dto.ChildTimeDTO
import com.google.gson.annotations.SerializedName

data class PickTimeDTO(
    @SerializedName("tmp_id") val tmpId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("shift") val shift: String?,
    @SerializedName("start_time") val startTime: String?,
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("time") val time: List<ChildTimeDTO>?,
    var view: Int = 1
) {
    fun getDisplayNoDiemTimeInTooltips(): String {
        // An entry with a null or empty tmpId always gets an empty label, whatever its times.
        return if (tmpId.isNullOrEmpty()) {
            ""
        } else {
            val startTime = startTime?.toTimeLoopViewFormat()
            val endTime = endTime?.toTimeLoopViewFormat()
            // Both formatted times must be non-empty, so formatted times A and B give "A-B", while
            // a missing end gives "".
            if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) {
                ""
            } else {
                "$startTime-$endTime"
            }
        }
    }
}
