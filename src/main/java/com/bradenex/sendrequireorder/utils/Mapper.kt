package com.bradenex.sendrequireorder.utils

import com.bradenex.sendrequireorder.dto.CauseDTO
import com.bradenex.sendrequireorder.dto.ComplaintDTO
import com.bradenex.sendrequireorder.dto.PickAddressDTO
import com.bradenex.sendrequireorder.dto.ReasonCancelOrderDTO
import com.bradenex.sendrequireorder.dto.RedeliveryPickShiftDTO
import com.bradenex.sendrequireorder.dto.TimeDTO
import com.bradenex.sendrequireorder.dto.UserReviewDTO
import com.bradenex.sendrequireorder.model.CauseModel
import com.bradenex.sendrequireorder.model.ComplaintModel
import com.bradenex.sendrequireorder.model.PickAddressModel
import com.bradenex.sendrequireorder.model.ReasonCancelOrderModel
import com.bradenex.sendrequireorder.model.RedeliveryPickShiftModel
import com.bradenex.sendrequireorder.model.TimeModel
import com.bradenex.sendrequireorder.model.UserReviewModel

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

    /** A cause of a review or complaint; missing texts become empty and missing flags false. */
    fun convertToModel(dto: CauseDTO): CauseModel = CauseModel().apply {
        id = dto.id.orEmpty()
        title = dto.title.orEmpty()
        name = dto.name.orEmpty()
        type = dto.type.orEmpty()
        rate = dto.rate.orEmpty()
        created = dto.created.orEmpty()
        parentId = dto.parentId.orEmpty()
        comment = dto.comment.orEmpty()
        reasonId = dto.reasonId.orEmpty()
        affectUser = dto.affectUser.orEmpty()
        reviewType = dto.reviewType.orEmpty()
        source = dto.source.orEmpty()
        feedbackTypeId = dto.feedbackTypeId.orEmpty()
        rateDetails = dto.rateDetails.orEmpty()
        rateId = dto.rateId.orEmpty()
        apply = dto.apply ?: false
        affectCodPick = dto.affectCodPick ?: false
        affectCodReturn = dto.affectCodReturn ?: false
        affectCodDeliver = dto.affectCodDeliver ?: false
    }

    /** A staff member that the shop can review, and whether the shop has reviewed them. */
    fun convertToModel(dto: UserReviewDTO): UserReviewModel = UserReviewModel().apply {
        id = dto.id.orEmpty()
        review = dto.review ?: false
        username = dto.username.orEmpty()
        fullname = dto.fullname.orEmpty()
        avatar = dto.avatar.orEmpty()
        department = dto.department.orEmpty()
    }

    /** The complaint an order already has for a reason. */
    fun convertToModel(dto: ComplaintDTO): ComplaintModel = ComplaintModel().apply {
        id = dto.id.orEmpty()
        created = dto.created.orEmpty()
        reasonId = dto.reasonId.orEmpty()
        desc = dto.desc.orEmpty()
    }
}
