/*
 * Converts the order-creation form state (a pickup, its list of deliveries, the chosen service and
 * the shop policy) into request objects for package creation, fee quotes, BBS sessions and address
 * checks. It also folds fee, routing, order-number and connect-point responses back into the
 * delivery list. Every response is matched to a delivery by comparing its id with
 * `uId.toString()`, so that string is the join key throughout. The `toMap*` mappers replace
 * elements of the receiver list in place and return that same list, so callers should run them
 * before the request builders read `orderShipMoney` or `deliverTime`. `paramCreateXfast`,
 * `paramCreateOrderExpress` and `paramCreateBbsOrder` each build on `paramCreateOrderNormal` and
 * then overwrite service-specific fields.
 */
package com.bradenex.sendrequireorder.gorder.presentation.mapper

import android.text.TextUtils

import com.bradenex.configservice.util.isTagSessionNC
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ExtFees
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.ImageOrderMoshop
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.OrderItemMoshop
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.ProductAppShopDTO
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.orderprocess.neworderv3.model.TagOrder
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.orderprocess.utils.roundNumber
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.data.request.BbsFeeRequest
import com.bradenex.sendrequireorder.createbbs.bbs.data.request.DeliveryParams
import com.bradenex.sendrequireorder.createbbs.bbs.data.request.PickAddress
import com.bradenex.sendrequireorder.createbbs.bbs.data.request.PkgDataItem
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsFeePackageItem
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DeliveryAddressAndTime
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.PackagesRoute
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.model.BbsGhepChuyenBookingData
import com.bradenex.sendrequireorder.createbbs.model.CreateSessionRaw
import com.bradenex.sendrequireorder.createbbs.model.Packages
import com.bradenex.sendrequireorder.createbbs.model.ProductsItem
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.model.TypeBBS
import com.bradenex.sendrequireorder.gorder.data.GFeeShipResponse
import com.bradenex.sendrequireorder.gorder.domain.GDeliveryParams
import com.bradenex.sendrequireorder.gorder.domain.GOrderBbsModel
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gorder.domain.GServiceModel
import com.bradenex.sendrequireorder.gorder.domain.GTotalFee
import com.bradenex.sendrequireorder.gorder.domain.getTransportService
import com.bradenex.sendrequireorder.gorder.domain.getTransportType
import com.bradenex.sendrequireorder.gorder.domain.isBBS
import com.bradenex.sendrequireorder.gorder.domain.isFly
import com.bradenex.sendrequireorder.gorder.domain.isGhepChuyen
import com.bradenex.sendrequireorder.gorder.domain.isOPM
import com.bradenex.sendrequireorder.gorder.domain.isOptionExpressNormal
import com.bradenex.sendrequireorder.gorder.domain.isOptionXFast
import com.bradenex.sendrequireorder.gorder.domain.isXfastNoiDiem
import com.bradenex.sendrequireorder.gorder.domain.isXfastNow
import com.bradenex.sendrequireorder.gorder.presentation.constant.AvailableKey
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.getAllNotes
import com.bradenex.sendrequireorder.gpackage.data.model.getValidTotalWeight
import com.bradenex.sendrequireorder.gpackage.data.model.getWeightBBS
import com.bradenex.sendrequireorder.gpackage.data.model.isSupportTag
import com.bradenex.sendrequireorder.gpackage.data.model.isValidAddTag
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.PackageRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgDTO
import com.bradenex.sendrequireorder.utils.toDoubleDefault
import com.bradenex.sendrequireorder.utils.toIntDefault
import com.bradenex.sendrequireorder.utils.toStringAddressId
import com.bradenex.utils.DateTimeUtils
import com.google.gson.Gson

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.utils.Utils

/**
 * Builds one package entry for the BBS fee request. The receiver may be null: weight then falls
 * back to 0.0 and every address field stays null. `pId` becomes the entry id that the fee response
 * is later matched against.
 */
fun GOrderDeliver?.toPkgDataItem(pId: String, listTags: List<Int>?): PkgDataItem {
    return PkgDataItem().apply {
        this.id = pId
        this.weight = this@toPkgDataItem?.productModel?.originalWeight?.toDoubleDefault() ?: 0.0
        this.value = this@toPkgDataItem?.packageValue
        this.customerProvinceId = this@toPkgDataItem?.customer?.customerProvinceId
        this.customerDistrictId = this@toPkgDataItem?.customer?.customerDistrictId
        this.customerWardId = this@toPkgDataItem?.customer?.customerWardId
        // The hamlet slot takes the street id when one is present and otherwise falls back to the
        // specific id. For example, streetId "" with specificId "77" sends "77".
        this.customerHamletId =
            if (this@toPkgDataItem?.customer?.customerStreetId.isNullOrEmpty()) this@toPkgDataItem?.customer?.customerSpecificId
            else this@toPkgDataItem?.customer?.customerStreetId
        this.customerAddressLat = this@toPkgDataItem?.customer?.customerCornerLat
        this.customerAddressLong = this@toPkgDataItem?.customer?.customerCornerLng
        this.tags = listTags
    }
}

/**
 * Recomputes the summary card from the current deliveries. It sums weight, pick money, totals,
 * extra fees, insurance and ship-only fees across all orders and returns a copy of `gTotalFee`.
 * Only `totalDistance` is kept from the caller when it is null. For example, weights "1.5" and "2"
 * give 3.5 before `roundNumber`.
 */
fun List<GOrderDeliver>.toUpdateTotalFee(
    gTotalFee: GTotalFee,
    totalDistance: Double?,
    isShowKM: Boolean = false,
): GTotalFee {
    val totalWeight = this.sumOf { it.productModel.originalWeight?.toDoubleDefault() ?: 0.0 }
    val totalKg = totalWeight.roundNumber()
    val totalPickMoney = this.sumOf { it.orderShipMoney.pickMoney }
    val totalMoney = this.sumOf { it.orderShipMoney.totalMoney }
    // Counts only orders whose draft validation returns an empty string, so an order with customer
    // errors adds to the money totals but not to `totalOrder`.
    val totalOrder = this.filter { it.isValidateOrderDraft().isEmpty() }.size
    val totalExtFee = this.sumOf { it.orderShipMoney.extFee }
    val totalInsurance = this.sumOf { it.orderShipMoney.insurance }
    val totalOnlyShipFee = this.sumOf { it.orderShipMoney.onlyShipFee }
    return gTotalFee.copy(
        weight = totalKg,
        totalPickMoney = totalPickMoney,
        totalFeeShip = totalMoney,
        totalOrder = totalOrder,
        totalFeeShipOriginal = totalOnlyShipFee,
        totalFeeExplain = totalExtFee,
        totalFeeInsurance = totalInsurance,
        isShowKM = isShowKM
    ).apply { totalDistance?.let { this.totalDistance = it } }
}

/**
 * Writes BBS fee results into each matching order's `orderShipMoney`. Orders with no fee entry,
 * and every order when `listPkgFee` is null, are left unchanged. Null fee fields become 0, so a
 * partial response zeroes those amounts rather than keeping the old ones.
 */
