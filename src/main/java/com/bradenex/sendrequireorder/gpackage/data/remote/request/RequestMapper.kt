/*
 * Extension functions that turn the app's package, customer, pick-address, delivery, xfast
 * link-point and shift models into outgoing request payloads. Most builders return a RequestParam
 * filled with flat key/value pairs. The two create-order builders instead fill a
 * CreatePackageAppShopRequest object, and the shift check fills a CheckShiftXRequest. Several
 * builders start from paramNormal and then append keys, so any key added there reaches the
 * pick-time, delay-check, xfast-deliver and ship-fee requests too. Deliver-time and shift builders
 * take a pick time the caller has already chosen. The only outside state read is shared
 * preferences, for the MoShop flag and the shop id.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.request

import com.bradenex.configservice.util.isTagSessionNC
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.DetailOPMAppShopDTO
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.ProductAppShopDTO
import com.bradenex.orderprocess.neworderv3.model.TagOrder
import com.bradenex.orderprocess.model.PickOptionType
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.model.BbsGhepChuyenBookingData
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.isPickForShop
import com.bradenex.sendrequireorder.gpackage.data.model.getValidTotalWeight
import com.bradenex.sendrequireorder.gpackage.data.model.isBBS
import com.bradenex.sendrequireorder.gpackage.data.model.isXfast6h
import com.bradenex.sendrequireorder.gpackage.data.model.isOptionXFast
import com.bradenex.sendrequireorder.gpackage.data.model.isXfastNow
import com.bradenex.sendrequireorder.gpackage.data.model.isFly
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.model.xfastlinkpoint.XfastLinkPointModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.CreateStoragePackageRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.PackageRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.request.shift.CheckShiftXRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.request.shift.DeliverAddress
import com.bradenex.sendrequireorder.gpackage.data.remote.request.shift.PickAddress
import com.bradenex.sendrequireorder.gpackage.data.remote.request.shift.ShopAvailablePickDatesItem
import com.bradenex.sendrequireorder.utils.convertToDouble
import com.bradenex.sendrequireorder.utils.convertToInt
import com.bradenex.sendrequireorder.utils.convertToLong
import com.google.gson.Gson

import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.utils.Utils

import java.util.UUID

/**
 * Builds the shared base of pick address id, customer location ids, phone and first address that
 * paramPickTimeBBS, paramCheckDelayAddress, paramDeliverXFast and paramShipMoney all extend. The
 * pick_* location keys are added only when a pickAddress is passed; with null, the request carries
 * only the pick_address_id from pickModel.
 */
fun PackageModel.paramNormal(pickAddress: PickAddressModel? = null): RequestParam {
    return RequestParam().apply {
        addParam("pick_address_id", pickModel.pickAddressId)

        addParam("customer_province_id", customer.customerProvinceId)
        addParam("customer_district_id", customer.customerDistrictId)
        addParam("customer_ward_id", customer.customerWardId)
        addParam("customer_street_id", customer.customerStreetId)
        addParam("customer_specific_id", customer.customerSpecificId)
        // customer_hamlet_id is filled from customerSpecificId, the same value sent as
        // customer_specific_id.
        addParam("customer_hamlet_id", customer.customerSpecificId)
        addParam("customer_tel", customer.customerTel)
        addParam("customer_first_address", customer.customerFirstAddress)
        pickAddress?.let {
            addParam("pick_district_id", pickAddress.districtId)
            addParam("pick_province_id", pickAddress.provinceId)
            addParam("pick_ward_id", pickAddress.wardId)
            addParam("pick_street_id", pickAddress.streetId)
            addParam("pick_hamlet_id", pickAddress.hamletId)
            addParam("pick_first_address", pickAddress.address)
            addParam("pick_tel", pickAddress.pickTel)

            // Coordinates are sent only when the latitude is positive, so a zero default keeps
            // pick_lat and pick_lng out of the request entirely. The longitude itself is not
            // checked.
            if (pickAddress.pickLat > 0) {
                addParam("pick_lat", pickAddress.pickLat)
                addParam("pick_lng", pickAddress.pickLng)
            }
        }
    }
}

/**
 * Pick-time query for a bbs package picked at a saved pick address. package_type and sub_type are
 * fixed to "bbs", and specific_id repeats hamletId.
 */
fun PickAddressModel.pickTimeBbsParams(weight: Double): RequestParam {
    return RequestParam().apply {
        addParam("package_type", "bbs")
        addParam("sub_type", "bbs")
        addParam("pick_address_id", pickAddressId)
        addParam("district_id", districtId)
        addParam("province_id", provinceId)
        addParam("ward_id", wardId)
        addParam("street_id", streetId)
        addParam("hamlet_id", hamletId)
        addParam("specific_id", hamletId)
        addParam("first_address", address)
        addParam("pick_first_address", firstAddress)
        addParam("corner_id", cornerId)
        addParam("pick_tel", pickTel)
        // A non-positive weight falls back to 20. For example, weight 0.0 sends 20, while weight
        // 3.5 sends 3.5 unchanged.
        if(weight > 0.0){
            addParam("weight", weight)
        }else{
            addParam("weight", 20)
        }
        if (pickLat > 0.0) {
            addParam("pick_lat", pickLat)
            addParam("pick_lng", pickLng)
        }
    }
}

/**
 * Same bbs pick-time query as the PickAddressModel version, but the pickup point is the customer's
 * own address. first_address and pick_first_address both carry customerFirstAddress, and pick_tel
 * carries the customer's phone.
 */
