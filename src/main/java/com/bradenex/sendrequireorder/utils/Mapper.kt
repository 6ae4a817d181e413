/*
 * Each function builds a new model from a server object, or an address object from an order or
 * hub, and keeps no state. Where the target field is non-null, missing text becomes "", a missing
 * number 0 and a missing flag false; nullable fields pass values through. Text ids become Int
 * through toIntOrNull, so "12a" or null gives null, and number ids become text through toString.
 * The details mapper runs the package and log mappers over each list and leaves a list null when
 * none is sent. toModel maps each shift's slots through the TimeDTO mapper.
 */
package com.bradenex.sendrequireorder.utils

import com.bradenex.orderprocess.fragment.newdetailorder.dto.LogNewDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.getTransportOptionType
import com.bradenex.sendrequireorder.dto.CauseDTO
import com.bradenex.sendrequireorder.dto.OPMItem
import com.bradenex.sendrequireorder.dto.PackageDetailParentDTO
import com.bradenex.sendrequireorder.dto.ProductDTO
import com.bradenex.sendrequireorder.dto.ComplaintDTO
import com.bradenex.sendrequireorder.dto.PickAddressDTO
import com.bradenex.sendrequireorder.dto.ReasonCancelOrderDTO
import com.bradenex.sendrequireorder.dto.RedeliveryPickShiftDTO
import com.bradenex.sendrequireorder.dto.TimeDTO
import com.bradenex.sendrequireorder.dto.UserReviewDTO
import com.bradenex.sendrequireorder.model.CauseModel
import com.bradenex.sendrequireorder.model.ComplaintModel
import com.bradenex.sendrequireorder.model.LabelModel
import com.bradenex.sendrequireorder.model.LogModel
import com.bradenex.sendrequireorder.model.PackageDetailsModel
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.model.PickAddressModel
import com.bradenex.sendrequireorder.campaign.model.WareHouseModel
import com.bradenex.sendrequireorder.model.ReasonCancelOrderModel
import com.bradenex.sendrequireorder.model.RedeliveryPickShiftModel
import com.bradenex.sendrequireorder.model.TimeModel
import com.bradenex.sendrequireorder.model.UserReviewModel
import gchat.ghtk.gservice.model.PickAddress

/**
 * Turns the server's request-list DTOs into the part's models.
 */
object Mapper {

    /**
     * The order's delivery address in the form the address selector parses (parseAddressPick): the customer's
     * province, district, ward/street and hamlet, ids as text; a missing value becomes "".
     */
    fun convertToPickAddress(order: PackageModel): PickAddress = PickAddress().apply {
        // Name, phone and the two address lines of the customer; each null becomes "" so the
        // selector gets no nulls.
        fullname = order.customerFullname.orEmpty()
        tel = order.customerTel.orEmpty()
        first_address = order.customerFirstAddress.orEmpty()
        last_address = order.customerLastAddress.orEmpty()
        // Province and district ids are already text on the order and are copied as they are.
        province_id = order.customerProvinceId.orEmpty()
        province = order.customerProvince.orEmpty()
        district_id = order.customerDistrictId.orEmpty()
        district = order.customerDistrict.orEmpty()
        // Ward and street ids are numbers on the order. The safe call keeps a null from turning
        // into the text "null", so 123 gives "123" and null gives "".
        ward_id = order.customerWardId?.toString().orEmpty()
        ward = order.customerWard.orEmpty()
        street_id = order.customerStreetId?.toString().orEmpty()
        street = order.customerStreet.orEmpty()
        // The hamlet id is already text, and its name goes to hamlet_name.
        hamlet_id = order.customerHamletId.orEmpty()
        hamlet_name = order.customerHamlet.orEmpty()
    }

    /** A server reason of the cancel-order list: its id and name, not selected. */
    fun convertToModel(dto: ReasonCancelOrderDTO): ReasonCancelOrderModel =
        ReasonCancelOrderModel(dto.mId ?: 0, dto.mName.orEmpty(), ReasonCancelOrderModel.TYPE_NORMAL)