fun MutableList<GOrderDeliver>.toMapBbsFeeShipNc(listPkgFee: List<BbsFeePackageItem?>?): List<GOrderDeliver> {
    this.forEachIndexed { index, order ->
        val feePkg = listPkgFee?.find { it?.id == order.uId.toString() }
        feePkg?.let { shipFee ->
            val orderShipMoney = order.orderShipMoney.copy(
                totalMoney = shipFee.totalFee ?: 0,
                insurance = shipFee.insurance?.toLong() ?: 0L,
                extFee = shipFee.totalExtFee ?: 0,
                onlyShipFee = shipFee.onlyShipFee?.toLong() ?: 0L
            )

            // The element is replaced with a copy rather than mutated, and the receiver list
            // itself is returned, so callers holding this list see the update.
            this[index] = order.copy(orderShipMoney = orderShipMoney)
        }
    }

    return this
}

/**
 * Does the same as the BBS fee mapper, but for the connect-point fee model. There `extFee` is a
 * list, so the stored extra fee is the sum of its `amount` values; for example, amounts 5000 and
 * 3000 give 8000.
 */
fun MutableList<GOrderDeliver>.toMapFeeShipXfastPoint(listPkgFee: List<FeeShipItemModel?>?): List<GOrderDeliver> {
    this.forEachIndexed { index, order ->
        val feePkg = listPkgFee?.find { it?.id == order.uId.toString() }
        feePkg?.let { shipFee ->
            val orderShipMoney = order.orderShipMoney.copy(
                totalMoney = shipFee.totalFee,
                insurance = shipFee.insurance,
                extFee = shipFee.extFee.sumOf { it.amount },
                onlyShipFee = shipFee.onlyShipFee
            )

            this[index] = order.copy(orderShipMoney = orderShipMoney)
        }
    }

    return this
}

/**
 * Attaches the connect-point package detail whose id equals the order's uId string. Orders with no
 * detail keep their previous `checkConnectPoint`.
 */
fun MutableList<GOrderDeliver>.toMapRoutingXfastPoint(connectPointModel: CheckConnectPointModel): List<GOrderDeliver> {
    this.forEachIndexed { index, order ->
        val packageDetail =
            connectPointModel.packageDetail.find { it.id == order.uId.toString() }
        packageDetail?.let { item ->
            this[index] = order.copy(
                checkConnectPoint = item
            )
        }
    }

    return this
}

/**
 * Switches every delivery to the given transport type. Each order's delay/failure block state is
 * reset to a triple with a null first element, so the `AvailableKey.BLOCK` checks in the request
 * builders no longer see a block from the previous type.
 */
fun MutableList<GOrderDeliver>.toMapTypeTransport(
    type: TransportType, isDeliverToShop: Boolean, isResetSelectPostOffice: Boolean = false
): List<GOrderDeliver> {
    this.forEachIndexed { index, order ->
        val newOrder = order.copy(
            blockDelayDeliveryFailure = Triple(null, false, null),
            type = type,
            isPickForShop = isDeliverToShop
        )
        // For deliver-to-shop, pick money is zeroed and free-ship is set to 1 on the
        // `orderShipMoney` reached through the original order, before the new copy is stored.
        if (isDeliverToShop) {
            order.orderShipMoney.pickMoney = 0
            order.orderShipMoney.isFreeShip = 1
        }
        // Clears receive-at-office only on request. Because `receiveAtOffice == true` adds the
        // receive-at-office tag in the request builders, leaving it set would keep that tag on the
        // order.
        if (isResetSelectPostOffice) {
            newOrder.customer = order.customer.copy(receiveAtOffice = false)
        }
        this[index] = newOrder
    }

    return this
}

/**
 * Copies the server-assigned order number from the BBS session package whose `pkgSessionId` equals
 * the uId string. When that package carries no order, or there is no session, the existing `order`
 * is kept.
 */
fun MutableList<GOrderDeliver>.toMapOrderNumber(session: SessionBBSResponse?): List<GOrderDeliver> {
    this.forEachIndexed { index, order ->
        val pkg = session?.packages?.find { it.pkgSessionId == order.uId.toString() }
        pkg?.let {
            this[index] = order.copy(
                order = pkg.order ?: order.order
            )
        }
    }

    return this
}

/**
 * Applies route delivery slots to matching orders and also returns the slots it built. The second
 * list holds one entry per matched order, in list order, so it is shorter than the delivery list
 * when some packages have no route entry.
 */
fun MutableList<GOrderDeliver>.toMapRouteData(listPkg: List<PackagesRoute>): Pair<List<GOrderDeliver>, List<TimeSelectedModel>> {
    val newList = mutableListOf<TimeSelectedModel>()
    this.forEachIndexed { index, order ->
        val pkgRoute = listPkg.find { it.pkgId == order.uId.toString() }
        pkgRoute?.let { data ->
            val timeRange = data.deliveryRangeTime
            val date = data.deliveryDate
            val ship = data.deliveryTimeSlot
            val timeSelectedModel = TimeSelectedModel(
                timeSlot = ship, date = date, text = timeRange
            )
            newList.add(timeSelectedModel)
            this[index] = order.copy(
                deliverTime = timeSelectedModel
            )
        }
    }

    return Pair(this, newList)
}

/**
 * Returns an empty string when the draft is valid, otherwise the customer's error messages joined
 * by newlines. `toUpdateTotalFee` relies on the empty-string case to count valid orders.
 */
fun GOrderDeliver.isValidateOrderDraft(): String {
    val mError = arrayListOf<String>()

    customer.isValidateOrderDraft().also {
        if (it.isNotEmpty()) {
            mError += it
        }
    }

    return if (mError.isEmpty()) "" else TextUtils.join("\n", mError)
}

/**
 * Captures the inputs of a fee quote: value, a hash of the address and the raw weight. Compared
 * with a later snapshot, this shows whether the quote still applies.
 */
fun GOrderDeliver.toDeliveryParam(): GDeliveryParams {
    return GDeliveryParams().apply {
        this.pkgValue = this@toDeliveryParam.packageValue
        this.addressHashCode = customer.hashCodePickAddress()
        this.weightProduct = productModel.originalWeight?.toDoubleDefault()
    }
}

/**
 * Reduces address and chosen delivery time to hash values. A null `deliverTime` hashes to 0, so
 * "no time chosen" is a stable value.
 */
fun GOrderDeliver.toDeliveryParams(): DeliveryAddressAndTime {
    return DeliveryAddressAndTime().apply {
        this.hashPickAddress = customer.hashCodePickAddress()
        this.hashTimeSelection = deliverTime?.hashCode() ?: 0
    }
}

fun GOrderDeliver.toBbsDeliveryParam(): DeliveryParams {
    return DeliveryParams().apply {
        this.pkgValue = this@toBbsDeliveryParam.packageValue
        this.provinceId = customer.customerProvinceId
        this.weightProduct = productModel.originalWeight?.toDoubleDefault()
    }
}

