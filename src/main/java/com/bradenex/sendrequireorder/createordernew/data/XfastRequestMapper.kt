/*
 * Extension functions turn an OrderDelivery, a chosen pickup address, pick time and tags into the
 * payloads the create-order flow sends. Two kinds of payload come out: flat RequestParam key/value
 * maps for fee and pick-time lookups, and the typed CreatePackageAppShopRequest and PackageRequest
 * bodies. paramNormal builds the shared customer and pickup keys, and paramDeliverXFast and
 * paramFeeShip start from its result and append their own keys. Each function allocates a fresh
 * request object and fills it from its receiver and arguments; the only outside read is the MoShop
 * preference check in paramFeeShip.
 */
package com.bradenex.sendrequireorder.createordernew.data

import com.bradenex.configservice.util.isTagSessionNC
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.OrderItemMoshop
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.ProductAppShopDTO
import com.bradenex.orderprocess.neworderv3.model.TagOrder
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastDelivery
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastPickup
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastServiceType
import com.bradenex.sendrequireorder.gpackage.data.model.NoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.getAllNotes
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.getValidTotalWeight
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.PackageRequest

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.utils.Utils

/**
 * Builds the customer destination keys from the receiver's customer and, when pickAddress is
 * non-null, the pickup keys, so a null pickAddress yields a map with customer fields only.
 */
fun OrderDelivery.paramNormal(pickAddress: PickAddressModel? = null): RequestParam {
    val param = RequestParam()
    param.addParam("customer_province_id", this.customer.customerProvinceId)
    param.addParam("customer_district_id", this.customer.customerDistrictId)
    param.addParam("customer_ward_id", this.customer.customerWardId)
    param.addParam("customer_street_id", this.customer.customerStreetId)
    param.addParam("customer_specific_id", this.customer.customerSpecificId)
    param.addParam("customer_hamlet_id", this.customer.customerSpecificId)
    param.addParam("customer_tel",this.customer.customerTel)
    param.addParam("customer_first_address", this.customer.customerFirstAddress)
    // apply runs only for a non-null address; inside it unqualified names resolve to
    // PickAddressModel properties while param is still the outer local.
    pickAddress?.apply {
        param.addParam("pick_address_id", pickAddressId)
        param.addParam("pick_district_id", districtId)
        param.addParam("pick_province_id", provinceId)
        param.addParam("pick_ward_id", wardId)
        param.addParam("pick_street_id", streetId)
        param.addParam("pick_hamlet_id", hamletId)
        param.addParam("pick_first_address", address)
        param.addParam("pick_tel", pickTel)
        // A positive latitude gates both keys, so a pickLat of 0.0 leaves out pick_lat and
        // pick_lng together rather than sending a 0,0 point.
        if(pickLat > 0) {
            param.addParam("pick_lat", pickLat)
            param.addParam("pick_lng", pickLng)
        }
    }
    return param
}

/**
 * Extends the base map from paramNormal with pick scheduling keys. With a null pickTime, work
 * shift and slot fall back to 0 while pick_date is passed as null, so how addParam treats null
 * decides whether a date key is sent.
 */
fun OrderDelivery.paramDeliverXFast(pickAddress: PickAddressModel? = null, pickTime: TimeSelectedModel? = null): RequestParam {
    val param = this.paramNormal(pickAddress)
    param.addParam("pick_date", pickTime?.date)
    param.addParam("pick_work_shift", pickTime?.workShift ?: 0)
    param.addParam("pick_slot_time", pickTime?.timeSlot ?: 0)
    param.addParam("pick_date", pickTime?.date)
    return param
}

/**
 * Produces the same customer and pickup keys as paramNormal but writes them itself, so an edit to
 * paramNormal does not carry over here and the two have to be changed together to stay in step.
 */
fun OrderDelivery.paramPickTimeXfast(pickAddress: PickAddressModel? = null): RequestParam {
    val param = RequestParam()
    param.addParam("customer_province_id", this.customer.customerProvinceId)
    param.addParam("customer_district_id", this.customer.customerDistrictId)
    param.addParam("customer_ward_id", this.customer.customerWardId)
    param.addParam("customer_street_id", this.customer.customerStreetId)
    param.addParam("customer_specific_id", this.customer.customerSpecificId)
    param.addParam("customer_hamlet_id", this.customer.customerSpecificId)
    param.addParam("customer_tel",this.customer.customerTel)
    param.addParam("customer_first_address", this.customer.customerFirstAddress)
    pickAddress?.apply {
        param.addParam("pick_address_id", pickAddressId)
        param.addParam("pick_district_id", districtId)
        param.addParam("pick_province_id", provinceId)
        param.addParam("pick_ward_id", wardId)
        param.addParam("pick_street_id", streetId)
        param.addParam("pick_hamlet_id", hamletId)
        param.addParam("pick_first_address", address)
        param.addParam("pick_tel", pickTel)
        if(pickLat > 0) {
            param.addParam("pick_lat", pickLat)
            param.addParam("pick_lng", pickLng)
        }
    }
    return param
}