fun CustomerModel.pickTimeBbsParams(weight: Double): RequestParam {
    return RequestParam().apply {
        addParam("package_type", "bbs")
        addParam("sub_type", "bbs")
        addParam("district_id", customerDistrictId)
        addParam("province_id", customerProvinceId)
        addParam("ward_id", customerWardId)
        addParam("street_id", customerStreetId)
        addParam("hamlet_id", customerSpecificId)
        addParam("specific_id", customerSpecificId)
        addParam("first_address", customerFirstAddress)
        addParam("pick_first_address", customerFirstAddress)
        addParam("corner_id", customerCornerId)
        addParam("pick_tel", customerTel)
        if(weight > 0.0){
            addParam("weight", weight)
        }else{
            addParam("weight", 20)
        }

        // The corner coordinates are nullable. A null latitude is treated as 0.0 and so sends no
        // coordinates, while a null longitude is sent as 0.0 when the latitude is positive.
        if ((customerCornerLat ?: 0.0) > 0.0) {
            addParam("pick_lat", customerCornerLat ?: 0.0)
            addParam("pick_lng", customerCornerLng ?: 0.0)
        }
    }
}

/**
 * Fee query for a bbs delivery that uses place names rather than ids. Pick names are added only
 * when this address has a non-empty pickAddressId; otherwise only customer, value, product and tag
 * keys are sent.
 */
fun PickAddressModel.getFeeShipOldBbsParams(delivery: OrderDelivery, tags: List<Int>?): RequestParam {
    return RequestParam().apply {
        if (pickAddressId.isNotEmpty()) {
            addParam("pick_province", provinceName)
            addParam("pick_district", districtName)
            addParam("pick_ward", wardName)
            addParam("pick_street", streetName)
            addParam("pick_hamlet", hamletName)
            addParam("pick_address", address)
        }
        addParam("customer_province", delivery.customer.customerProvinceName)
        addParam("customer_district", delivery.customer.customerDistrictName)
        addParam("customer_ward", delivery.customer.customerWardName)
        addParam("customer_street", delivery.customer.customerStreetName)
        addParam("customer_hamlet", delivery.customer.customerSpecificName)
        addParam("customer_address", delivery.customer.customerFirstAddress)
        addParam("customer_tel", delivery.customer.customerTel)
        addParam("value", delivery.packageValue)

        // Each product becomes indexed keys such as products[0][weight] and products[1][quantity].
        // A null product list sends no product keys.
        delivery.productModel.products?.forEachIndexed { index, product ->
            addParam("products[$index][weight]", product.weight)
            addParam("products[$index][height]", product.height)
            addParam("products[$index][length]", product.length)
            addParam("products[$index][width]", product.width)
            addParam("products[$index][quantity]", product.quantity)
        }

        // With null or empty tags, neither tags[] nor is_breakable/is_food are sent.
        if (!tags.isNullOrEmpty()) {
            var isBreakable: Boolean? = null
            var isFood: Boolean? = null
            tags.forEachIndexed { index, tag ->
                addParam("tags[$index]", tag)
                // tag 1 marks breakable goods, tag 7 marks food
                if (isBreakable != true) {
                    isBreakable = (tag == TagOrder.DE_VO.id)
                }
                if (isFood != true) {
                    isFood = (tag == TagOrder.THUC_PHAM.id)
                }
            }
            addParam("is_breakable", if (isBreakable == true) "1" else "0")
            addParam("is_food", if (isFood == true) "1" else "0")

        }
    }
}

/**
 * Deliver-time query for a bbs delivery. The customer's location goes under transfer_* keys and
 * the pick address under plain district_id, province_id and similar keys. The already chosen pick
 * date, shift and slot are appended, with a missing shift or slot sent as 0.
 */
fun OrderDelivery.paramDeliverTimeNormal(pickAddress: PickAddressModel, pickTime: TimeSelectedModel): RequestParam {
    return RequestParam().apply {
        addParam("pick_address_id", pickAddress.pickAddressId)
        addParam("transfer_province_id", customer.customerProvinceId)
        addParam("transfer_district_id", customer.customerDistrictId)
        addParam("transfer_ward_id", customer.customerWardId)
        addParam("transfer_street_id", customer.customerStreetId)
        addParam("transfer_specific_id", customer.customerSpecificId)
        addParam("transfer_hamlet_id", customer.customerSpecificId)

        addParam("district_id", pickAddress.districtId)
        addParam("province_id", pickAddress.provinceId)
        addParam("ward_id", pickAddress.wardId)
        addParam("street_id", pickAddress.streetId)
        addParam("hamlet_id", pickAddress.hamletId)

        addParam("first_address", pickAddress.address)
        addParam("pick_tel", pickAddress.pickTel)
        if (pickAddress.pickLat > 0.0) {
            addParam("pick_lat", pickAddress.pickLat)
            addParam("pick_lng", pickAddress.pickLng)
        }

        addParam("pick_date", pickTime.date)
        addParam("pick_work_shift", pickTime.workShift ?: 0)
        addParam("pick_slot_time", pickTime.timeSlot ?: 0)
    }
}

/**
 * Builds the create-order body for a bbs delivery. It copies session identifiers, fee and value,
 * products, customer, pick address, tags, not-delivered fee, and pick and deliver times into the
 * request's packageObj and product list. A fresh UUID is used as requestUniqueId on every call, so
 * two calls for the same delivery produce different ids.
 */