/**
 * Builds the legacy `PackageRequest` for one delivery from the shared pickup. Customer data comes
 * from `delivery.customer` and sender data from this pickup's address. Tags are taken from the
 * policy, filtered by weight, value and B2C status, then trimmed by the xFast link-point rules.
 * Money fields are copied as strings from `orderShipMoney`, so fees must already be mapped onto
 * the delivery.
 */
fun GOrderPickup.toPackageRequest(
    delivery: GOrderDeliver, serviceModel: GServiceModel, policyModel: PolicyModel
): PackageRequest {
    val packageRequest = PackageRequest()
    val customer = delivery.customer
    val pickAddress = pickAddress

    packageRequest.formId = delivery.uId.toString()
    packageRequest.clientId = delivery.clientId

    packageRequest.customerTel = customer.customerTel
    packageRequest.customerFullname = customer.customerFullName
    packageRequest.customerFirstAddress = customer.customerFirstAddress

    packageRequest.customerProvinceId = customer.customerProvinceId
    packageRequest.customer_province = customer.customerProvinceName

    packageRequest.customerDistrictId = customer.customerDistrictId
    packageRequest.customer_district = customer.customerDistrictName

    packageRequest.customerWardId = customer.customerWardId
    packageRequest.customer_ward = customer.customerWardName

    packageRequest.customerStreetId = customer.customerStreetId
    packageRequest.customer_street = customer.customerStreetName

    packageRequest.customer_specific_id = customer.customerSpecificId
    packageRequest.customer_specific = customer.customerSpecificName

    packageRequest.customerCornerId = customer.customerCornerId
    packageRequest.customerCornerAddress = customer.customerCornerAddress
    packageRequest.customerCornerLat = customer.customerCornerLat.toString()
    packageRequest.customerCornerLng = customer.customerCornerLng.toString()
    packageRequest.customerCornerType = customer.customerCornerType
    packageRequest.isBlocked = customer.isBlockAddress
    packageRequest.customerIsGlobal = customer.isGlobal

    val typeHub = pickAddress.hubType
    // An empty hub type is sent as "kho" rather than left blank.
    packageRequest.hub_type = typeHub.ifEmpty { "kho" }
    packageRequest.pickTel = pickAddress.pickTel
    packageRequest.pickName = pickAddress.pickName
    packageRequest.pickAddressId = pickAddress.pickAddressId
    packageRequest.pick_address_name = pickAddress.address
    packageRequest.pick_province_id = pickAddress.provinceId
    packageRequest.province_name = pickAddress.provinceName
    packageRequest.pick_district_id = pickAddress.districtId
    packageRequest.district_name = pickAddress.districtName
    packageRequest.pick_stress_id = pickAddress.streetId
    packageRequest.street_name = pickAddress.streetName
    packageRequest.pick_ward_id = pickAddress.wardId
    packageRequest.ward_name = pickAddress.wardName
    packageRequest.pick_hamlet_id = pickAddress.hamletId
    packageRequest.hamlet_name = pickAddress.hamletName

    val postOfficeId: String? = pickAddress.postOfficeId

    // A sender with no post office is picked up at the address ("cod"). Otherwise, the post office
    // id and name are attached with option "post".
    if (postOfficeId.isNullOrEmpty()) {
        packageRequest.pickOption = "cod"
    } else {
        packageRequest.pickOption = "post"

        packageRequest.post_office = postOfficeId
        packageRequest.postOfficeName = pickAddress.postOfficeName
    }

    packageRequest.order = ArrayList()
    val products = delivery.productModel.products
    if (products != null) {
        for (productModel in products) {
            val item = OrderItemMoshop()
            item.product_id = productModel.productId
            item.productName = productModel.productName
            item.quantity = productModel.quantity.toString()
            item.weight = productModel.weight.toString()
            item.images = productModel.images
            item.width = productModel.width
            item.height = productModel.height
            item.length = productModel.length

            packageRequest.order.add(item)
        }
    }

    // BBS, BBS ghép and BBS nguyên chuyến weights are computed with the BBS rule and every other
    // type with the normal rule, so the same products can yield different totals per service.
    val totalWeight = delivery.productModel.getValidTotalWeight(
        when (delivery.type) {
            TransportType.BBS, TransportType.BBS_GHEP_CHUYEN, TransportType.BBS_NGUYEN_CHUYEN -> TransportOptionType.TYPE_BBS
            else -> TransportOptionType.TYPE_NORMAL
        }
    )
    packageRequest.total_weight = totalWeight.toString()
    packageRequest.original_weight = delivery.productModel.originalWeight
    val size = delivery.productModel.sizeModel

    if (size != null) {
        packageRequest.length = size.length
        packageRequest.height = size.height
        packageRequest.width = size.width
    }

    packageRequest.transport = if (serviceModel.isFly()) "fly" else "road"

    // `is_bigsize` and `opm` are exclusive here: a BBS service never sets `opm`, even if `isOPM`
    // would also hold.
    if (serviceModel.isBBS()) {
        packageRequest.is_bigsize = "1"
    } else if (serviceModel.isOPM()) {
        packageRequest.opm = "1"
    }

    if (serviceModel.isOptionXFast()) {
        packageRequest.deliver_option = "xteam"
    }

    // xFast now takes priority. For XFAST_6H, the type depends on whether the chosen delivery time
    // has a pickup slot (`hasPkx`): true gives "xfast_x", false or no time gives "xfast_no_x".
    if (serviceModel.isXfastNow()) {
        packageRequest.xfastType = "xfast_now"
    } else if (serviceModel.transportType == TransportType.XFAST_6H) {
        packageRequest.xfastType =
            if (delivery.deliverTime?.hasPkx == true) "xfast_x" else "xfast_no_x"
    }

    packageRequest.pickTimeSlot = pickTime.timeSlot
    packageRequest.pick_date = pickTime.date
    packageRequest.pick_work_shift = pickTime.workShift

    // Delivery time fields are left unset when the customer has not chosen a time.
    delivery.deliverTime?.let {
        packageRequest.deliver_time_slot = it.timeSlot
        packageRequest.deliver_date = it.date
        packageRequest.deliver_work_shift = it.workShift
    }

    packageRequest.isDelayedTime = "0"
    val orderShipMoney = delivery.orderShipMoney
    packageRequest.pickMoney = orderShipMoney.pickMoney.toString()
    packageRequest.value = delivery.packageValue.toString()
    packageRequest.isFreeship = orderShipMoney.isFreeShip.toString()
    packageRequest.shipMoney = orderShipMoney.totalMoney.toString()
    packageRequest.note = delivery.note.getAllNotes(
        delivery.noteMapIds
    )
    val notDeliverFee = policyModel.notDeliverFee

    val listImages = mutableListOf<ImageOrderMoshop>()

    // Every attached photo is sent as an image with content "cod_pickup_done".
    delivery.listUri.forEach {
        val item = ImageOrderMoshop()
        item.url = it.image
        item.content = "cod_pickup_done"
        listImages.add(item)
    }

    val mTag: ArrayList<Int> = arrayListOf()

    // A policy tag is kept only when `isValidAddTag` returns null or empty for this weight, value
    // and shop type, and only once, since the `!in` check prevents duplicates.
    policyModel.tags.forEach { tagConfig ->
        if (tagConfig.isValidAddTag(
                delivery.productModel.originalWeight.toDoubleDefault(),
                UtilsCreateOrder.isShopB2C(),
                delivery.packageValue
            ).isNullOrEmpty() && tagConfig !in mTag
        ) {
            mTag.add(tagConfig)
            // High-value package: attach its images
            if (tagConfig == 2) {
                policyModel.imageHighValues?.forEach {
                    ImageOrderMoshop().let { itImages ->
                        itImages.url = it
                        itImages.content = "pkg_high_value"
                        listImages.add(itImages)
                    }
                }
            }
        }
    }

    // Tags 38 and 39 only apply to xFast link point
    if (!serviceModel.isXfastNoiDiem()) {
        mTag.remove(38)
        mTag.remove(39)
    } else {
        if (mTag.contains(38)) {
            mTag.remove(14)
            mTag.remove(15)
            mTag.remove(16)
        }
    }

    // `tags` now refers to the same list as `mTag`, so the receive-at-office `add` below also
    // appears in `mTag`.
    packageRequest.tags = mTag

    // The not-delivered fee is sent only when that tag survived the validation and xFast
    // filtering.
    if (packageRequest.tags.contains(TagOrder.KHONG_GIAO_DUOC_THU_PHI.id)) {
        packageRequest.notDeliveredFee = notDeliverFee
    }

    packageRequest.image = listImages

    // Receive at post office
    if (AvailableKey.BLOCK == delivery.blockDelayDeliveryFailure?.first || delivery.customer.receiveAtOffice == true) {
        packageRequest.tags.add(TagOrder.RECEIVE_AT_OFFICE.id)
        packageRequest.desc_po_id = customer.receiveAtOfficeId
        packageRequest.desc_po_name = customer.receiveAtOfficeName
    }

    return packageRequest
}