/**
 * Fee-quote map with the receiver as pickup point: starts from delivery.paramNormal(this), then
 * adds the package value, fixed service literals, the original weight, one indexed group per
 * product and one key per tag.
 */
fun PickAddressModel.paramFeeShip(delivery: OrderDelivery, tags: List<Int>?): RequestParam {
    val param = delivery.paramNormal(this)
    param.addParam("value", delivery.packageValue)
    param.addParam("is_xfast", "xteam")
    param.addParam("xfast_type", "xfast_no_x")
    param.addParam("transport", "road")
    param.addParam("weight", delivery.productModel.originalWeight)
    // Flags are Ints held at 0 until a matching tag is seen and are only turned into the strings
    // "1" or "0" at the end.
    var isBreakable = 0
    var isFood = 0
    // Products become bracketed keys, so the second product's weight goes under
    // products[1][weight]; a null products list adds no product keys, and only weight is converted
    // to a string.
    delivery.productModel.products?.forEachIndexed { index, productModel ->
        param.addParam("products[$index][weight]", productModel.weight.toString())
        param.addParam("products[$index][height]", productModel.height)
        param.addParam("products[$index][length]", productModel.length)
        param.addParam("products[$index][width]", productModel.width)
        param.addParam("products[$index][quantity]", productModel.quantity)
    }
    // Each tag is written under its list position, so tags [3, 7] produce tags[0]=3 and tags[1]=7.
    tags?.forEachIndexed { index, tag ->
        if(SharedPrefGChat.isMoShop()) {
            param.addParam("tags[$index]", tag)
        } else {
            param.addParam("tags[$index]", tag)
        }
        // Tag 1 marks a breakable package, tag 7 a food package
        if(isBreakable == 0) {
            // The guard keeps a flag at 1 once set, so for tags [DE_VO, 5] is_breakable stays 1;
            // without it the last tag alone would decide the flag.
            isBreakable = if(tag == TagOrder.DE_VO.id) 1 else 0
        }
        if(isFood == 0) {
            isFood = if(tag == TagOrder.THUC_PHAM.id) 1 else 0
        }
    }
    param.addParam("is_breakable", if(isBreakable != 0) "1" else "0")
    param.addParam("is_food", if(isFood != 0) "1" else "0")
    return param
}

/**
 * Builds the app-shop creation request from fixed literals, package fields from orderDelivery, one
 * ProductAppShopDTO per product, customer and pickup address blocks, tags with the not-delivered
 * fee and, for XFAST only, pick and delivery scheduling. Every step writes into
 * createRequest.packageObj in place, so a later step overwrites an earlier one that touches the
 * same field.
 */
