/*
 * Builds the request parameters for shipping-fee, pick-time and delivery-time queries from an
 * order's delivery data and a pick address. Each builder creates a new RequestParam or FeeShipRaw,
 * fills it and returns it, so no state is shared between calls. The isPickForShop flag swaps the
 * roles of the two addresses: the order's customer becomes the pick side and the pick address
 * becomes the destination. The composite builders (paramShipMoneyV2, paramDeliverXFast,
 * paramDeliverTimeNormalExpress) first call a base builder (paramNormalV2, paramNormal,
 * paramDeliverTimeNormal) and then add service-specific keys to the same object.
 */
package com.bradenex.sendrequireorder.gorder.data

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipRaw
import com.bradenex.orderprocess.neworderv3.model.TagOrder
import com.bradenex.orderprocess.model.PickOptionType
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GServiceModel
import com.bradenex.sendrequireorder.gorder.domain.getTransportText
import com.bradenex.sendrequireorder.gorder.domain.isFly
import com.bradenex.sendrequireorder.gorder.domain.isOptionXFast
import com.bradenex.sendrequireorder.gorder.domain.isXfastNoiDiem
import com.bradenex.sendrequireorder.gorder.domain.isXfastNow
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.getValidTotalWeight
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import gchat.ghtk.gservice.model.RequestParam

//region NORMAL
fun PickAddressModel.getFeeShipOldBbsParams(
    delivery: GOrderDeliver,
    tags: List<Int>?,
    isPickForShop: Boolean,
): RequestParam {
    // Sends address names rather than ids for both sides. The receiver fills one side and
    // delivery.customer fills the other, and isPickForShop decides which side is pick and which is
    // customer. Package value, product and tag entries are added after both address blocks.
    val param = RequestParam()

    // Shop pick: the receiver's address goes under customer_* keys and the order customer's
    // address under pick_*. The receiver's whole block, customer_tel included, is skipped when
    // pickAddressId is empty, and the request then carries only the pick side.
    if (isPickForShop) {
        if (pickAddressId.isNotEmpty()) {
            param.addParam("customer_province", provinceName)
            param.addParam("customer_district", districtName)
            param.addParam("customer_ward", wardName)
            param.addParam("customer_street", streetName)
            param.addParam("customer_hamlet", hamletName)
            param.addParam("customer_address", firstAddress)
            param.addParam("customer_tel", pickTel)
        }
        delivery.customer.let {
            param.addParam("pick_province", it.customerProvinceName)
            param.addParam("pick_district", it.customerDistrictName)
            param.addParam("pick_ward", it.customerWardName)
            param.addParam("pick_street", it.customerStreetName)
            param.addParam("pick_hamlet", it.customerSpecificName)
            param.addParam("pick_address", it.customerFirstAddress)
        }
    } else {
        // Normal case: the receiver is the pick side and the order customer is the destination,
        // which also supplies customer_tel. The pick block again depends on a non-empty
        // pickAddressId.
        if (pickAddressId.isNotEmpty()) {
            param.addParam("pick_province", provinceName)
            param.addParam("pick_district", districtName)
            param.addParam("pick_ward", wardName)
            param.addParam("pick_street", streetName)
            param.addParam("pick_hamlet", hamletName)
            param.addParam("pick_address", firstAddress)
        }
        delivery.customer.let {
            param.addParam("customer_province", it.customerProvinceName)
            param.addParam("customer_district", it.customerDistrictName)
            param.addParam("customer_ward", it.customerWardName)
            param.addParam("customer_street", it.customerStreetName)
            param.addParam("customer_hamlet", it.customerSpecificName)
            param.addParam("customer_address", it.customerFirstAddress)
            param.addParam("customer_tel", it.customerTel)
        }
    }
    param.addParam("value", delivery.packageValue)
    // Products are indexed in list order, so two products give products[0][...] and
    // products[1][...]. A null products list adds no product keys at all.
    delivery.productModel.products?.forEachIndexed { index, product ->
        param.addParam("products[$index][weight]", product.weight)
        param.addParam("products[$index][height]", product.height)
        param.addParam("products[$index][length]", product.length)
        param.addParam("products[$index][width]", product.width)
        param.addParam("products[$index][quantity]", product.quantity)
    }
    // Tags are sent as tags[0] through tags[n-1]. Each flag latches once a matching tag is seen,
    // so later tags cannot reset it. For example, tags [TagOrder.THUC_PHAM.id, x] give is_food "1"
    // and is_breakable "0". A null or empty list adds neither the tags nor the two flags.
    if (tags?.isNotEmpty() == true) {
        var isBreak = false
        var isFood = false
        tags.forEachIndexed { index, tag ->
            param.addParam("tags[$index]", tag)
            if (!isBreak) {
                isBreak = tag == TagOrder.DE_VO.id
            }
            if (!isFood) {
                isFood = tag == TagOrder.THUC_PHAM.id
            }
        }
        param.addParam("is_breakable", if (isBreak) "1" else "0")
        param.addParam("is_food", if (isFood) "1" else "0")
    }
    return param
}