fun OrderDelivery.paramCreateOrderBBSAppShop(
    pickup: BbsPickup,
    session: SessionBBSResponse?,
    tags: List<Int>,
    listImageHightValue: List<String>?,
    notDeliveredFee: String?,
    isNguyenChuyen: Boolean,
    bbsGhepChuyenBookingData: BbsGhepChuyenBookingData,
    message: String = ""
): CreatePackageAppShopRequest {
    val request = CreatePackageAppShopRequest()
    // Prefers the session package whose pkgSessionId equals this delivery's uId as a string and
    // falls back to the session's first package. With no session or no packages, packageDraft is
    // null and the session-related fields stay null.
    val packageDraft = session?.packages?.firstOrNull { it.pkgSessionId == uId.toString() }
        ?: session?.packages?.firstOrNull()

    request.packageObj.requestUniqueId = UUID.randomUUID().toString()
    request.packageObj.pkgSessionId = packageDraft?.pkgSessionId
    request.packageObj.orderNumber = packageDraft?.order?.toString()
    request.packageObj.transport = "road"
    request.packageObj.type = "bbs"
    // sub_type is "bbs-session" only when a draft package was found; otherwise it is null.
    request.packageObj.sub_type = if (packageDraft != null) "bbs-session" else null
    request.packageObj.pickOption = "cod"
    request.packageObj.session_id = session?.sessionId?.toString()
    request.packageObj.key_id = session?.keyId
    // When the order is not nguyen chuyen, the booking data supplies bbsBookingId and pkgUniqueId.
    // It also replaces the key_id just taken from the session.
    if (!isNguyenChuyen) { // set ghep bbs ko chime nguyen3
        request.packageObj.bbsBookingId = bbsGhepChuyenBookingData.bbsBookingId
        request.packageObj.key_id = bbsGhepChuyenBookingData.keyId
        request.packageObj.pkgUniqueId = bbsGhepChuyenBookingData.pkgUniqueId
    }
    // Only the tags that isTagSessionNC accepts go into sessionTags, while the full tag list is
    // still sent as tags further down.
    request.packageObj.sessionTags = tags.filter {
        it.isTagSessionNC()
    }
    request.packageObj.note = message
    request.packageObj.addedNote = 1
    if (!clientId.isNullOrEmpty()) {
        request.packageObj.clientId = clientId
    }
    request.packageObj.pickMoney = orderFeeShip.pickMoney
    request.packageObj.isFreeship = orderFeeShip.isFreeShip.toString()

    request.packageObj.value = packageValue.toString()

    val products = mutableListOf<ProductAppShopDTO>()
    request.products = products
    productModel.products?.forEach { product ->
        val productMobile = ProductAppShopDTO()
        productMobile.name = product.productName
        productMobile.quantity = product.quantity
        productMobile.productCode = product.productId
        productMobile.weight = product.weight
        // Dimensions are parsed to Int through Utils.parseInt, whereas weight and quantity are
        // copied as they are.
        productMobile.height = Utils.parseInt(product.height)
        productMobile.length = Utils.parseInt(product.length)
        productMobile.width = Utils.parseInt(product.width)

        products.add(productMobile)
    }

    customer?.let {
        request.packageObj.tel = it.customerTel
        request.packageObj.name = it.customerFullName
        request.packageObj.province = it.customerProvinceName
        request.packageObj.district = it.customerDistrictName
        request.packageObj.specific = it.customerSpecificName
        request.packageObj.hamlet = it.customerSpecificName
        request.packageObj.street = it.customerStreetName
        request.packageObj.ward = it.customerWardName
        request.packageObj.address = it.customerFirstAddress

        // Corner fields are copied only when customerCornerId is non-zero, and the corner type is
        // copied only when it is positive.
        if (it.customerCornerId != 0) {
            request.packageObj.customerCornerId = it.customerCornerId
            request.packageObj.customerCornerAddress = it.customerCornerAddress
            request.packageObj.customerCornerLat = it.customerCornerLat
            request.packageObj.customerCornerLng = it.customerCornerLng
            if (it.customerCornerType > 0) {
                request.packageObj.customerCornerType = it.customerCornerType
            }

        }

        // The stored coordinate id is reused only if its key matches the current phone and
        // specific id. For example, tel "0901" with specificId "12" must match the key "0901_12".
        // A mismatch yields "" and leaves customerCoordinateId unset.
        val customerCoordinateId =
            if (it.customer_coordinate_key == it.customerTel + "_" + it.customerSpecificId) {
                it.customer_coordinate_id.toString()
            } else {
                ""
            }
        if (!customerCoordinateId.isNullOrEmpty()) {
            request.packageObj.customerCoordinateId = customerCoordinateId
        }
    }

    pickup.pickAddress?.let {
        request.packageObj.pickAddressId = it.pickAddressId
        request.packageObj.pickTel = it.pickTel
        request.packageObj.pickName = it.pickName
        request.packageObj.pickProvince = it.provinceName
        request.packageObj.pickDistrict = it.districtName
        request.packageObj.pickWard = it.wardName
        request.packageObj.pickStreet = it.streetName
        request.packageObj.pickAddress = it.address
        request.packageObj.pickSpecific = it.hamletName
        request.packageObj.pickHamlet = it.hamletName
    }
    // If the tag list contains KHONG_GIAO_DUOC_THU_PHI, the fee is the given value or "0" when
    // that value is null or empty. Without the tag, the lines after tags are set copy
    // notDeliveredFee as given, including null.
    for (tag in tags) {
        if (tag == TagOrder.KHONG_GIAO_DUOC_THU_PHI.id) {
            request.packageObj.notDeliveredFee =
                if (notDeliveredFee.isNullOrEmpty()) "0" else notDeliveredFee
        }
    }
    request.packageObj.tags = tags.toMutableList()
    request.packageObj.highValueUrl = listImageHightValue
    if (!tags.contains(TagOrder.KHONG_GIAO_DUOC_THU_PHI.id))
        request.packageObj.notDeliveredFee = notDeliveredFee

    // A non-empty type is sent as pickTime on its own. Otherwise, the work shift and date are
    // sent. The slot id is applied in both cases whenever it is non-empty.
    pickup.bbsTimeModel?.apply {
        if (!type.isNullOrEmpty()) {
            request.packageObj.pickTime = type
        } else {

            request.packageObj.pickWorkShift = workShift?.toString()

            request.packageObj.pickDate = date
        }

        if (!this.id.isNullOrEmpty()) {
            request.packageObj.pickTimeSlot = id.toString()
        }
    }

    // Deliver time follows the same choice as pick time, but the slot id is converted with toInt.
    // A non-numeric id therefore throws NumberFormatException.
    deliveryTimeModel?.apply {
        if (!type.isNullOrEmpty()) {
            request.packageObj.deliverTime = type
        } else {
            request.packageObj.deliverWorkShift = workShift
            request.packageObj.deliverDate = date
        }
        if (!this.id.isNullOrEmpty()) {
            request.packageObj.deliverTimeSlot = id.toInt()
        }
    }
    return request
}

