package com.bradenex.sendrequireorder.gpackage.data.model.time

import com.bradenex.orderprocess.fragment.newdetailorder.newmapdetail.toTimeLoopViewFormat
import com.bradenex.sendrequireorder.gpackage.data.remote.request.xfastpoint.AvailablePickDates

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
    val displayTextTime: String get() {
        val firstNode = nodes?.firstOrNull()
        // Only the first node counts. With no nodes, or a first node whose tmpId is null or empty,
        // the name is shown, or empty text if name is null.
        return if (firstNode?.tmpId.isNullOrEmpty()) {
            name ?: ""
        } else {
            // Otherwise arrival and departure are joined with a hyphen.
            val start = firstNode?.arrivalTime?.toTimeLoopViewFormat()
            val end = firstNode?.departureTime?.toTimeLoopViewFormat()
            "$start-$end"
        }
    }
}