    /**
     * A scenario's pick hub as the BBS form's pick address: ids as text, names and the hub's
     * contact; a coordinate that does not parse becomes 0.
     */
    fun converToAddress(hub: WareHouseModel): com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel =
        com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel(
            address = hub.lastAddress.orEmpty(),
            provinceName = hub.province.orEmpty(),
            districtName = hub.district.orEmpty(),
            districtId = hub.districtId.toString(),
            provinceId = hub.provinceId.toString(),
            pickLat = hub.lat?.toDoubleOrNull() ?: 0.0,
            pickLng = hub.lng?.toDoubleOrNull() ?: 0.0,
            wardId = hub.wardId.toString(),
            streetId = hub.streetId.toString(),
            wardName = hub.ward.orEmpty(),
            streetName = hub.street.orEmpty(),
            hamletId = hub.hamletId.toString(),
            hamletName = hub.hamlet.orEmpty(),
            pickAddressId = hub.id.orEmpty(),
            pickTel = hub.tel.orEmpty(),
            pickName = hub.fullname.orEmpty(),
            shopId = hub.shopId.orEmpty(),
            firstAddress = hub.firstAddress.orEmpty()
        )

    /** A shop pick address with its address ids; missing ids become 0. */
    fun convertToModel(dto: PickAddressDTO): PickAddressModel = PickAddressModel().apply {
        // A null id gives "" rather than "null"; 45 gives "45".
        id = dto.id?.toString().orEmpty()
        firstAddress = dto.firstAddress.orEmpty()
        lastAddress = dto.lastAddress.orEmpty()
        // Missing address ids become 0, so a pick address sent without a ward id reads wardId 0.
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
        // Every text field falls back to "", so readers compare with "" rather than null.
        id = dto.id.orEmpty()
        title = dto.title.orEmpty()
        name = dto.name.orEmpty()
        type = dto.type.orEmpty()
        rate = dto.rate.orEmpty()
        created = dto.created.orEmpty()
        parentId = dto.parentId.orEmpty()
        comment = dto.comment.orEmpty()
        // reasonId, like every id in a cause, stays text and is not parsed.
        reasonId = dto.reasonId.orEmpty()
        affectUser = dto.affectUser.orEmpty()
        reviewType = dto.reviewType.orEmpty()
        source = dto.source.orEmpty()
        feedbackTypeId = dto.feedbackTypeId.orEmpty()
        rateDetails = dto.rateDetails.orEmpty()
        rateId = dto.rateId.orEmpty()
        // The four flags fall back to false. A cause with no apply flag counts as not applied, and
        // one with no COD flags as affecting no COD.
        apply = dto.apply ?: false
        affectCodPick = dto.affectCodPick ?: false
        affectCodReturn = dto.affectCodReturn ?: false
        affectCodDeliver = dto.affectCodDeliver ?: false
    }

    /** A staff member that the shop can review, and whether the shop has reviewed them. */
    fun convertToModel(dto: UserReviewDTO): UserReviewModel = UserReviewModel().apply {
        // A null review flag gives false, so a staff member with no flag shows as not yet
        // reviewed.
        id = dto.id.orEmpty()
        review = dto.review ?: false
        // Names and avatar fall back to "", so a row can show them without null checks.
        username = dto.username.orEmpty()
        fullname = dto.fullname.orEmpty()
        avatar = dto.avatar.orEmpty()
        department = dto.department.orEmpty()
    }

    /** The complaint an order already has for a reason. */
    fun convertToModel(dto: ComplaintDTO): ComplaintModel = ComplaintModel().apply {
        // All four complaint fields fall back to "".
        id = dto.id.orEmpty()
        created = dto.created.orEmpty()
        reasonId = dto.reasonId.orEmpty()
        desc = dto.desc.orEmpty()
    }

    /** An order's details: its package and its create, pick, deliver, return and audit logs and labels. */
    fun converToModel(dto: PackageDetailParentDTO): PackageDetailsModel = PackageDetailsModel(
        packageModel = dto.packageItem?.let { converToModel(it) },
        createLogs = dto.listCreate?.map { converToModel(it) },
        pickLogs = dto.listPick?.map { converToModel(it) },
        deliveryLogs = dto.listDriver?.map { converToModel(it) },
        returnLogs = dto.listReturn?.map { converToModel(it) },
        auditLogs = dto.listAudit?.map { converToModel(it) },
        labels = dto.labelDTOS?.map { LabelModel(it.tagId, it.tagName) }
    )