/**
 * Converts a PackageRequest into the create-order body for an opm package. Unlike the bbs builder,
 * it always uses the first session package as the draft and keeps the requestUniqueId already
 * stored on the PackageRequest. It also copies uid onto the request and fills the opm detail list.
 */
fun PackageRequest.toAppShopRequest(
    session: SessionBBSResponse?,
    isNguyenChuyen: Boolean,
    bbsGhepChuyenBookingData: BbsGhepChuyenBookingData?
): CreatePackageAppShopRequest {
    val request = CreatePackageAppShopRequest()
    val packageDraft = session?.packages?.firstOrNull()
    request.packageObj.pkgSessionId = packageDraft?.pkgSessionId
    request.packageObj.requestUniqueId = requestUniqueId
    request.packageObj.orderNumber = packageDraft?.order?.toString()
    request.packageObj.transport = "road"
    request.packageObj.type = "opm"
    request.packageObj.pickOption = "cod"
    request.packageObj.opm = 1
    request.packageObj.session_id = session?.sessionId?.toString()
    request.packageObj.key_id = session?.keyId
    request.uId = uid
    if (!isNguyenChuyen) { // set ghep bbs ko chime nguyen3
        request.packageObj.bbsBookingId = bbsGhepChuyenBookingData?.bbsBookingId
        request.packageObj.key_id = bbsGhepChuyenBookingData?.keyId
        request.packageObj.pkgUniqueId = bbsGhepChuyenBookingData?.pkgUniqueId
    }
    request.packageObj.sessionTags = tags.filter {
        it.isTagSessionNC()
    }
    request.packageObj.note = message
    request.packageObj.addedNote = 1
    if (!clientId.isNullOrEmpty()) {
        request.packageObj.clientId = clientId
    }
    // pickMoney is converted from its stored form with convertToLong, and a null pickMoney stays
    // null.
    request.packageObj.pickMoney = pickMoney?.convertToLong()
    request.packageObj.isFreeship = isFreeship.toString()

    request.packageObj.value = value.toString()

    val products = mutableListOf<ProductAppShopDTO>()
    request.products = products
    order.forEach { product ->
        val productMobile = ProductAppShopDTO()
        productMobile.name = product.productName
        productMobile.quantity = product.quantity.convertToInt()
        productMobile.productCode = product.product_id
        productMobile.weight = product.weight.convertToDouble()
        productMobile.height = Utils.parseInt(product.height)
        productMobile.length = Utils.parseInt(product.length)
        productMobile.width = Utils.parseInt(product.width)

        products.add(productMobile)
    }
    // Each OPM entry becomes one DetailOPMAppShopDTO with its type, date, note and value, in the
    // same order as listOPMs.
    val list = mutableListOf<DetailOPMAppShopDTO>()
    listOPMs.forEach {
        val detailOPMDTO = DetailOPMAppShopDTO()
        detailOPMDTO.type = it.type
        detailOPMDTO.date = it.date
        detailOPMDTO.note = it.note
        detailOPMDTO.value = it.value

        list.add(detailOPMDTO)
    }

    request.details = list


    //customer
    request.packageObj.tel = customerTel
    request.packageObj.name = customerFullname
    request.packageObj.province = customer_province
    request.packageObj.district = customer_district
    request.packageObj.specific = customer_specific
    request.packageObj.hamlet = customer_specific
    request.packageObj.street = customer_street
    request.packageObj.ward = customer_ward
    request.packageObj.address = customerFirstAddress

    // Corner fields are copied when customerCornerId is null or non-zero, so only an explicit 0
    // skips them. The corner type is still copied only when it is positive.
    if (customerCornerId == null || customerCornerId != 0) {
        request.packageObj.customerCornerId = customerCornerId
        request.packageObj.customerCornerAddress = customerCornerAddress
        request.packageObj.customerCornerLat = customerCornerLat.convertToDouble()
        request.packageObj.customerCornerLng = customerCornerLng.convertToDouble()
        if (customerCornerType > 0) {
            request.packageObj.customerCornerType = customerCornerType
        }

    }

    // The same key check as in the bbs builder, where the key must equal customerTel + "_" +
    // customer_specific_id. Here the stored id is used as is, without toString.
    val customerCoordinateId =
        if (customer_coordinate_key == customerTel + "_" + customer_specific_id) {
            customer_coordinate_id
        } else {
            ""
        }
    if (!customerCoordinateId.isNullOrEmpty()) {
        request.packageObj.customerCoordinateId = customerCoordinateId
    }

    //pick
    request.packageObj.pickAddressId = pickAddressId
    request.packageObj.pickTel = pickTel
    request.packageObj.pickName = pickName
    request.packageObj.pickProvince = province_name
    request.packageObj.pickDistrict = district_name
    request.packageObj.pickWard = ward_name
    request.packageObj.pickStreet = street_name
    request.packageObj.pickAddress = pick_address_name
    request.packageObj.pickSpecific = hamlet_name
    request.packageObj.pickHamlet = hamlet_name

    for (tag in tags) {
        if (tag == TagOrder.KHONG_GIAO_DUOC_THU_PHI.id) {
            request.packageObj.notDeliveredFee = if(notDeliveredFee.isNullOrEmpty()) "0" else notDeliveredFee
        }
    }

    request.packageObj.tags = tags
    // Only images with a non-null url are sent, in their original order.
    request.packageObj.highValueUrl = image.mapNotNull { it.url }
    if (!tags.contains(TagOrder.KHONG_GIAO_DUOC_THU_PHI.id))
        request.packageObj.notDeliveredFee = notDeliveredFee

   // An empty or null pickTime sends work shift and date instead; otherwise pickTime alone is
   // sent. A non-null pickTimeSlot is added in either case.
   if(pickTime.isNullOrEmpty()){
       request.packageObj.pickWorkShift = pick_work_shift?.toString()
       request.packageObj.pickDate = pick_date
   }else{
       request.packageObj.pickTime = pickTime

   }
    if(pickTimeSlot != null){
        request.packageObj.pickTimeSlot = pickTimeSlot.toString()
    }
    // deliverTime is checked with isNotEmpty, so it is used directly as a non-null string.
    // deliver_time_slot is copied unconditionally, even when deliverTime is set.
    if(deliverTime.isNotEmpty()){
        request.packageObj.deliverTime = deliverTime
    }else{
        request.packageObj.deliverWorkShift = deliver_work_shift
        request.packageObj.deliverDate = deliver_date
    }
    request.packageObj.deliverTimeSlot = deliver_time_slot

    return request
}