/**
 * Works like the name-based builder but sends region ids and coordinates. A null pickAddress
 * leaves out the whole receiver side, whichever role it would take.
 */
fun GOrderDeliver.paramNormal(pickAddress: PickAddressModel? = null, isPickForShop: Boolean): RequestParam {
    val param = RequestParam()
    if (isPickForShop) {
        //pick tab banhang
        param.addParam("pick_province_id", customer.customerProvinceId)
        param.addParam("pick_district_id", customer.customerDistrictId)
        param.addParam("pick_ward_id", customer.customerWardId)
        param.addParam("pick_street_id", customer.customerStreetId)
        param.addParam("pick_hamlet_id", customer.customerSpecificId)
        param.addParam("pick_tel", customer.customerTel)
        param.addParam("pick_first_address", customer.customerFirstAddress)

        // Both coordinates must be non-null before either is sent, so a half-set corner never
        // produces one coordinate key without the other.
        if (customer.customerCornerLat != null && customer.customerCornerLng != null) {
            param.addParam("pick_lat", customer.customerCornerLat!!)
            param.addParam("pick_lng", customer.customerCornerLng!!)
        }
        //destination Tab banhang
        pickAddress?.let {
            param.addParam("customer_district_id", it.districtId)
            param.addParam("customer_province_id", it.provinceId)
            param.addParam("customer_ward_id", it.wardId)
            param.addParam("customer_street_id", it.streetId)
            // Both customer_specific_id and customer_hamlet_id carry the same hamlet id.
            param.addParam("customer_specific_id", it.hamletId)
            param.addParam("customer_hamlet_id", it.hamletId)
            param.addParam("customer_first_address", it.address)
            param.addParam("customer_tel", it.pickTel)

            // Only the latitude is checked. A value of 0 or below counts as no position, and then
            // neither coordinate is sent.
            if (pickAddress.pickLat > 0) {
                param.addParam("customer_lat", it.pickLat)
                param.addParam("customer_lng", it.pickLng)
            }
        }

    } else {
        param.addParam("customer_province_id", customer.customerProvinceId)
        param.addParam("customer_district_id", customer.customerDistrictId)
        param.addParam("customer_ward_id", customer.customerWardId)
        param.addParam("customer_street_id", customer.customerStreetId)
        param.addParam("customer_specific_id", customer.customerSpecificId)
        // As in the shop branch, the specific and hamlet keys both take customerSpecificId.
        param.addParam("customer_hamlet_id", customer.customerSpecificId)
        param.addParam("customer_tel", customer.customerTel)
        param.addParam("customer_first_address", customer.customerFirstAddress)

        if (customer.customerCornerLat != null && customer.customerCornerLng != null) {
            param.addParam("customer_lat", customer.customerCornerLat!!)
            param.addParam("customer_lng", customer.customerCornerLng!!)
        }

        pickAddress?.let {
            // Only this branch sends pick_address_id. The shop branch identifies the destination
            // by its ids alone.
            param.addParam("pick_address_id", it.pickAddressId)
            param.addParam("pick_district_id", it.districtId)
            param.addParam("pick_province_id", it.provinceId)
            param.addParam("pick_ward_id", it.wardId)
            param.addParam("pick_street_id", it.streetId)
            param.addParam("pick_hamlet_id", it.hamletId)
            param.addParam("pick_first_address", it.address)
            param.addParam("pick_tel", it.pickTel)

            if (pickAddress.pickLat > 0) {
                param.addParam("pick_lat", it.pickLat)
                param.addParam("pick_lng", it.pickLng)
            }
        }
    }

    return param
}