/**
 * Builds the app-shop create request shared by the normal, xFast, express and BBS flows. When
 * `isPickForShop` is true, the roles swap: the customer's address fills the sender fields and the
 * pickup address fills the receiver fields. Pick and deliver times are swapped to match. Tags are
 * validated per policy entry and per transport type, then trimmed by the link-point rules.
 */
fun GOrderDeliver.paramCreateOrderNormal(
    pickup: GOrderPickup,
    policyModel: PolicyModel,
    transportService: GServiceModel,
    pkgDTO: PkgDTO? = null,
    isConfigAutoTickHighValue: Boolean = false,
    isConfigAutoTickSmallPackage: Boolean = false
): CreatePackageAppShopRequest {
    val request = CreatePackageAppShopRequest()

    val tagConfig = policyModel.tags
    request.uId = uId

    // `requestUniqueId` reuses the delivery's uId, while `formId` gets a fresh key from
    // `getUniqueKey` on each call. Building the request twice therefore gives two form ids.
    request.packageObj.requestUniqueId = uId
    request.packageObj.formId = UtilsCreateOrder.getUniqueKey()
    request.packageObj.transport = transportService.getTransportType()
    request.packageObj.type = transportService.getTransportService()
    // Only tags that `isTagSessionNC` accepts go to `sessionTags`. Package tags are collected
    // separately in `listTagValid` below.
    request.packageObj.sessionTags = tagConfig.filter { it.isTagSessionNC() }
    request.packageObj.note = note.getAllNotes(noteMapIds)
    request.packageObj.addedNote = 1

    if (!clientId.isNullOrEmpty()) request.packageObj.clientId = clientId

    // Pick money is zero for pick-for-shop or when collection is switched off (`isPickMoney ==
    // 0`). Otherwise it is the delivery's `pickMoney`.
    if (transportService.isPickForShop()) {
        request.packageObj.pickMoney = 0L
    } else {
        request.packageObj.pickMoney =
            if (orderShipMoney.isPickMoney == 0) {
                0L
            } else {
                orderShipMoney.pickMoney
            }
    }
    request.packageObj.isFreeship = orderShipMoney.isFreeShip.toString()
    request.packageObj.value = packageValue.toString()

    request.products = arrayListOf()

    productModel.products?.forEach {
        val data = ProductAppShopDTO()
        data.name = it.productName
        data.quantity = it.quantity
        data.productCode = it.productId
        data.weight = it.weight
        data.height = Utils.parseInt(it.height)
        data.length = Utils.parseInt(it.length)
        data.width = Utils.parseInt(it.width)
        (request.products as? MutableList<ProductAppShopDTO>)?.add(data)
    }

    val listTagValid = ArrayList<Int>()

    // Pick-for-shop means the parcel travels from the customer to the shop, so the sender block
    // below uses customer data.
    if (transportService.isPickForShop()) {
        // Config sender section (same pick and deliver value if pick for shop)
        request.packageObj.pickTel = customer.customerTel
        request.packageObj.pickName = customer.customerFullName
        request.packageObj.pickProvince = customer.customerProvinceName
        request.packageObj.pickDistrict = customer.customerDistrictName
        request.packageObj.pickSpecific = customer.customerSpecificName
        request.packageObj.pickHamlet = customer.customerSpecificName
        request.packageObj.pickStreet = customer.customerStreetName
        request.packageObj.pickWard = customer.customerWardName
        request.packageObj.pickAddress = customer.customerFirstAddress

        // Config deliver section
        request.packageObj.tel = pickup.pickAddress.pickTel
        request.packageObj.name = pickup.pickAddress.pickName
        request.packageObj.province = pickup.pickAddress.provinceName
        request.packageObj.district = pickup.pickAddress.districtName
        request.packageObj.ward = pickup.pickAddress.wardName
        request.packageObj.street = pickup.pickAddress.streetName
        request.packageObj.address = pickup.pickAddress.firstAddress
        request.packageObj.hamlet = pickup.pickAddress.hamletName
        request.packageObj.specific = pickup.pickAddress.hamletName
        request.packageObj.hamlet = pickup.pickAddress.hamletName

        // Config deliver corner address
        if (!pickup.pickAddress.cornerId.isNullOrEmpty()) {
            request.packageObj.customerCornerId = pickup.pickAddress.cornerId.toIntOrNull()
            request.packageObj.customerCornerAddress = pickup.pickAddress.cornerName
            request.packageObj.customerCornerLat = pickup.pickAddress.pickLat
            request.packageObj.customerCornerLng = pickup.pickAddress.pickLng
        }
        
        val postOfficeId = pickup.pickAddress.postOfficeId
        if (postOfficeId.isNullOrEmpty()) {
            request.packageObj.pickOption = "cod"
        } else {
            request.packageObj.pickOption = "post"
            request.packageObj.pickPoId = postOfficeId
            request.packageObj.postOfficeName = pickup.pickAddress.postOfficeName
        }

        // Receive at post office
        if (AvailableKey.BLOCK == blockDelayDeliveryFailure?.first || customer.receiveAtOffice == true) {
            listTagValid.add(TagOrder.RECEIVE_AT_OFFICE.id)
            request.packageObj.descPoId = customer.receiveAtOfficeId
            request.packageObj.descPoName = customer.receiveAtOfficeName
        }

        // Config pick time
        if (!pickup.pickTime.type.isNullOrEmpty()) {
            request.packageObj.deliverTime = pickup.pickTime.type
        } else {
            request.packageObj.deliverWorkShift = pickup.pickTime.workShift
            request.packageObj.deliverDate = pickup.pickTime.date
        }
        request.packageObj.deliverTimeSlot = pickup.pickTime.timeSlot

        // Config deliver time
        deliverTime?.let {
            if (!it.type.isNullOrEmpty()) {
                request.packageObj.pickTime = it.type
            } else {
                request.packageObj.pickWorkShift = it.workShift?.toString()
                request.packageObj.pickDate = it.date
            }
            request.packageObj.pickTimeSlot = it.timeSlot?.toString()
            it.isDelayTime?.let { delayed ->
                request.packageObj.isDelayedTime = if (delayed) 1 else 0
            }
            if (!it.userId.isNullOrEmpty()) {
                request.packageObj.pkxUserId = it.userId
            }
            if (!it.tmpId.isNullOrEmpty()) {
                request.packageObj.pkxTmpId = it.tmpId
            }
        }
    } else {
        // Config deliver section
        request.packageObj.tel = customer.customerTel
        request.packageObj.name = customer.customerFullName
        request.packageObj.province = customer.customerProvinceName
        request.packageObj.district = customer.customerDistrictName
        request.packageObj.specific = customer.customerSpecificName
        request.packageObj.hamlet = customer.customerSpecificName
        request.packageObj.street = customer.customerStreetName
        request.packageObj.ward = customer.customerWardName
        request.packageObj.address = customer.customerFirstAddress

        // Config deliver corner address
        if (customer.customerCornerId != 0) {
            request.packageObj.customerCornerId = customer.customerCornerId
            request.packageObj.customerCornerAddress = customer.customerCornerAddress
            request.packageObj.customerCornerLat = customer.customerCornerLat
            request.packageObj.customerCornerLng = customer.customerCornerLng
            if (customer.customerCornerType > 0) {
                request.packageObj.customerCornerType = customer.customerCornerType
            }
        }

        // The stored coordinate id is reused only when its key still equals "tel_specificId". For
        // example, key "0901_123" with tel "0901" and specificId "123" sends the id. A changed
        // phone or hamlet sends nothing.
        val oldHashCodeCustomerAddress = customer.customer_coordinate_key
        val newHashCodeCustomerAddress = "${customer.customerTel}_${customer.customerSpecificId}"

        val customerCoordinateId = if (oldHashCodeCustomerAddress == newHashCodeCustomerAddress) {
            "${customer.customer_coordinate_id}"
        } else ""

        if (customerCoordinateId.isNotEmpty()) {
            request.packageObj.customerCoordinateId = customerCoordinateId
        }

        // Config sender section
        request.packageObj.pickAddressId = pickup.pickAddress.pickAddressId
        request.packageObj.pickTel = pickup.pickAddress.pickTel
        request.packageObj.pickName = pickup.pickAddress.pickName
        request.packageObj.pickProvince = pickup.pickAddress.provinceName
        request.packageObj.pickDistrict = pickup.pickAddress.districtName
        request.packageObj.pickWard = pickup.pickAddress.wardName
        request.packageObj.pickStreet = pickup.pickAddress.streetName
        request.packageObj.pickAddress = pickup.pickAddress.firstAddress
        request.packageObj.pickSpecific = pickup.pickAddress.hamletName
        request.packageObj.pickHamlet = pickup.pickAddress.hamletName

        val postOfficeId = pickup.pickAddress.postOfficeId
        if (postOfficeId.isNullOrEmpty()) {
            request.packageObj.pickOption = "cod"
        } else {
            request.packageObj.pickOption = "post"
            request.packageObj.pickPoId = postOfficeId
            request.packageObj.postOfficeName = pickup.pickAddress.postOfficeName
        }

        // Config pick time
        if (!pickup.pickTime.type.isNullOrEmpty()) {
            request.packageObj.pickTime = pickup.pickTime.type
        } else {
            request.packageObj.pickWorkShift = pickup.pickTime.workShift?.toString()
            request.packageObj.pickDate = pickup.pickTime.date
        }
        request.packageObj.pickTimeSlot = pickup.pickTime.timeSlot?.toString()
        pickup.pickTime.isDelayTime?.let {
            request.packageObj.isDelayedTime = if (it) 1 else 0
        }
        if (!pickup.pickTime.userId.isNullOrEmpty()) {
            request.packageObj.pkxUserId = pickup.pickTime.userId
        }
        if (!pickup.pickTime.tmpId.isNullOrEmpty()) {
            request.packageObj.pkxTmpId = pickup.pickTime.tmpId
        }

        request.packageObj.serviceType = pickup.pickTime.serviceType

        // The link-point booking id is sent only for service types 1 and 2.
        if (pickup.pickTime.serviceType == 1) {
            request.packageObj.xfastPointBookingId = pickup.xfastLinkPointBookingId
        } else if (pickup.pickTime.serviceType == 2) {
            request.packageObj.xfastPointBookingId = pickup.xfastLinkPointBookingId
        }

        // Config deliver time
        deliverTime?.let {
            if (!it.type.isNullOrEmpty()) {
                request.packageObj.deliverTime = it.type
            } else {
                request.packageObj.deliverWorkShift = it.workShift
                request.packageObj.deliverDate = it.date
            }
            request.packageObj.deliverTimeSlot = it.timeSlot
        }

        // Receive at post office
        if (AvailableKey.BLOCK == blockDelayDeliveryFailure?.first || customer.receiveAtOffice == true) {
            listTagValid.add(TagOrder.RECEIVE_AT_OFFICE.id)
            request.packageObj.descPoId = customer.receiveAtOfficeId
            request.packageObj.descPoName = customer.receiveAtOfficeName
        }
    }

    val notDeliverFee = policyModel.notDeliverFee

    val imageHighValue = policyModel.imageHighValues

    // Checks each policy tag against weight, value and B2C status. The auto-tick config clears the
    // validation error for the high-value and small-package tags. A tag is added only when it has
    // no error, is not already present and is supported by the transport type.
    tagConfig.forEach { tag ->
        var pairMessageError = tag.isValidAddTag(
            this.productModel.originalWeight.toDoubleDefault(),
            UtilsCreateOrder.isShopB2C(),
            packageValue
        )

        // Tags ticked automatically by shop config skip validation
        if ((tag == TagOrder.GIA_TRI_CAO.id && isConfigAutoTickHighValue) || (tag == TagOrder.HANG_NHO.id && isConfigAutoTickSmallPackage)) {
            pairMessageError = ""
        }

        if (pairMessageError.isNullOrEmpty() && tag !in listTagValid && tag.isSupportTag(
                transportService.transportType
            )
        ) {
            listTagValid.add(tag)
        }

        // When the policy includes the not-delivered-fee tag, that fee is always sent, as "0" when
        // the policy fee is null or empty, even if the tag itself failed validation.
        if (tag == TagOrder.KHONG_GIAO_DUOC_THU_PHI.id) request.packageObj.notDeliveredFee =
            if (notDeliverFee.isNullOrEmpty()) "0" else notDeliverFee.toString()
    }

    // Pick-for-shop adds tag 8 after validation, so this tag bypasses the policy and transport
    // checks.
    if (transportService.isPickForShop()) {
        request.packageObj.pickForShop = "1"
        listTagValid.add(8)
    }

    // Tags 38 and 39 only apply to xFast link point
    if (!transportService.isXfastNoiDiem()) {
        listTagValid.remove(38)
        listTagValid.remove(39)
    } else {
        if (listTagValid.contains(38)) {
            listTagValid.remove(14)
            listTagValid.remove(15)
            listTagValid.remove(16)
        }
    }

    request.packageObj.tags = listTagValid
    request.packageObj.highValueUrl = imageHighValue
    if (!tagConfig.contains(TagOrder.KHONG_GIAO_DUOC_THU_PHI.id)) request.packageObj.notDeliveredFee = notDeliverFee
    // A buyer request id is attached only when the caller passes a `PkgDTO` that carries one.
    pkgDTO?.request_id?.let {
        request.packageObj.buyerRequestId = it
    }

    // For express-normal, routing ids and predicted times come from the pickup when picking for
    // shop, and from this delivery otherwise, matching the role swap above. The times are
    // JSON-encoded with Gson. `requestDeliverTime` is stamped with the device's current time.
    if (transportService.isOptionExpressNormal()) {
        if (transportService.isPickForShop()) {
            pickup.tmpRoutingId?.let { request.packageObj.tmpRoutingId = it }
            pickup.compareData?.let {
                request.packageObj.osPredictTime = Gson().toJson(it.osTime)
                request.packageObj.csPredictTime = Gson().toJson(it.csTime)
            }
        } else {
            this.tmpRoutingId?.let { request.packageObj.tmpRoutingId = it }
            this.compareData?.let {
                request.packageObj.osPredictTime = Gson().toJson(it.osTime)
                request.packageObj.csPredictTime = Gson().toJson(it.csTime)
            }
        }
        request.packageObj.requestDeliverTime = DateTimeUtils.convertMiliSecondToDateString(
            System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"
        )
    }

    return request
}