/**
 * Wraps this PackageRequest for storage. Gson serializes the whole object to a single JSON string,
 * which becomes the only entry of packages, alongside the given version.
 */
fun PackageRequest.paramSaveStoragePackage(version: Int) : CreateStoragePackageRequest{
    val packageData = mutableListOf<String>()
    val param = CreateStoragePackageRequest(
        packages = packageData,
        version = version
    )
    val jsonPackage = Gson().toJson(this)
    packageData.add(jsonPackage)
    return param
}

/**
 * Pick-time query for an xfast link-point order. The pick side comes from the selected hub and the
 * customer side from the first deliver point only. A formId is added only when non-empty.
 */
fun XfastLinkPointModel.paramPickTimeXfastLinkPoint(formId: String?): RequestParam {
    return RequestParam().apply {
        if (!formId.isNullOrEmpty()) {
            addParam("form_id", formId)
        }

        addParam("xfast_type", "xfast_link_point")
        // With no pickModel or no selected hub, no pick_* keys are sent. The hub_code is sent as
        // pick_address_id.
        pickModel?.selectedHub?.let {
            addParam("pick_address_id", it.hub_code)
            addParam("pick_district_id", it.district_id)
            addParam("pick_province_id", it.province_id)
            addParam("pick_ward_id", it.ward_id)
            addParam("pick_street_id", it.street_id)
            addParam("pick_hamlet_id", it.hamlet_id)
            addParam("pick_first_address", it.address)
            addParam("pick_tel", it.tel)
            // Hub coordinates are strings and are sent only when both parse to positive numbers. A
            // value such as "" or a non-numeric text parses to null, counts as 0.0, and drops both
            // keys.
            if ((it.lat.toDoubleOrNull() ?: 0.0) > 0 && (it.lng.toDoubleOrNull() ?: 0.0) > 0) {
                addParam("pick_lat", it.lat)
                addParam("pick_lng", it.lng)
            }
        }
        // Only the first deliver point's address is used. An empty list or a null addresPointModel
        // sends no customer keys.
        deliverXfastPoints.firstOrNull()?.addresPointModel?.let {
            addParam("customer_province_id", it.deliveryProvinceId)
            addParam("customer_district_id", it.deliveryDistrictId)
            addParam("customer_ward_id", it.deliveryWardId)
            addParam("customer_street_id", it.deliveryStreetId)
            addParam("customer_specific_id", it.deliverySpecificId)
            addParam("customer_hamlet_id", it.deliveryHamletId)
            addParam("customer_tel", it.tel)
            addParam("customer_first_address", it.deliveryFirstAddress)
        }
    }
}

/**
 * Deliver-time query for the same xfast link-point order. It repeats the hub and first-point keys
 * of the pick-time query and adds the selected pick time.
 */
