package com.bradenex.sendrequireorder.utils

import com.bradenex.sendrequireorder.dto.PickAddressDTO
import com.bradenex.sendrequireorder.dto.ReasonCancelOrderDTO
import com.bradenex.sendrequireorder.dto.RedeliveryPickShiftDTO
import com.bradenex.sendrequireorder.dto.TimeDTO
import com.bradenex.sendrequireorder.model.PickAddressModel
import com.bradenex.sendrequireorder.model.ReasonCancelOrderModel
import com.bradenex.sendrequireorder.model.RedeliveryPickShiftModel
import com.bradenex.sendrequireorder.model.TimeModel

/**
 * Turns the server's request-list DTOs into the part's models.
 */
object Mapper {

    /** A server reason of the cancel-order list: its id and name, not selected. */
    fun convertToModel(dto: ReasonCancelOrderDTO): ReasonCancelOrderModel =
        ReasonCancelOrderModel(dto.mId ?: 0, dto.mName.orEmpty(), ReasonCancelOrderModel.TYPE_NORMAL)

    /** A shop pick address with its address ids; missing ids become 0. */
    fun convertToModel(dto: PickAddressDTO): PickAddressModel = PickAddressModel().apply {
        id = dto.id?.toString().orEmpty()
        firstAddress = dto.firstAddress.orEmpty()
        lastAddress = dto.lastAddress.orEmpty()
        provinceId = dto.provinceId ?: 0
        districtId = dto.districtId ?: 0
        wardId = dto.wardId ?: 0
        streetId = dto.streetId ?: 0
        hamletId = dto.hamletId ?: 0
    }

    /** A time slot of a pick shift, not selected. */
    fun convertToModel(dto: TimeDTO): TimeModel = TimeModel(text = dto.text, start = dto.start, slotId = dto.slotId)

    /** The pick shifts of a redelivery or locker delivery, with their time slots. */
    fun toModel(list: List<RedeliveryPickShiftDTO>): List<RedeliveryPickShiftModel> = list.map { dto ->
        RedeliveryPickShiftModel(
            tmpId = dto.tmpId,
            userId = dto.userId,
            date = dto.date,
            dateTime = dto.dateTime,
            workShift = dto.workShift,
            startTime = dto.startTime,
            endTime = dto.endTime,
            isFullSlot = dto.isFullSlot,
            name = dto.name,
            shift = dto.shift,
            time = dto.time.map { convertToModel(it) }
        )
    }
}
