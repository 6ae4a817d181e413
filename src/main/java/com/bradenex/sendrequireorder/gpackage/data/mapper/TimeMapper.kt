package com.bradenex.sendrequireorder.gpackage.data.mapper

import com.bradenex.sendrequireorder.gpackage.data.model.time.NodeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.time.picktime.PickTimeResponse
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.ChildTime
import com.bradenex.sendrequireorder.gpackage.data.remote.response.time.delivertime.DeliverItem
import com.bradenex.sendrequireorder.gpackage.data.remote.response.time.delivertime.DeliverNormalResponse
import com.bradenex.sendrequireorder.gpackage.data.remote.response.time.delivertime.DeliverTimeResponse

/**
 * The time a screen preselects from the offered times: the entry of the given date (and its slot
 * of the given id) when it is offered, else the first entry and its first slot. An empty list
 * gives an empty selection.
 */
fun List<TimeModel>.covertPickTimeToSelect(date: String? = null, timeSlot: Int? = null): TimeSelectedModel {
    val model = firstOrNull { date != null && it.date == date } ?: firstOrNull() ?: return TimeSelectedModel()
    return model.covertTimeToTimeSelect(timeSlot)
}

/**
 * One offered time as a selection. Its slot (the child time of the given id, else the first)
 * gives the slot id, text and key; without slots the time's own name is the text. A pick-fast
 * time carries the tmpId of its first node.
 */
fun TimeModel.covertTimeToTimeSelect(timeSlot: Int? = null): TimeSelectedModel {
    val child = times.firstOrNull { timeSlot != null && it.id == timeSlot } ?: times.firstOrNull()
    return TimeSelectedModel(
        type = type,
        serviceType = child?.serviceType,
        timeSlot = child?.id,
        hasPkx = hasPkx,
        tmpId = nodes?.firstOrNull()?.tmpId,
        date = date,
        workShift = workShift,
        text = child?.text ?: name,
        keyId = child?.keyId,
        timeModel = this,
        availablePickDates = child?.shopAvailablePickDate ?: availablePickDate
    )
}

/**
 * The offered pick times of a pick-time answer: one entry per pick-up (its name, work shift, the pick
 * date of its first node and its nodes, which the pickers show as arrival-departure), with the
 * answer's booking ids, package type and delay. A missing answer gives no entries.
 */
fun covertTimeToModel(response: PickTimeResponse?): TimeDTO {
    return TimeDTO(
        timeModels = response?.pickUp?.map { pickUp ->
            TimeModel(
                name = pickUp.name,
                date = pickUp.nodes?.firstOrNull()?.pickDate,
                packageType = response.packageType,
                workShift = pickUp.workShift,
                nodes = pickUp.nodes?.map {
                    NodeModel(
                        pickCodId = it.pickCodId,
                        tmpId = it.tmpId,
                        userId = it.userId,
                        tmpNodeId = it.tmpNodeId,
                        pickDate = it.pickDate,
                        pickAddressId = it.pickAddressId,
                        arrivalTime = it.arrivalTime,
                        slotId = it.slotId,
                        departureTime = it.departureTime
                    )
                }
            )
        } ?: arrayListOf(),
        delayMessage = response?.delayMessage,
        isDelay = response?.isDelay,
        packageType = response?.packageType,
        bookingId = response?.bookingId,
        bbsBookingId = response?.bbsBookingId,
        pkgUniqueId = response?.pkgUniqueId,
        xfastLinkPointBookingId = response?.xfastLinkPointBookingId
    )
}

/**
 * The offered pick times as [covertTimeToModel] reads them, of the given package type (the shift
 * check of a pick-fast booking answers 3, the v3 pick times 0): the answer and each time carry it.
 */
fun covertTimeToModel(response: PickTimeResponse?, packageType: Int?): TimeDTO {
    val dto = covertTimeToModel(response)
    dto.timeModels.forEach { it.packageType = packageType }
    dto.packageType = packageType
    return dto
}

/**
 * The deliver times of a deliver-time answer: one entry per shift (its type, name, date, range and
 * work shift) with its slots, and the answer's pick-fast flag, COD staff and delay.
 */
fun covertTimeToModel(response: DeliverTimeResponse?): TimeDTO {
    return TimeDTO(
        timeModels = response?.deliver?.map { it.covertDeliverToTimeModel(response.hasPkx) } ?: arrayListOf(),
        hasPkx = response?.hasPkx,
        pickCod = response?.pickCod,
        delayMessage = response?.delayMessage,
        isDelay = response?.isDelay
    )
}

/** The deliver times by air of a normal order, with the answer's routing id and comparison. */
fun DeliverNormalResponse.covertTimeDeliverFlyToModel(): TimeDTO =
    covertTimeToModel(fly).also {
        it.tmpRoutingId = tmpRoutingId
        it.compareData = compareData
    }

/** The deliver times by road of a normal order, with the answer's routing id and comparison. */
fun DeliverNormalResponse.covertTimeDeliverRoadToModel(): TimeDTO =
    covertTimeToModel(road).also {
        it.tmpRoutingId = tmpRoutingId
        it.compareData = compareData
    }

private fun DeliverItem.covertDeliverToTimeModel(hasPkx: Boolean?): TimeModel = TimeModel(
    type = type,
    name = name ?: text,
    date = date,
    from = from,
    to = to,
    hasPkx = hasPkx,
    workShift = workShift?.toIntOrNull(),
    times = times?.map {
        ChildTime(
            id = it.id?.toIntOrNull(),
            text = it.text ?: it.name,
            keyId = it.keyId,
            serviceType = it.serviceType,
            isFixedRangeTime = it.isFixedRangeTime
        )
    } ?: arrayListOf()
)