fun XfastLinkPointModel.paramDeliveryTimeXfastLinkPoint(formId: String?): RequestParam {
    return RequestParam().apply {
        if (!formId.isNullOrEmpty()) {
            addParam("form_id", formId)
        }

        addParam("xfast_type", "xfast_link_point")
        pickModel?.selectedHub?.let {
            addParam("pick_address_id", it.hub_code)
            addParam("pick_district_id", it.district_id)
            addParam("pick_province_id", it.province_id)
            addParam("pick_ward_id", it.ward_id)
            addParam("pick_street_id", it.street_id)
            addParam("pick_hamlet_id", it.hamlet_id)
            addParam("pick_first_address", it.address)
            addParam("pick_tel", it.tel)
            if ((it.lat.toDoubleOrNull() ?: 0.0) > 0 && (it.lng.toDoubleOrNull() ?: 0.0) > 0) {
                addParam("pick_lat", it.lat)
                addParam("pick_lng", it.lng)
            }
        }

        // Each part of the pick time is added only when present: a non-empty date, a non-null
        // shift and a non-null slot. A missing part is left out rather than sent as 0.
        pickTimeSelectedModel?.let {
            if (!it.date.isNullOrEmpty()) {
                addParam("pick_date", it.date)
            }

            it.workShift?.let {
                addParam("pick_work_shift", it)
            }

            it.timeSlot?.let {
                addParam("pick_slot_time", it)
            }
        }
        deliverXfastPoints.firstOrNull()?.addresPointModel?.let {
            addParam("customer_province_id", it.deliveryProvinceId)
            addParam("customer_district_id", it.deliveryDistrictId)
            addParam("customer_ward_id", it.deliveryWardId)
            addParam("customer_street_id", it.deliveryStreetId)
            addParam("customer_specific_id", it.deliverySpecificId)
            addParam("customer_hamlet_id", it.deliveryHamletId)
            addParam("customer_tel", it.tel)
            addParam("customer_first_address", it.deliveryFirstAddress)
        }
    }
}

/**
 * Deliver-time query built from a PackageModel. The customer's location goes under transfer_*
 * keys, and the optional pick address goes under plain district_id and similar keys. Pick time
 * parts default to 0 when the pick time or its shift or slot is null.
 */
fun PackageModel.paramDeliverTimeNormal(pickAddress: PickAddressModel? = null, pickTime: TimeSelectedModel? = null): RequestParam {
    return RequestParam().apply {
        addParam("pick_address_id", pickModel.pickAddressId)
        addParam("transfer_province_id", customer.customerProvinceId)
        addParam("transfer_district_id", customer.customerDistrictId)
        addParam("transfer_ward_id", customer.customerWardId)
        addParam("transfer_street_id", customer.customerStreetId)
        addParam("transfer_specific_id", customer.customerSpecificId)
        addParam("transfer_hamlet_id", customer.customerSpecificId)

        pickAddress?.let {
            addParam("district_id", pickAddress.districtId)
            addParam("province_id", pickAddress.provinceId)
            addParam("ward_id", pickAddress.wardId)
            addParam("street_id", pickAddress.streetId)
            addParam("hamlet_id", pickAddress.hamletId)
            addParam("first_address", pickAddress.address)
            addParam("pick_tel", pickAddress.pickTel)
            if (pickAddress.pickLat > 0.0) {
                addParam("pick_lat", pickAddress.pickLat)
                addParam("pick_lng", pickAddress.pickLng)
            }
        }

        addParam("pick_date", pickTime?.date)
        addParam("pick_work_shift", pickTime?.workShift ?: 0)
        addParam("pick_slot_time", pickTime?.timeSlot ?: 0)
        addParam("pick_date",  pickTime?.date)
    }
}

/**
 * Pick-time query for an express package, with package_type fixed to "express". Pick location ids
 * are sent only when a pickAddress is passed, while customer location ids are always sent.
 */
fun CustomerModel.paramPickTimeNormal(pickAddress: PickAddressModel? = null): RequestParam {
    return RequestParam().apply {
        addParam("package_type", "express")
        pickAddress?.let {
            addParam("province_id", pickAddress.provinceId)
            addParam("district_id", pickAddress.districtId)
            addParam("ward_id", pickAddress.wardId)
            addParam("street_id", pickAddress.streetId)
            addParam("hamlet_id", pickAddress.hamletId)
            addParam("pick_tel", pickAddress.pickTel)
            if (pickAddress.pickLat > 0.0) {
                addParam("pick_lat", pickAddress.pickLat)
                addParam("pick_lng", pickAddress.pickLng)
            }
        }

        addParam("customer_province_id", customerProvinceId)
        addParam("customer_district_id", customerDistrictId)
        addParam("customer_ward_id", customerWardId)
        addParam("customer_street_id", customerStreetId)
        addParam("customer_specific_id", customerSpecificId)
        addParam("customer_hamlet_id", customerSpecificId)
    }
}

/**
 * Adds to the base params a type flag that is "2" when the policy picks for the shop and "1"
 * otherwise.
 */
fun PackageModel.paramPickTimeBBS(pickAddress: PickAddressModel? = null): RequestParam {
    val request = paramNormal(pickAddress)
    request.addParam("type",  if(policyModel.isPickForShop()) "2" else "1")
    return request
}

/**
 * The checks run in order, so a service that is BBS is sent as "bigsize" before the xfast 6h test
 * is reached. Anything else is sent as "express".
 */
fun PackageModel.paramCheckDelayAddress(pickAddress: PickAddressModel? = null): RequestParam {
    val packageType = when {
        serviceModel.isBBS() -> "bigsize"
        serviceModel.isXfast6h() -> "xfast"
        else -> "express"
    }

    return paramNormal(pickAddress).apply { addParam("package_type", packageType) }
}

/**
 * Pick-time query for xfast that builds its own keys rather than calling paramNormal. Pick
 * location goes under district_id and similar keys, and the weight sent is
 * productServiceModel.originalWeight.
 */