/**
 * Fills a typed FeeShipRaw body with names instead of ids. When pickAddress is null, every field
 * taken from it stays null. In the shop branch, address is the pick address's firstAddress.
 * Otherwise it is customer.getFullAddress(), and only that branch sets pick_address_id.
 */
fun GOrderDeliver.paramNormalV2(pickAddress: PickAddressModel? = null, isPickForShop: Boolean): FeeShipRaw {
    val param = FeeShipRaw()
    if (isPickForShop) {
        param.province = pickAddress?.provinceName
        param.district = pickAddress?.districtName
        param.ward = pickAddress?.wardName
        param.hamlet = pickAddress?.hamletName
        param.street = pickAddress?.streetName
        param.address = pickAddress?.firstAddress
        param.tel = pickAddress?.pickTel
        param.pick_province = customer.customerProvinceName
        param.pick_district = customer.customerDistrictName
        param.pick_ward = customer.customerWardName
        param.pick_street = customer.customerStreetName
        param.pick_hamlet = customer.customerSpecificName

    } else {
        param.pick_address_id = pickAddress?.pickAddressId
        param.pick_province = pickAddress?.provinceName
        param.pick_district = pickAddress?.districtName
        param.pick_ward = pickAddress?.wardName
        param.pick_hamlet = pickAddress?.hamletName
        param.pick_street = pickAddress?.streetName
        param.province = customer.customerProvinceName
        param.district = customer.customerDistrictName
        param.ward = customer.customerWardName
        param.street = customer.customerStreetName
        param.hamlet = customer.customerSpecificName
        param.address = customer.getFullAddress()
        param.tel = customer.customerTel
    }
    return param
}

/**
 * Calls paramNormalV2 first, then writes the service, weight, product and tag fields onto the same
 * FeeShipRaw object.
 */
fun GOrderDeliver.paramShipMoneyV2(
    transportService: GServiceModel,
    policyModel: PolicyModel? = null,
    pickAddress: PickAddressModel? = null,
    isPickForShop: Boolean
): FeeShipRaw {
    val param = paramNormalV2(pickAddress, isPickForShop)

    param.package_type = transportService.getTransportText()
    // pick_option becomes "post" only for a post-office pick address. A null pickAddress fails the
    // comparison and sets nothing. post_office is copied only when its id is non-empty.
    if (pickAddress?.pickOptionType == PickOptionType.POST_OFFICE) {
        param.pick_option = "post"
        pickAddress?.let {
            if (it.postOfficeId.isNotEmpty()) {
                param.post_office = it.postOfficeId
            }
        }
    }

    // dBooking takes the XFast distance only when xFastDTO is present; otherwise it keeps its
    // default value.
    xFastDTO?.let {
        param.dBooking = it.distance
    }
    // xfast_type is chosen in order. isXfastNow gives "xfast_now". Otherwise enableXfast2h == true
    // gives "xfast_x". Anything else, including a null transport, gives "xfast_no_x". None of
    // these fields are set for non-XFast services.
    if (transportService.isOptionXFast()) {
        param.deliver_option = "xteam"
        param.xfast_type = if (transportService.isXfastNow()) {
            "xfast_now"
        } else if (transport?.enableXfast2h == true) {
            "xfast_x"
        } else {
            "xfast_no_x"
        }
    }

    param.transport = if (transportService.isFly()) "fly" else "road"
    // The valid total weight depends on the service's transport option and is multiplied by 1000
    // before conversion to text, so a total of 2 becomes 2000.
    param.weight = (productModel.getValidTotalWeight(transportService.transportOptionType) * 1000).toString()
    // Dimensions are truncated by toInt(), so 12.9 is sent as 12. Weight and quantity are copied
    // unchanged. A null products list leaves products null.
    param.products = productModel.products?.map {
        FeeShipRaw.ProductDTO().apply {
            weight = it.weight
            height = it.height.toInt()
            length = it.length.toInt()
            width = it.width.toInt()
            quantity = it.quantity
        }
    }
    param.value = packageValue.toString()
    // A null policyModel makes tags null, and the filter below then keeps them null.
    param.tags = policyModel?.tags
    // Tag 39 is kept only for XFast noi diem
    if (!transportService.isXfastNoiDiem()) {
        // The filter builds a new list and drops every occurrence, so [5, 39, 39] becomes [5].
        param.tags = param.tags?.filter { it != 39 }
    }
    return param
}


