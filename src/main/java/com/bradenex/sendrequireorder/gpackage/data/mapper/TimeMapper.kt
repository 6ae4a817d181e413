package com.bradenex.sendrequireorder.gpackage.data.mapper

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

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