fun PackageModel.paramPickTimeXFASTNormal(pickAddress: PickAddressModel? = null): RequestParam {
    return RequestParam().apply {

        addParam("pick_address_id", pickModel.pickAddressId)

        addParam("customer_province_id", customer.customerProvinceId)
        addParam("customer_district_id", customer.customerDistrictId)
        addParam("customer_ward_id", customer.customerWardId)
        addParam("customer_street_id", customer.customerStreetId)
        addParam("customer_specific_id", customer.customerSpecificId)
        addParam("customer_hamlet_id", customer.customerSpecificId)
        addParam("customer_tel", customer.customerTel)
        addParam("customer_first_address", customer.customerFirstAddress)
        pickAddress?.let {
            addParam("district_id", pickAddress.districtId)
            addParam("province_id", pickAddress.provinceId)
            addParam("ward_id", pickAddress.wardId)
            addParam("street_id", pickAddress.streetId)
            addParam("hamlet_id", pickAddress.hamletId)
            addParam("first_address", pickAddress.address)
            addParam("pick_tel", pickAddress.pickTel)
            if (pickAddress.pickLat > 0.0) {
                addParam("pick_lat", pickAddress.pickLat)
                addParam("pick_lng", pickAddress.pickLng)
            }
        }
        addParam("weight", productServiceModel.originalWeight)

    }
}

/**
 * Reuses the base params and appends the chosen pick date, shift and slot, with shift and slot
 * defaulting to 0 when missing.
 */
fun PackageModel.paramDeliverXFast(pickAddress: PickAddressModel? = null, pickTime: TimeSelectedModel? = null): RequestParam {
    val request = paramNormal(pickAddress)
    with(request) {
        addParam("pick_date", pickTime?.date)
        addParam("pick_work_shift", pickTime?.workShift ?: 0)
        addParam("pick_slot_time", pickTime?.timeSlot ?: 0)
        addParam("pick_date", pickTime?.date)
    }
    return request
}

/**
 * Shipping-fee query. It extends the base params with declared value, optional post-office pickup,
 * xfast type, transport mode, total weight and per-product dimensions.
 */
fun PackageModel.paramShipMoney(pickAddress: PickAddressModel? = null): RequestParam {
    return paramNormal(pickAddress).apply {
        addParam("value", moneyModel.valueMoney)

        // pick_option "post" is sent whenever the pick option is POST_OFFICE. post_office is added
        // only for a non-null, non-empty id.
        if (pickModel.pickOptionType == PickOptionType.POST_OFFICE) {
            addParam("pick_option", "post")
            pickModel.postOfficeId?.let {
                if(it.isNotEmpty()){
                    addParam("post_office", pickModel.postOfficeId)
                }
            }
        }

        // For xfast services, xfast_type is chosen in order. It is "xfast_now" for xfast now,
        // "xfast_x" for xfast 6h with hasPkx exactly true, and "xfast_no_x" otherwise. A 6h
        // service with hasPkx null therefore gets "xfast_no_x".
        if (serviceModel.isOptionXFast()) {
            addParam("is_xfast", "xteam")
            addParam(
                "xfast_type",
                when {
                    serviceModel.isXfastNow() -> "xfast_now"
                    serviceModel.isXfast6h() && serviceModel.hasPkx == true -> "xfast_x"
                    else -> "xfast_no_x"
                }
            )
        }

        addParam("transport", when {
            serviceModel.isFly() -> "fly"
            else -> "road"
        })

        // The weight comes from getValidTotalWeight, evaluated against the service's transport
        // option type.
        addParam("weight", productServiceModel.getValidTotalWeight(serviceModel.transportOptionType))

        productServiceModel.products?.forEachIndexed { index, product ->
            addParam("products[$index][weight]", product.weight.toString())
            addParam("products[$index][height]", product.height)
            addParam("products[$index][length]", product.length)
            addParam("products[$index][width]", product.width)
            addParam("products[$index][quantity]", product.quantity)
        }
    }
}

/**
 * Fee query for bbs built with place names. Pick names are sent only when a pickAddress with a
 * non-empty id is passed, and the customer, value, products, post-office option and tags always
 * follow.
 */
fun PackageModel.paramShipMoneyBBS(pickAddress: PickAddressModel? = null): RequestParam {
    return RequestParam().apply {
        if(!pickAddress?.pickAddressId.isNullOrEmpty()){
            addParam("pick_province", pickAddress?.provinceName)
            addParam("pick_district", pickAddress?.districtName)
                addParam("pick_ward", pickAddress?.wardName)
            addParam("pick_street", pickAddress?.streetName)
            addParam("pick_hamlet", pickAddress?.hamletName)
            addParam("pick_address", pickAddress?.address)
        }



        addParam("customer_province",  customer.customerProvinceName)
        addParam("customer_district",  customer.customerDistrictName)
        addParam("customer_ward", customer.customerWardName)
        addParam("customer_street", customer.customerStreetName)
        addParam("customer_hamlet", customer.customerSpecificName)
        addParam("customer_address", customer.customerFirstAddress)
        addParam("customer_tel", customer.customerTel)
        addParam("value", moneyModel.valueMoney)


        productServiceModel.products?.forEachIndexed { index, product ->
            addParam("products[$index][weight]", product.weight.toString())
            addParam("products[$index][height]", product.height)
            addParam("products[$index][length]", product.length)
            addParam("products[$index][width]", product.width)
            addParam("products[$index][quantity]", product.quantity)
        }

        if (pickModel.pickOptionType == PickOptionType.POST_OFFICE) {
            addParam("pick_option", "post")
            pickModel.postOfficeId?.let {
                if(it.isNotEmpty()){
                    addParam("post_office", pickModel.postOfficeId)
                }
            }
        }




        var isBreakable: Boolean? = null
        var isFood: Boolean? = null
        // Under MoShop each tag is sent as it is; otherwise it is sent through toInt. Both flags
        // use the same sticky-true scan as the delivery fee builder, and because this scan runs
        // even with no tags, both flags are then sent as "0".
        policyModel.tags.forEachIndexed { index, tag ->
            if (SharedPrefGChat.isMoShop()) {
                addParam("tags[$index]", tag)
            } else {
                addParam("tags[$index]", tag.toInt())
            }

            // tag 1 marks breakable goods, tag 7 marks food
            if (isBreakable != true) {
                isBreakable = (tag == TagOrder.DE_VO.id)
            }
            if (isFood != true) {
                isFood = (tag == TagOrder.THUC_PHAM.id)
            }
        }
        addParam("is_breakable", if (isBreakable == true) "1" else "0")
        addParam("is_food", if (isFood == true) "1" else "0")
    }
}