/**
 * Extends the normal request for xFast. It sets the batch and "xteam" option, picks an
 * `xfastType`, and overwrites dimensions and weight with integer sizes and the normal-rule total.
 */
fun GOrderDeliver.paramCreateXfast(
    pickup: GOrderPickup,
    policyModel: PolicyModel,
    transportService: GServiceModel,
    batchId: String? = null,
    pkgDTO: PkgDTO? = null,
    isConfigAutoTickHighValue: Boolean = false,
    isConfigAutoTickSmallPackage: Boolean = false
): CreatePackageAppShopRequest {
    val request = paramCreateOrderNormal(
        pickup,
        policyModel,
        transportService,
        pkgDTO,
        isConfigAutoTickHighValue,
        isConfigAutoTickSmallPackage
    )

    request.packageObj.batchId = batchId
    request.packageObj.deliverOption = "xteam"

    // Link point takes precedence: it uses the pickup's booking id and this delivery's uId as the
    // package batch id.
    if (transportService.isXfastNoiDiem()) {
        request.packageObj.xfastType = "xfast_link_point"
        request.packageObj.xfastPointBookingId = pickup.xfastLinkPointBookingId
        request.packageObj.pkgBatchId = uId.toString()
    } else {
        // xFast now is used only when `xFastDTO` exists. Its booking and delay times then override
        // the pick and deliver times set by the normal builder. Without it, the code falls back to
        // the pickup-slot choice.
        if (transportService.isXfastNow() && this.xFastDTO != null) {
            request.packageObj.xfastType = "xfast_now"
            request.packageObj.bookingId = this.xFastDTO!!.bookingId
            request.packageObj.pickTime = this.xFastDTO!!.dateToDelayPick
            request.packageObj.deliverTime = this.xFastDTO!!.dateToDelayDeliver
        } else {
            // The `hasPkx` check reads the pickup time when picking for shop, because that time
            // fills the delivery side in the role swap.
            if (transportService.isPickForShop()) {
                request.packageObj.xfastType =
                    if (pickup.pickTime?.hasPkx == true) "xfast_x" else "xfast_no_x"
            } else {
                request.packageObj.xfastType =
                    if (this.deliverTime?.hasPkx == true) "xfast_x" else "xfast_no_x"
            }
        }
    }

    // Dimensions are parsed with `toIntOrNull`, so a value such as "10.5" or "" is sent as null.
    productModel.sizeModel?.let { size ->
        request.packageObj.height = size.height.toIntOrNull()
        request.packageObj.length = size.length.toIntOrNull()
        request.packageObj.width = size.width.toIntOrNull()
    }

    request.packageObj.totalWeight = this.productModel.getValidTotalWeight(
        TransportOptionType.TYPE_NORMAL
    )
    request.packageObj.originalWeight = this.productModel.originalWeight
    return request
}