fun XfastDelivery.paramCreateOrderXfastAppShop(pickup: XfastPickup, tags: List<Int>, listImageHightValue: List<String>?, notDeliveredFee: String?): CreatePackageAppShopRequest {
    val orderDelivery = this.orderDelivery
    val createRequest = CreatePackageAppShopRequest()
    createRequest.packageObj.let { packageAppShopDTO ->
        packageAppShopDTO.transport = "road"
        packageAppShopDTO.type = "bbs"
        packageAppShopDTO.pickOption = "cod"
        // Only tags passing isTagSessionNC go into sessionTags, while the full list is stored in
        // tags further down.
        packageAppShopDTO.sessionTags = tags.filter { it.isTagSessionNC() }
        packageAppShopDTO.note = ""
        packageAppShopDTO.addedNote = 1
        // A null or empty clientId leaves the request's own default in place.
        if(!orderDelivery.clientId.isNullOrEmpty())
            packageAppShopDTO.clientId = orderDelivery.clientId
        packageAppShopDTO.pickMoney = orderDelivery.orderFeeShip.pickMoney
        packageAppShopDTO.isFreeship = orderDelivery.orderFeeShip.isFreeShip.toString()
        packageAppShopDTO.value = orderDelivery.packageValue.toString()
    }
    // Assigning a fresh ArrayList here is what lets the MutableList cast in the loop succeed; a
    // null products list leaves it empty.
    createRequest.products = ArrayList()
    orderDelivery.productModel.products?.forEach {
        val orderItemMoshop = ProductAppShopDTO()
        orderItemMoshop.name = it.productName
        orderItemMoshop.quantity = it.quantity
        orderItemMoshop.productCode = it.productId
        orderItemMoshop.weight = it.weight
        // Dimensions are parsed to Int with Utils.parseInt, while weight is copied as it is.
        orderItemMoshop.height = Utils.parseInt(it.height)
        orderItemMoshop.length = Utils.parseInt(it.length)
        orderItemMoshop.width = Utils.parseInt(it.width)
        (createRequest.products as MutableList<ProductAppShopDTO>).add(orderItemMoshop)
    }
    orderDelivery.customer.apply {
        createRequest.packageObj.let { packageAppShopDTO ->
            packageAppShopDTO.tel = customerTel
            packageAppShopDTO.name = customerFullName
            packageAppShopDTO.province = customerProvinceName
            packageAppShopDTO.district = customerDistrictName
            packageAppShopDTO.specific = customerSpecificName
            packageAppShopDTO.hamlet = customerSpecificName
            packageAppShopDTO.street = customerStreetName
            packageAppShopDTO.ward = customerWardName
            packageAppShopDTO.address = customerFirstAddress
            // Corner fields are copied only for a non-zero corner id, and the corner type only
            // when positive, so zeros leave the request defaults untouched.
            if(customerCornerId != 0) {
                packageAppShopDTO.customerCornerId = customerCornerId
                packageAppShopDTO.customerCornerAddress = customerCornerAddress
                packageAppShopDTO.customerCornerLat = customerCornerLat
                packageAppShopDTO.customerCornerLng = customerCornerLng
                if (customerCornerType > 0) {
                    packageAppShopDTO.customerCornerType = customerCornerType
                }
            }

            // The saved coordinate only applies when its key matches this phone and address
            var customerCoordinateId = ""
            // For customerTel "0900" and customerSpecificId 12 the stored key must equal
            // "0900_12"; any other key leaves customerCoordinateId empty, and the field stays
            // unset.
            if (customer_coordinate_key == customerTel + "_" + customerSpecificId) {
                customerCoordinateId = customer_coordinate_id.toString()
            }
            if (customerCoordinateId.isNotEmpty()) {
                packageAppShopDTO.customerCoordinateId = customerCoordinateId
            }
        }
    }
    pickup.pickAddress.apply {
        createRequest.packageObj.let { packageAppShopDTO ->
            packageAppShopDTO.pickAddressId = pickAddressId
            packageAppShopDTO.pickTel = pickTel
            packageAppShopDTO.pickName = pickName
            packageAppShopDTO.pickProvince = provinceName
            packageAppShopDTO.pickDistrict = districtName
            packageAppShopDTO.pickWard = wardName
            packageAppShopDTO.pickStreet = streetName
            packageAppShopDTO.pickAddress = address
            packageAppShopDTO.pickSpecific = hamletName
            packageAppShopDTO.pickHamlet = hamletName
        }
    }
    // Each occurrence of KHONG_GIAO_DUOC_THU_PHI sets notDeliveredFee, with "0" standing in for a
    // null or empty argument; a repeated tag just rewrites the same value.
    tags.forEach {
        if(it == TagOrder.KHONG_GIAO_DUOC_THU_PHI.id) {
            createRequest.packageObj.notDeliveredFee = if (notDeliveredFee.isNullOrEmpty()) "0" else notDeliveredFee.toString()
        }
    }
    createRequest.packageObj.tags = tags.toMutableList()
    createRequest.packageObj.highValueUrl = listImageHightValue
    // Without that tag the argument is copied unchanged, null included, so between this step and
    // the loop above the field is always set from notDeliveredFee.
    if (!tags.contains(TagOrder.KHONG_GIAO_DUOC_THU_PHI.id))
        createRequest.packageObj.notDeliveredFee = notDeliveredFee
    // Scheduling fields are filled only for XFAST; every other service type sends no pick or
    // delivery time.
    when(this.serviceType) {
        XfastServiceType.XFAST -> {
            pickup.timeModel?.apply {
                // A timeModel without a type sends its work shift and date, and one with a type
                // sends the type as pickTime instead; a non-empty id is sent as the slot in both
                // cases.
                if(type.isNullOrEmpty()) {
                    createRequest.packageObj.pickWorkShift = workShift?.toString()
                    createRequest.packageObj.pickDate = date
                } else {
                    createRequest.packageObj.pickTime = type
                }
                if(id.isNotEmpty()) createRequest.packageObj.pickTimeSlot = id
            }
            orderDelivery.deliveryTimeModel?.apply {
                if(type.isNullOrEmpty()) {
                    createRequest.packageObj.deliverWorkShift = workShift
                    createRequest.packageObj.deliverDate = date
                } else {
                    createRequest.packageObj.deliverTime = type
                }
                // The delivery slot id goes through toInt, so a non-numeric id throws
                // NumberFormatException here, while the pick slot above stays a string.
                if(id.isNotEmpty()) createRequest.packageObj.deliverTimeSlot = id.toInt()
            }
        }
        else -> {}
    }
    return createRequest
}