/**
 * Builds the shift check body for one delivery of a batch. pkgType is fixed to 0, and package_type
 * is "xfast" only when the deliver type is an xfast option.
 */
fun TimeDTO.getCheckShiftXRequest(
    pickAddress: PickAddressModel,
    deliver: GOrderDeliver,
    batchId:  String
): CheckShiftXRequest {
    return CheckShiftXRequest().apply {
        this.batchId = batchId
        pkgType = 0
        packageType =
            if (deliver.type?.isOptionXFast() == true) "xfast" else "express"

        this.pickAddress = PickAddress().apply {
            // The shop id is read from stored shop info through the global application context.
            shopId = SharedPrefOrder.getShopInfo(GchatApplicationContext.getInstance().applicationContext).id

            // Location ids are held as strings and converted with toIntOrNull, so a blank or
            // non-numeric id becomes null instead of throwing.
            pickProvinceId = pickAddress.provinceId.toIntOrNull()
            pickDistrictId = pickAddress.districtId.toIntOrNull()
            pickWardId = pickAddress.wardId.toIntOrNull()
            pickStreetId = pickAddress.streetId.toIntOrNull()
            pickHamletId = pickAddress.hamletId.toIntOrNull()

            pickFirstAddress = pickAddress.firstAddress

            pickLat = pickAddress.pickLat
            pickLng = pickAddress.pickLng
        }

        deliverAddress = DeliverAddress().apply {
            id = deliver.uId

            customerProvinceId = deliver.customer.customerProvinceId?.toIntOrNull()
            customerDistrictId = deliver.customer.customerDistrictId?.toIntOrNull()
            customerWardId = deliver.customer.customerWardId?.toIntOrNull()
            customerStreetId = deliver.customer.customerStreetId?.toIntOrNull()
            customerHamletId = deliver.customer.customerSpecificId?.toIntOrNull()

            customerFirstAddress = deliver.customer.customerFirstAddress

            customerLat = deliver.customer.customerCornerLat
            customerLng = deliver.customer.customerCornerLng

            // Weight is computed with TransportOptionType.TYPE_NORMAL regardless of the deliver
            // type.
            weight = deliver.productModel.getValidTotalWeight(TransportOptionType.TYPE_NORMAL)
        }

        // Each time model becomes one available pick slot built from its from, to and work shift,
        // in the same order.
        shopAvailablePickDates = timeModels.map {
            ShopAvailablePickDatesItem(it.from, it.to, it.workShift)
        }
    }
}

/**
 * Shift query sent as flat params, using the same customer and pick keys as the base package
 * params.
 */
fun TimeDTO.getParamShiftPk(pickAddress: PickAddressModel, deliver: GOrderDeliver): RequestParam {
    return RequestParam().apply {
        addParam("package_type", if (deliver.type?.isOptionXFast() == true) "xfast" else "express")

        // Each pick_up entry joins a compact date, the digit "0" and the shift. For example,
        // "YYYY-MM-DD 00:00:00" with shift 2 becomes "YYYYMMDD02".
        addParam("pick_up", timeModels.map {
            it.date?.replace("-", "")?.replace(" 00:00:00", "") + "0" + it.workShift
        })
        addParam("customer_province_id", deliver.customer.customerProvinceId)
        addParam("customer_district_id", deliver.customer.customerDistrictId)
        addParam("customer_ward_id", deliver.customer.customerWardId)
        addParam("customer_street_id", deliver.customer.customerStreetId)
        addParam("customer_specific_id", deliver.customer.customerSpecificId)
        addParam("customer_hamlet_id", deliver.customer.customerSpecificId)
        addParam("customer_tel", deliver.customer.customerTel)
        addParam("customer_first_address", deliver.customer.customerFirstAddress)

        //pick
        addParam("pick_address_id", pickAddress.pickAddressId)
        addParam("pick_district_id", pickAddress.districtId)
        addParam("pick_province_id", pickAddress.provinceId)
        addParam("pick_ward_id", pickAddress.wardId)
        addParam("pick_street_id", pickAddress.streetId)
        addParam("pick_hamlet_id", pickAddress.hamletId)
        addParam("pick_first_address", pickAddress.address)
        addParam("pick_tel", pickAddress.pickTel)
        if (pickAddress.pickLat > 0.0) {
            addParam("pick_lat", pickAddress.pickLat)
            addParam("pick_lng", pickAddress.pickLng)
        }
    }
}

/**
 * Same-day delivery check: service_type is "5" for xfast options and "1" otherwise. Null customer
 * corner coordinates are sent as 0.0.
 */
fun PickAddressModel.getParamCheckDeliveryNow(deliver: GOrderDeliver): RequestParam {
    return RequestParam().apply {
        addParam("service_type", if (deliver.type?.isOptionXFast() == true) "5" else "1")

        addParam("pick_province_id", deliver.customer.customerProvinceId)
        addParam("pick_lat", pickLat)
        addParam("pick_lng", pickLng)

        addParam("customer_province_id", deliver.customer.customerProvinceId)
        addParam("customer_lat", deliver.customer.customerCornerLat ?: 0.0)
        addParam("customer_lng", deliver.customer.customerCornerLng ?: 0.0)
    }
}