/**
 * Like the xFast builder, but without any `xfastType` or option changes. It only overwrites
 * integer dimensions, the batch id and the normal-rule weights.
 */
fun GOrderDeliver.paramCreateOrderExpress(
    pickup: GOrderPickup,
    policyModel: PolicyModel,
    transportService: GServiceModel,
    pkgDTO: PkgDTO? = null,
    isConfigAutoTickHighValue: Boolean = false,
    isConfigAutoTickSmallPackage: Boolean = false,
    batchId: String? = null
): CreatePackageAppShopRequest {
    val request = paramCreateOrderNormal(
        pickup,
        policyModel,
        transportService,
        pkgDTO,
        isConfigAutoTickHighValue,
        isConfigAutoTickSmallPackage
    )
    productModel.sizeModel?.let { size ->
        request.packageObj.height = size.height.toIntOrNull()
        request.packageObj.length = size.length.toIntOrNull()
        request.packageObj.width = size.width.toIntOrNull()
    }

    request.packageObj.batchId = batchId

    request.packageObj.totalWeight = this.productModel.getValidTotalWeight(
        TransportOptionType.TYPE_NORMAL
    )
    request.packageObj.originalWeight = this.productModel.originalWeight
    return request
}

/**
 * Extends the normal request with BBS session and booking ids. For a ghép chuyến service, the
 * booking data's `key_id` replaces the one taken from the session.
 */
