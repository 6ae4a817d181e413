package com.bradenex.sendrequireorder.gpackage.data.mapper

import com.bradenex.orderprocess.`object`.ShiftTime
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel

/**
 * The deliver shifts of an XFast link-point order as the link-point view lists them: one shift per
 * offered time (its type, name, date, range and work shift) with its slots (id, text, key and
 * fixed range), the form the deliver-time answer had before it was mapped to TimeModel.
 */
fun List<TimeModel>.toXfastLinkPointDeliveryTimeList(): List<ShiftTime> = map { time ->
    ShiftTime(time.name.orEmpty(), time.type.orEmpty()).apply {
        date = time.date.orEmpty()
        from = time.from.orEmpty()
        to = time.to.orEmpty()
        workShift = time.workShift?.toString().orEmpty()
        time.times.forEach { child ->
            times.add(ShiftTime().apply {
                id = child.id?.toString().orEmpty()
                text = child.text.orEmpty()
                key_id = child.keyId.orEmpty()
                is_fixed_range_time = child.isFixedRangeTime == true
            })
        }
    }
}