    /** One log line of the details (the server's log has no pick photo). */
    fun converToModel(dto: LogNewDTO): LogModel = LogModel(id = dto.id, desc = dto.desc, created = dto.created)

    /** The package of an order's details, the fields both hold; ids that the model keeps as numbers are parsed. */
    fun converToModel(dto: PackageDTO): PackageModel = PackageModel(
        id = dto.id.orEmpty(),
        order = dto.order.orEmpty(),
        alias = dto.alias,
        shopId = dto.shopId,
        clientId = dto.clientId,
        customerTel = dto.customerTel,
        customerFullname = dto.customerFullname,
        customerFirstAddress = dto.customerFirstAddress,
        customerLastAddress = dto.customerLastAddress,
        customerCornerAddress = dto.customerCornerAddress,
        customerCornerId = dto.customerCornerId?.toIntOrNull(),
        customerProvinceId = dto.customerProvinceId,
        customerProvince = dto.customerProvince,
        customerDistrictId = dto.customerDistrictId,
        customerDistrict = dto.customerDistrict,
        customerWardId = dto.customerWardId?.toIntOrNull(),
        customerWard = dto.customerWard,
        customerStreetId = dto.customerStreetId?.toIntOrNull(),
        customerStreet = dto.customerStreet,
        customerHamletId = dto.customerHamletId,
        customerHamlet = dto.customerHamlet,
        customerSpecificId = dto.customerSpecificId,
        customerSpecific = dto.customerSpecific,
        pickAddressId = dto.pickAddressId,
        pickFullname = dto.pickFullname,
        pickTel = dto.pickTel,
        pickFirstAddress = dto.pickFirstAddress,
        pickLastAddress = dto.pickLastAddress,
        pickProvince = dto.pickProvince,
        pickDistrict = dto.pickDistrict,
        pickWard = dto.pickWard,
        pickStreet = dto.pickStreet,
        pickHamlet = dto.pickHamlet,
        pickMoney = dto.pickMoney ?: 0,
        pickMoneyOnly = dto.pickMoney ?: 0,
        shipMoneyOnly = dto.shipFeeOnly?.toLong() ?: 0,
        value = dto.value ?: 0,
        weight = dto.weight,
        tipCod = dto.tipCod?.toInt(),
        isFreeship = dto.isFreeship == 1,
        message = dto.message,
        transport = dto.transport,
        typeId = dto.typeId,
        property = dto.property,
        isXfast = dto.isXfast,
        packageStatusId = dto.packageStatusId,
        packageStatusIdText = dto.packageStatusIdText,
        tmpPickingStatus = dto.tmpPickingStatus,
        tmpDeliveringStatus = dto.tmpDeliveringStatus,
        returnStatus = dto.returnStatus ?: 0,
        returnPartPackage = dto.returnPartPackage,
        pickTimeSlot = dto.pickTimeSlot,
        deliverTimeSlot = dto.deliverTimeSlot.orEmpty(),
        dateToDelayPick = dto.dateToDelayPick,
        dateToDelayDeliver = dto.dateToDelayDeliver,
        predictPickXfast = dto.predictPickXfast,
        predictDeliverXfast = dto.predictDeliverXfast,
        deliverCartAlias = dto.deliverCartAlias,
        destStationName = dto.destStationName,
        deliverWorkShift = dto.deliverWorkShift.orEmpty(),
        tags = dto.tags,
        details = dto.details?.map { OPMItem(it.date, it.type, it.note, it.value) },
        products = dto.products?.map {
            // Each product is copied field by field into a new ProductDTO; when the server sends
            // no products, the list stays null.
            ProductDTO(
                id = it.id, itemMoney = it.itemMoney, packageId = it.packageId, productId = it.productId,
                productName = it.productName, quantity = it.quantity, weight = it.weight, imageUrls = it.imageUrls,
                retailPrices = it.retailPrices, shopId = it.shopId, shopCode = it.shopCode
            )
        },
        masterShopName = dto.masterShopName,
        transportType = dto.getTransportOptionType()
    )
}