fun GOrderDeliver.paramCreateBbsOrder(
    pickup: GOrderPickup,
    policyModel: PolicyModel,
    transportService: GServiceModel,
    bbsSession: SessionBBSResponse?,
    bbsGhepChuyenBookingData: BbsGhepChuyenBookingData,
    pkgDTO: PkgDTO? = null,
    isConfigAutoTickHighValue: Boolean = false,
    isConfigAutoTickSmallPackage: Boolean = false
): CreatePackageAppShopRequest {
    val request = paramCreateOrderNormal(
        pickup,
        policyModel,
        transportService,
        pkgDTO,
        isConfigAutoTickHighValue,
        isConfigAutoTickSmallPackage
    )

    bbsSession?.let {
        val package_session =
            it.packages.find { it.pkgSessionId == uId.toString() } ?: it.packages.firstOrNull()
        package_session?.let { session ->
            request.packageObj.pkgSessionId = session.pkgSessionId
            request.packageObj.orderNumber = session.order?.toString()
            request.packageObj.sub_type = "bbs-session"
        }
        request.packageObj.session_id = "${it.sessionId}"
        request.packageObj.key_id = it.keyId
    }

    if (transportService.isGhepChuyen()) {
        request.packageObj.bbsBookingId = bbsGhepChuyenBookingData.bbsBookingId
        request.packageObj.key_id = bbsGhepChuyenBookingData.keyId
        request.packageObj.pkgUniqueId = bbsGhepChuyenBookingData.pkgUniqueId
    }

    return request
}

/**
 * Maps a BBS service entry to a service model: the nguyên tuyến type id gives BBS_NGUYEN_CHUYEN,
 * and any other type gives BBS_GHEP_CHUYEN.
 */
fun BbsService.toTransportServiceModel(): GServiceModel {
    return if (type == TypeBBS.BBS_NGUYEN_TUYEN.id) {
        GServiceModel(
            transportOptionType = TransportOptionType.TYPE_BBS,
            transportType = TransportType.BBS_NGUYEN_CHUYEN
        )
    } else {
        GServiceModel(
            transportOptionType = TransportOptionType.TYPE_BBS,
            transportType = TransportType.BBS_GHEP_CHUYEN
        )
    }
}

/**
 * Builds the create or update payload for a BBS session. Deliveries are ordered by their position
 * in `routesItem`, and each gets a position index plus its address, money, tags, products and
 * weight. In an update, deleted order numbers are sent first as "delete" actions. Orders that
 * already have a number become "update" and the rest "create".
 */
fun toCreateBbsSessionRaw(
    pickup: GOrderPickup,
    listDelivery: List<GOrderDeliver>,
    isTypeNc: Boolean,
    weight: Double,
    routesItem: RoutesItem,
    policyModel: PolicyModel,
    isDraft: Boolean,
    session: SessionBBSResponse? = null,
    listOrderDeleted: List<String>? = null
): CreateSessionRaw {
    return CreateSessionRaw().apply {
        this.bbsType =
            if (isTypeNc) "bbs_nguyen_chuyen" else "bbs_ghep_chuyen"
        // `toInt` truncates the session weight, so 12.9 is sent as 12.
        this.sessionWeight = weight.toInt()

        // Route key and COD ids are sent only for nguyên chuyến sessions.
        if (isTypeNc) {
            this.keyId = routesItem.keyId
            this.codId = routesItem.codId
        }

        this.sessionTags = policyModel.tags.filter { it.isTagSessionNC() }
        this.highValueUrl = policyModel.imageHighValues
        // The call counts as an update only when a session is given and its id is non-zero.
        val isSessionUpdate = session != null && session.sessionId != 0
        if (isSessionUpdate) {
            this.sessionId = "${session?.sessionId}"
        } else {
            this.createType = if (isDraft) "cskh-create-order" else "shop-create-order"
        }
        this.createType = if (isDraft) "cskh-create-order" else "shop-create-order"
        // `toInt` throws `NumberFormatException` when `pickAddressId` is not numeric.
        this.pickAddressId = pickup.pickAddress.pickAddressId.toInt()
        this.pickDistrictId = pickup.pickAddress.districtId
        this.pickProvinceId = pickup.pickAddress.provinceId

        // Ward and street ids are sent only when they are non-empty and not "0".
        if (pickup.pickAddress.wardId.isNotEmpty() && pickup.pickAddress.wardId != "0") {
            this.pickWardId = pickup.pickAddress.wardId.toStringAddressId()
        }
        if (pickup.pickAddress.streetId.isNotEmpty() && pickup.pickAddress.streetId != "0") {
            this.pickStreetId = pickup.pickAddress.streetId.toStringAddressId()
        }
        this.pickHamletId = pickup.pickAddress.hamletId

        this.pickAddress = pickup.pickAddress.firstAddress
        this.pickTel = pickup.pickAddress.pickTel
        this.pickName = pickup.pickAddress.pickName

        this.pickLat = pickup.pickAddress.pickLat
        this.pickLng = pickup.pickAddress.pickLng

        this.pickDate = pickup.pickTime.date
        this.pickWorkShift = pickup.pickTime.workShift
        this.pickTimeSlot = pickup.pickTime.timeSlot?.toString()

        // Route times use "h" as the separator, which becomes ":". For example, "8h30" becomes
        // "8:30".
        this.pickTimeFrom = routesItem.from?.replace("h", ":")
        this.pickTimeTo = routesItem.to?.replace("h", ":")

        // Maps each route package id to its index. For example, route packages ["b","a"] give b→0
        // and a→1, so deliveries a, b, c sort to b, a, c, with c last because it has no index.
        val pkgRoutesShip: Map<String, Int> =
            routesItem.packages.map { it.pkgId }.withIndex().associate { it.value to it.index }

        // Follow the route order; packages missing from the route go last
        val listAllShip = listDelivery.sortedWith(compareBy(nullsLast<Int>()) { pkgRoutesShip[it.uId.toString()] })

        val listShip: MutableList<Packages> = mutableListOf<Packages>()
        if (isSessionUpdate && listOrderDeleted != null) {
            listOrderDeleted.forEach { orderNumberDeleted ->
                val currentPkg = Packages()
                currentPkg.orderNumber = orderNumberDeleted
                currentPkg.action = "delete"
                listShip.add(currentPkg)
            }
        }
        listAllShip.forEachIndexed { index, it ->
            val currentPkg = Packages()
            // An order number of 0 marks a package the server has not numbered yet. Such a package
            // is created with its uId as the session package id, even during an update.
            if (isSessionUpdate && it.order != 0L) {
                currentPkg.orderNumber = "${it.order}"
                currentPkg.action = "update"
            } else {
                currentPkg.action = "create"
                currentPkg.pkgSessionId = it.uId.toString()
            }
            val customer = it.customer
            currentPkg.shipMoney = it.orderShipMoney.totalMoney
            // The position follows the route-sorted order, not the original delivery order.
            currentPkg.position = index
            currentPkg.tel = customer.customerTel
            currentPkg.name = customer.customerFullName
            currentPkg.address = customer.customerFirstAddress
            currentPkg.customerProvinceId =
                customer.customerProvinceId.toStringAddressId()
            currentPkg.customerDistrictId =
                customer.customerDistrictId.toStringAddressId()
            currentPkg.customerHamletId = customer.customerSpecificId.toStringAddressId()
            currentPkg.customerLat = customer.customerCornerLat?.toString()
            currentPkg.customerLng = customer.customerCornerLng?.toString()
            // The not-delivered fee is attached to every package whenever the policy carries that
            // tag.
            if (policyModel.tags.contains(TagOrder.KHONG_GIAO_DUOC_THU_PHI.id)) {
                currentPkg.notDeliveredFee = policyModel.notDeliverFee
            }

            // The BBS weight is each product's BBS weight times its quantity. For example, 2.0 kg
            // × 3 plus 0.5 kg × 2 gives 7.0. With no products, the weight stays 0.0.
            var totalWeight = 0.0
            val products = it.productModel.products
            products?.let { prods ->
                for (productModel in prods) {
                    totalWeight += (productModel.getWeightBBS() * productModel.quantity)
                }
            }
            currentPkg.totalWeight = totalWeight

            if (!customer.customerWardId.isNullOrEmpty() && customer.customerWardId != "0") {
                currentPkg.customerWardId = customer.customerWardId.toStringAddressId()
            }
            if (!customer.customerStreetId.isNullOrEmpty() && customer.customerStreetId != "0") {
                currentPkg.customerStreetId = customer.customerStreetId.toStringAddressId()
            }
            // Each package gets all policy tags, including session tags, unlike the fee request,
            // which strips session tags from packages.
            currentPkg.tags = policyModel.tags
            listShip.add(currentPkg)

            currentPkg.isFreeship = it.orderShipMoney.isFreeShip.toString()

            // Pick money is sent only when collection is on (`isPickMoney == 1`). Otherwise it is
            // null. `toInt` truncates the `pickMoney` value.
            val pickMoney =
                if (it.orderShipMoney.isPickMoney == 1) it.orderShipMoney.pickMoney.toInt() else null

            currentPkg.pickMoney = pickMoney
            currentPkg.value = it.packageValue

            it.clientId?.let { cId ->
                currentPkg.clientId = cId
            }

            val productsItem = ArrayList<ProductsItem>()
            products?.forEach { productModel ->
                productsItem.add(
                    ProductsItem(
                        productCode = productModel.productId,
                        name = productModel.productName,
                        weight = productModel.weight,
                        width = productModel.width.toIntDefault(),
                        length = productModel.length.toIntDefault(),
                        height = productModel.height.toIntDefault(),
                        quantity = productModel.quantity
                    )
                )
            }

            currentPkg.products = productsItem
            currentPkg.note = it.note.getAllNotes(it.noteMapIds)
        }

        this.packages = listShip
    }
}