//endregion

//region EXPRESS
fun GOrderDeliver.paramDeliverXFast(
    pickAddress: PickAddressModel? = null,
    pickTime: TimeSelectedModel? = null,
    isXfastPoint: Boolean = false,
    isPickForShop: Boolean,
): RequestParam {
    // Starts from the id-based paramNormal and appends the pick time. A null pickTime sends shift
    // and slot as 0 and a null date. xfast_type is added only when isXfastPoint is true.
    val param = paramNormal(pickAddress, isPickForShop)
    param.addParam("pick_date", pickTime?.date)
    param.addParam("pick_work_shift", pickTime?.workShift ?: 0)
    param.addParam("pick_slot_time", pickTime?.timeSlot ?: 0)
    param.addParam("pick_date", pickTime?.date)
    if (isXfastPoint) {
        param.addParam("xfast_type", "xfast_link_point")
    }
    // service_type is added only when both pickTime and its serviceType are non-null.
    pickTime?.serviceType?.let {
        param.addParam("service_type", it)
    }
    return param
}

/**
 * Builds on paramDeliverTimeNormal, so its address and time keys come before the service keys
 * added here.
 */
fun GOrderDeliver.paramDeliverTimeNormalExpress(
    pickAddress: PickAddressModel? = null,
    pickTime: TimeSelectedModel? = null,
    transportService: GServiceModel? = null,
    isPickForShop: Boolean
): RequestParam {
    val param = paramDeliverTimeNormal(pickAddress, pickTime, isPickForShop)
    // package_type "1" is sent only for TYPE_NORMAL. A null transportService skips both
    // package_type and transport.
    if (transportService?.transportOptionType == TransportOptionType.TYPE_NORMAL) {
        param.addParam("package_type", "1")
    }
    transportService?.let {
        param.addParam("transport", if (it.isFly()) "fly" else "road")
    }
    pickTime?.serviceType?.let {
        param.addParam("service_type", it)
    }
    return param
}


/**
 * Uses a different key layout from paramNormal. The pick side uses unprefixed ids (province_id,
 * district_id, and so on) plus pick_first_address and pick_tel. The destination side uses
 * transfer_* ids plus customer_first_address and customer_tel.
 */