/**
 * Maps the delivery's customer, products, weight, schedule and fees and the receiver's pickup
 * address and time into a PackageRequest, taking tags and the not-delivered fee from policyModel
 * and the message from all notes in noteModel. The nested apply blocks bring both customer and
 * pickAddress members into scope, and unqualified names resolve to the innermost receiver first,
 * so pickup members shadow customer members of the same name.
 */
fun XfastPickup.toPackageRequest(delivery: OrderDelivery, policyModel: PolicyModel, noteModel: NoteModel): PackageRequest {
    val packageRequest = PackageRequest()
    delivery.customer.apply {
        this@toPackageRequest.pickAddress.apply {
            packageRequest.formId = delivery.uId.toString()
            packageRequest.customerTel = customerTel
            packageRequest.customerFullname = customerFullName
            packageRequest.customerFirstAddress = customerFirstAddress
            packageRequest.customerProvinceId = customerProvinceId
            packageRequest.customer_province = customerProvinceName
            packageRequest.customerDistrictId = customerDistrictId
            packageRequest.customer_district = customerDistrictName
            packageRequest.customerWardId = customerWardId
            packageRequest.customer_ward = customerWardName
            packageRequest.customerStreetId = customerStreetId
            packageRequest.customer_street = customerStreetName
            packageRequest.customer_specific_id = customerSpecificId
            packageRequest.customer_specific = customerSpecificName
            packageRequest.customerCornerId = customerCornerId
            packageRequest.customerCornerAddress = customerCornerAddress
            packageRequest.customerCornerLat = customerCornerLat.toString()
            packageRequest.customerCornerLng = customerCornerLng.toString()
            packageRequest.customerCornerType = customerCornerType
            packageRequest.isBlocked = isBlockAddress
            packageRequest.customerIsGlobal = isGlobal
            // An empty hubType falls back to the fixed literal "kho".
            packageRequest.hub_type = if(hubType.isEmpty()) "kho" else hubType
            packageRequest.pickTel = pickTel
            packageRequest.pickName = pickName
            packageRequest.pickAddressId = pickAddressId
            packageRequest.pick_address_name = address
            packageRequest.pick_province_id = provinceId
            packageRequest.province_name = provinceName
            packageRequest.pick_district_id = districtId
            packageRequest.district_name = districtName
            packageRequest.pick_stress_id = streetId
            packageRequest.street_name = streetName
            packageRequest.pick_ward_id = wardId
            packageRequest.ward_name = wardName
            packageRequest.pick_hamlet_id = hamletId
            packageRequest.hamlet_name = hamletName
            // order gets a new list before products are appended, so a null products list sends an
            // empty order.
            packageRequest.order = arrayListOf()
            delivery.productModel.products?.forEach { product ->
                packageRequest.order.add(OrderItemMoshop().apply {
                    product_id = product.productId
                    productName = product.productName
                    quantity = product.quantity.toString()
                    weight = product.weight.toString()
                    images = product.images
                    width = product.width
                    height = product.height
                    length = product.length
                })
            }
            delivery.productModel.apply {
                // total_weight comes from getValidTotalWeight for TYPE_BBS, while original_weight
                // keeps the raw value from the product model.
                packageRequest.total_weight = getValidTotalWeight(TransportOptionType.TYPE_BBS).toString()
                packageRequest.original_weight = originalWeight
                // Package dimensions are copied only when sizeModel is non-null; otherwise the
                // request defaults remain.
                sizeModel?.let {
                    packageRequest.length = it.length
                    packageRequest.height = it.height
                    packageRequest.width = it.width
                }
            }
            packageRequest.transport = "road"
            packageRequest.is_bigsize = "1"
            // this@toPackageRequest names the XfastPickup, because inside these apply blocks a
            // bare this would mean pickAddress; a null timeModel leaves the pick schedule unset.
            this@toPackageRequest.timeModel?.apply {
                packageRequest.pickTimeSlot = timeSlot
                packageRequest.pick_date = date
                packageRequest.pick_work_shift = workShift
            }
            delivery.deliveryTimeModel?.apply {
                packageRequest.deliver_time_slot = timeSlot
                packageRequest.deliver_date = date
                packageRequest.deliver_work_shift = workShift
            }
            packageRequest.isDelayedTime = "0"
            packageRequest.pickOption = "cod"
            // Fee amounts are stringified from orderFeeShip, while value is read from
            // delivery.packageValue in the same block.
            delivery.orderFeeShip.apply {
                packageRequest.pickMoney = pickMoney.toString()
                packageRequest.value = delivery.packageValue.toString()
                packageRequest.isFreeship = isFreeShip.toString()
                packageRequest.shipMoney = shipMoney.toString()
            }
            packageRequest.message = noteModel.getAllNotes()
            packageRequest.tags = policyModel.tags
            packageRequest.notDeliveredFee = policyModel.notDeliverFee
        }
    }
    return packageRequest
}