/**
 * Converts a fee response into the connect-point fee model. A null response or null fields give
 * zero amounts, an empty distance of 0.0 and an empty extra-fee list, so callers always get a full
 * model.
 */
fun GFeeShipResponse?.covertShipToModel(): FeeShipItemModel {
    return FeeShipItemModel().apply {
        this.onlyShipFee = this@covertShipToModel?.shipFeeOnly ?: 0
        this.totalFee = this@covertShipToModel?.fee ?: 0
        this.distance = this@covertShipToModel?.distance ?: 0.0
        this.insurance = this@covertShipToModel?.insuranceFee ?: 0
        val listExt = this@covertShipToModel?.extFees?.map { itData ->
            ExtFees().apply {
                this.display = itData?.display ?: ""
                this.title = itData?.title
                this.amount = itData?.amount ?: 0
                this.type = itData?.type
            }
        }
        this.extFee = listExt ?: arrayListOf()
    }
}

/**
 * Builds the BBS nguyên chuyến fee quote. The policy tags are split into two sets: session tags go
 * on the session, and the remaining tags go on each package. For example, tags [1, 5] where 5 is a
 * session tag give `sessionTags` [5] and package tags [1].
 */
fun GOrderBbsModel.toFeeServiceRequest(): BbsFeeRequest {
    // Follow the route order; packages missing from the route go last
    val listOrders = routesItem?.packages?.let { packages ->
        val routePkgId: Map<String, Int> =
            packages.map { it.pkgId }.withIndex().associate { it.value to it.index }
        this.listDelivery?.sortedWith(compareBy(nullsLast<Int>()) { routePkgId[it.uId.toString()] })
            ?: this.listDelivery
    } ?: this.listDelivery

    return BbsFeeRequest().apply {
        this.totalDistance = routesItem?.totalDistanceTransfer ?: 0.0
        this.packageType = "bbs_nguyen_chuyen"
        this.sessionWeight = weight
        this.sessionTags = policyModel?.tags?.filter { it.isTagSessionNC() }
        // Ids that are null or not numeric become their `toIntDefault` value, and missing
        // coordinates become 0.0.
        this.pickAddress = PickAddress(
            pickup?.pickAddress?.provinceId?.toIntDefault(),
            pickup?.pickAddress?.districtId?.toIntDefault(),
            pickup?.pickAddress?.wardId?.toIntDefault(),
            pickup?.pickAddress?.hamletId?.toIntDefault(),
            pickup?.pickAddress?.pickLat ?: 0.0,
            pickup?.pickAddress?.pickLng ?: 0.0
        )

        // Each package id is the delivery's uId, which the fee response later uses to match
        // results back in `toMapBbsFeeShipNc`.
        this.pkgData = listOrders?.map { delivery ->
            delivery.toPkgDataItem(
                delivery.uId, policyModel?.tags?.filter { !it.isTagSessionNC() }
            )
        }

        this.sortType = 1
    }
}

/**
 * Adds the package type to the common address parameters for the delay-address check.
 */
fun GOrderDeliver.paramCheckDelayAddress(
    pickAddress: PickAddressModel? = null, packType: String
): RequestParam {
    return paramNormal(pickAddress).apply {
        addParam("package_type", packType)
    }
}

/**
 * Builds form parameters for the customer address and, when given, the sender address. The
 * specific id is sent under both the specific and hamlet keys.
 */
fun GOrderDeliver.paramNormal(pickAddress: PickAddressModel? = null): RequestParam {
    return RequestParam().apply {
        addParam("customer_province_id", customer.customerProvinceId)
        addParam("customer_district_id", customer.customerDistrictId)
        addParam("customer_ward_id", customer.customerWardId)
        addParam("customer_street_id", customer.customerStreetId)
        addParam("customer_specific_id", customer.customerSpecificId)
        addParam("customer_hamlet_id", customer.customerSpecificId)
        addParam("customer_tel", customer.customerTel)
        addParam("customer_first_address", customer.customerFirstAddress)

        if (pickAddress != null) {
            addParam("pick_address_id", pickAddress.pickAddressId)
            addParam("pick_district_id", pickAddress.districtId)
            addParam("pick_province_id", pickAddress.provinceId)
            addParam("pick_ward_id", pickAddress.wardId)
            addParam("pick_street_id", pickAddress.streetId)
            addParam("pick_hamlet_id", pickAddress.hamletId)
            addParam("pick_first_address", pickAddress.address)
            addParam("pick_tel", pickAddress.pickTel)
            // Coordinates are sent only when the pick latitude is positive, so a 0.0 latitude
            // leaves out both latitude and longitude.
            if (pickAddress.pickLat > 0) {
                addParam("pick_lat", pickAddress.pickLat)
                addParam("pick_lng", pickAddress.pickLng)
            }
        }
    }
}