fun GOrderDeliver.paramDeliverTimeNormal(
    pickAddress: PickAddressModel? = null,
    pickTime: TimeSelectedModel? = null,
    isPickForShop: Boolean
): RequestParam {
    val param = RequestParam()
    // Shop pick: the order customer's ids become the unprefixed pick ids. The pick address's ids
    // go under transfer_*, and it.address becomes customer_first_address.
    if (isPickForShop) {
        param.addParam("province_id", customer.customerProvinceId)
        param.addParam("district_id", customer.customerDistrictId)
        param.addParam("ward_id", customer.customerWardId)
        param.addParam("street_id", customer.customerStreetId)
        param.addParam("hamlet_id", customer.customerSpecificId)
        param.addParam("pick_first_address", customer.customerFirstAddress)
        param.addParam("pick_tel", customer.customerTel)
        pickAddress?.let {
            param.addParam("transfer_district_id", it.districtId)
            param.addParam("transfer_province_id", it.provinceId)
            param.addParam("transfer_ward_id", it.wardId)
            param.addParam("transfer_street_id", it.streetId)
            param.addParam("transfer_specific_id", it.hamletId)
            param.addParam("transfer_hamlet_id", it.hamletId)
            param.addParam("customer_first_address", it.address)
            param.addParam("customer_tel", it.pickTel)
            // The coordinates are keyed customer_lat and customer_lng because the pick address is
            // the destination in this branch.
            if (pickAddress.pickLat > 0) {
                param.addParam("customer_lat", it.pickLat)
                param.addParam("customer_lng", it.pickLng)
            }
        }

    } else {
        // Normal case: the order customer is the transfer side, and transfer_specific_id and
        // transfer_hamlet_id both take customerSpecificId.
        param.addParam("transfer_province_id", customer.customerProvinceId)
        param.addParam("transfer_district_id", customer.customerDistrictId)
        param.addParam("transfer_ward_id", customer.customerWardId)
        param.addParam("transfer_street_id", customer.customerStreetId)
        param.addParam("transfer_specific_id", customer.customerSpecificId)
        param.addParam("transfer_hamlet_id", customer.customerSpecificId)
        param.addParam("customer_first_address", customer.customerFirstAddress)
        param.addParam("customer_tel", customer.customerTel)
        pickAddress?.let {
            param.addParam("district_id", it.districtId)
            param.addParam("province_id", it.provinceId)
            param.addParam("ward_id", it.wardId)
            param.addParam("street_id", it.streetId)
            param.addParam("hamlet_id", it.hamletId)
            // This branch sends firstAddress, while the shop branch sends address from the same
            // model.
            param.addParam("pick_first_address", it.firstAddress)
            param.addParam("pick_tel", it.pickTel)

            if (pickAddress.pickLat > 0) {
                param.addParam("pick_lat", it.pickLat)
                param.addParam("pick_lng", it.pickLng)
            }
        }
    }
    // The time fields are appended after the address keys in both branches. A missing pickTime
    // gives 0 for work shift and slot.
    param.addParam("pick_date", pickTime?.date)
    param.addParam("pick_work_shift", pickTime?.workShift ?: 0)
    param.addParam("pick_slot_time", pickTime?.timeSlot ?: 0)
    param.addParam("pick_date", pickTime?.date)
    return param
}
//endregion

//region XFAST
fun PickAddressModel?.paramPickTimeXFast(): RequestParam {
    // With a null receiver, returns an empty RequestParam. Otherwise sends the pick side only,
    // with pick_specific_id repeating the hamlet id and package_type fixed at "express".
    val param = RequestParam()
    this?.let {
        param.addParam("pick_address_id", it.pickAddressId)
        param.addParam("pick_district_id", it.districtId)
        param.addParam("pick_province_id", it.provinceId)
        param.addParam("pick_ward_id", it.wardId)
        param.addParam("pick_street_id", it.streetId)
        param.addParam("pick_hamlet_id", it.hamletId)
        param.addParam("pick_corner_id", it.cornerId)
        param.addParam("pick_specific_id", it.hamletId)
        param.addParam("pick_first_address", it.firstAddress)
        param.addParam("pick_tel", it.pickTel)
        param.addParam("package_type", "express")
        // A latitude of 0 or below leaves out both coordinates.
        if (it.pickLat > 0) {
            param.addParam("pick_lat", it.pickLat)
            param.addParam("pick_lng", it.pickLng)
        }
    }

    return param
}

/**
 * Mirrors the pick-address version using the customer's fields. The coordinates require a non-null
 * latitude above 0, and a null longitude is then sent as 0.0.
 */
fun CustomerModel?.paramPickTimeXFast(): RequestParam {
    val param = RequestParam()
    this?.let {
        param.addParam("pick_district_id", it.customerDistrictId)
        param.addParam("pick_province_id", it.customerProvinceId)
        param.addParam("pick_ward_id", it.customerWardId)
        param.addParam("pick_street_id", it.customerStreetId)
        param.addParam("pick_hamlet_id", it.customerSpecificId)
        param.addParam("pick_corner_id", it.customerCornerId)
        param.addParam("pick_specific_id", it.customerSpecificId)
        param.addParam("pick_first_address", it.customerFirstAddress)
        param.addParam("pick_tel", it.customerTel)
        param.addParam("package_type", "express")
        if (it.customerCornerLat != null && it.customerCornerLat!! > 0) {
            param.addParam("pick_lat", it.customerCornerLat!!)
            param.addParam("pick_lng", it.customerCornerLng ?: 0.0)
        }
    }
    return param
}

//endregion

//region Express
fun PickAddressModel?.paramPickTimeExpress(weight: Double = 0.0): RequestParam {
    // Switches on weight: 10 or more sends package_type and sub_type "bbs", the weight and
    // pick_first_address. So 10.0 gives "bbs" and 9.99 gives "express", and the default of 0.0
    // always gives "express". A null receiver returns an empty RequestParam.
    val param = RequestParam()
    this?.let {
        param.addParam("pick_address_id", it.pickAddressId)
        param.addParam("district_id", it.districtId)
        param.addParam("province_id", it.provinceId)
        param.addParam("ward_id", it.wardId)
        param.addParam("street_id", it.streetId)
        param.addParam("hamlet_id", it.hamletId)
        param.addParam("corner_id", it.cornerId)
        param.addParam("specific_id", it.hamletId)
        param.addParam("first_address", it.firstAddress)
        if (weight >= 10) {
            param.addParam("package_type", "bbs")
            param.addParam("sub_type", "bbs")
            param.addParam("weight", weight)
            param.addParam("pick_first_address", it.firstAddress)
        } else {
            param.addParam("package_type", "express")
        }
        param.addParam("pick_tel", it.pickTel)
    }
    return param
}

/**
 * Applies the same threshold of 10 to the customer's fields. A null receiver returns an empty
 * RequestParam, whatever the weight.
 */
fun CustomerModel?.paramPickTimeExpress(weight: Double = 0.0): RequestParam {
    val param = RequestParam()
    this?.let {
        param.addParam("district_id", it.customerDistrictId)
        param.addParam("province_id", it.customerProvinceId)
        param.addParam("ward_id", it.customerWardId)
        param.addParam("street_id", it.customerStreetId)
        param.addParam("hamlet_id", it.customerSpecificId)
        param.addParam("corner_id", it.customerCornerId)
        param.addParam("specific_id", it.customerSpecificId)
        param.addParam("first_address", it.customerFirstAddress)
        if (weight >= 10) {
            param.addParam("package_type", "bbs")
            param.addParam("sub_type", "bbs")
            param.addParam("weight", weight)
            param.addParam("pick_first_address", it.customerFirstAddress)
        } else {
            param.addParam("package_type", "express")
        }
        param.addParam("pick_tel", it.customerTel)
    }
    return param
}

//endregion


fun PickAddressModel?.paramPickTimeXfastPoint(batchId: String): RequestParam {
    // Same pick-side keys as PickAddressModel.paramPickTimeXFast, plus xfast_type
    // "xfast_link_point" and the given batchId. A null receiver returns an empty RequestParam, and
    // batchId is then not sent.
    val param = RequestParam()
    this?.let {
        param.addParam("pick_address_id", it.pickAddressId)
        param.addParam("pick_district_id", it.districtId)
        param.addParam("pick_province_id", it.provinceId)
        param.addParam("pick_ward_id", it.wardId)
        param.addParam("pick_street_id", it.streetId)
        param.addParam("pick_hamlet_id", it.hamletId)
        param.addParam("pick_corner_id", it.cornerId)
        param.addParam("pick_specific_id", it.hamletId)
        param.addParam("pick_first_address", it.firstAddress)
        param.addParam("pick_tel", it.pickTel)
        param.addParam("xfast_type", "xfast_link_point")
        param.addParam("package_type", "express")
        param.addParam("batch_id", batchId)

        // Only the latitude is checked before both coordinates are added.
        if (it.pickLat > 0) {
            param.addParam("pick_lat", it.pickLat)
            param.addParam("pick_lng", it.pickLng)
        }
    }
    return param
}
