/*
 * Helpers for the order-creation flow. They turn order state (pickup, deliveries, service, fee
 * models) into labels, validity checks and request payloads for fee and connect-point routing.
 * They compare previous and current snapshots to detect changes, turn a DelayAddressResponse into
 * a block or delay verdict with a user message and time-slot lists, and pick money limits and
 * titles per transport type. They also parse and build note lists and convert a delivery into a
 * PackageDraftModel. Two stored values feed several functions: the SharedPrefGChat.isMoShop()
 * flag, which picks the API version and message wording, and the shop notes from SharedPrefOrder.
 */
package com.bradenex.sendrequireorder.gorder.presentation.mapper

import android.content.Context

import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointRaw
import com.bradenex.orderprocess.neworderv3.connectpoint.model.DeliverAddressItem
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipRaw
import com.bradenex.orderprocess.neworderv3.connectpoint.model.PickAddress
import com.bradenex.orderprocess.neworderv3.constant.OrderError
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.createbbs.bbs.data.request.isValid
import com.bradenex.sendrequireorder.createbbs.model.PackageDraftModel
import com.bradenex.sendrequireorder.gorder.domain.GOrderBbsModel
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gorder.domain.GOrderShipMoney
import com.bradenex.sendrequireorder.gorder.domain.GOrderXfastPointModel
import com.bradenex.sendrequireorder.gorder.domain.GServiceModel
import com.bradenex.sendrequireorder.gorder.domain.isXfast6h
import com.bradenex.sendrequireorder.gorder.domain.isXfastNow
import com.bradenex.sendrequireorder.gorder.presentation.constant.AvailableKey
import com.bradenex.sendrequireorder.gpackage.data.constant.KeyConstant
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.PopupNoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.getValidTotalWeight
import com.bradenex.sendrequireorder.gpackage.data.model.isOptionNormal
import com.bradenex.sendrequireorder.gpackage.data.model.isOptionXFast
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.hashCodePickAddress
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.delay.DelayAddressResponse
import com.bradenex.sendrequireorder.utils.convertToDouble
import com.bradenex.sendrequireorder.utils.convertToInt
import com.bradenex.sendrequireorder.utils.toDoubleDefault
import com.bradenex.sendrequireorder.utils.toStringAddressId

import gchat.ghtk.gservice.pref.SharedPrefGChat

/**
 * The free-ship flag wins over isPickForShop, so isFreeShip == 1 with isPickForShop == true still
 * gives the shop-pays label; only when isFreeShip is not 1 does the pick-for-shop flag choose
 * between sender and customer.
 */
fun GOrderShipMoney.getPayShip(isPickForShop: Boolean) = when {
    isFreeShip == 1 -> "Shop trả"
    isPickForShop -> "Người gửi trả"
    else -> "Khách trả"
}

/**
 * Only the value 1 counts as collecting money; 0 or any other code gives the no-collection label.
 */
fun GOrderShipMoney.getTypePickMoney() =
    if (isPickMoney == 1) "Có thu hộ" else "Không thu hộ"

/**
 * Calls the one-argument isValidAddress overload on the customer with false, not the no-argument
 * overload defined in this document.
 */
fun GOrderDeliver.isValidAddress4Level() = customer.isValidAddress(false)

fun GOrderDeliver.isValidAddressDeliverTime() = customer.isValidAddressDeliverTime()

/**
 * Province, district and hamlet ids must be non-empty, plus at least one of ward or street, and
 * both coordinates must be non-zero; a point with lat 0.0 fails even if lng is set.
 */
fun PickAddressModel.isValidPickAddress(): Boolean {
    return provinceId.isNotEmpty() && districtId.isNotEmpty()
            && (wardId.isNotEmpty() || streetId.isNotEmpty())
            && hamletId.isNotEmpty()
            && (pickLat != 0.0 && pickLng != 0.0)
}

/**
 * Every condition must hold: first address line, province and district present, street or ward
 * present, hamlet id non-empty, then the location check; a hamlet id of "-1" passes like any other
 * non-empty value.
 */
fun CustomerModel.isValidAddress(): Boolean {
    return !customerFirstAddress.isNullOrEmpty()
            && !customerProvinceId.isNullOrEmpty()
            && !customerDistrictId.isNullOrEmpty()
            && (!customerStreetId.isNullOrEmpty() || !customerWardId.isNullOrEmpty())
            && (!customerSpecificId.isNullOrEmpty() || customerSpecificId == "-1")
            && isValidLocation()
}

/**
 * Gate for the BBS fee request: a route with non-zero total distance, a policy, a pickup whose
 * province id is not "0", and no delivery whose BBS param fails isValid.
 */
fun GOrderBbsModel.isVerifyForFeeShip(): Boolean {
    // The !! relies on routesItem not changing between the null check and the read.
    val totalDistanceTransfer = routesItem != null && routesItem!!.totalDistanceTransfer != 0.0
    val isTransport = policyModel != null
    val pickProvinceId = pickup != null && pickup!!.pickAddress.provinceId != "0"
    val isFeeShip =
        listDelivery?.map { it.toBbsDeliveryParam() }?.find { !it.isValid() } == null

    return totalDistanceTransfer && isTransport && pickProvinceId && isFeeShip
}

/**
 * Unlike the BBS gate, this needs a route to exist (distance is not checked) and at least one
 * delivery with a valid four-level address rather than all of them; a null or empty list fails.
 */
fun GOrderXfastPointModel.isVerifyForFeeShip(): Boolean {
    val distance = routesItem != null
    val policy = policyModel != null
    val validStreetIdPick = pickup?.pickAddress?.isValidPickAddress() == true
    val validListDelivery = listDelivery?.filter { it.isValidAddress4Level() }.isNullOrEmpty()
        .not()

    return distance && policy && validStreetIdPick && validListDelivery
}

/**
 * Same shape as the fee gate, but a non-empty batchId replaces the route check and deliveries are
 * judged by isValidFullAddress; at least one valid delivery is enough.
 */
fun GOrderXfastPointModel.isVerifyForCheckConnectXfast(): Boolean {
    val distance = !batchId.isNullOrEmpty()
    val policy = policyModel != null
    val validStreetIdPick = pickup?.pickAddress?.isValidPickAddress() == true
    val validListDelivery = listDelivery?.filter { it.customer.isValidFullAddress() }.isNullOrEmpty().not()

    return distance && policy && validStreetIdPick && validListDelivery
}

/**
 * Builds the link-point fee request. It sends only deliveries whose connect-point check returned
 * code 0, falls back to the first delivery when none qualify, and attaches the pickup address and
 * time slot when present.
 */
fun GOrderXfastPointModel.getRawFeeShipConnectPoint(): FeeShipRaw {
    val feeShipRaw = FeeShipRaw()
    feeShipRaw.package_type = "xfast_link_point"
    feeShipRaw.batch_id = routesItem?.batchID
    val listPkg = ArrayList<FeeShipRaw.PointXfast>()
    // Holds the package built for index 0, used only as the fallback below.
    var transShipRouting: FeeShipRaw.PointXfast? = null

    // The index counts every delivery, including those with a null customer, so if the first
    // delivery has no customer no fallback package is recorded.
    listDelivery?.forEachIndexed { index, it ->
        val customer = it.customer
        if (customer != null) {
            val pkg = FeeShipRaw.PointXfast()
            pkg.id = it.uId.toString()
            pkg.customerProvinceId = customer.customerProvinceId
            pkg.customerDistrictId = customer.customerDistrictId
            pkg.customerWardId = customer.customerWardId
            pkg.customerStreetId = customer.customerStreetId
            pkg.customerHamletId = customer.customerSpecificId
            pkg.customerFirstAddress = customer.customerFirstAddress
            // Sum of weight times quantity per product, for example weights 2 and 1.5 with
            // quantities 3 and 2 give 9.0; it stays null when products is null.
            pkg.weight = it.productModel.products?.sumOf { it.weight * it.quantity }
            pkg.transport = "road"
            pkg.value = it.packageValue
            pkg.tags = policyModel?.tags
            if (index == 0) transShipRouting = pkg
            // A delivery with no check result, or with a non-zero code, is built but not added.
            it.checkConnectPoint?.let { check ->
                if (check.code == 0) {
                    listPkg.add(pkg)
                }
            }
        }

    }
    // Example: three deliveries whose checks all return non-zero codes give pkg_data holding only
    // the first delivery's package, so the request is not sent empty.
    if (listPkg.isEmpty() && transShipRouting != null) listPkg.add(transShipRouting!!)
    val pick = pickup
    if (pick != null) {
        val pickAddress = FeeShipRaw.PickAddress()
        val pickAddressModel = pick.pickAddress
        // If the pickup has no address model, an empty FeeShipRaw.PickAddress with no pickOption
        // is still attached.
        if (pickAddressModel != null) {
            pickAddress.provinceId = pickAddressModel.provinceId
            pickAddress.districtId = pickAddressModel.districtId
            pickAddress.wardId = pickAddressModel.wardId
            pickAddress.streetId = pickAddressModel.streetId
            pickAddress.hamletId = pickAddressModel.hamletId
            pickAddress.firstAddress = pickAddressModel.address
            pickAddress.pickOption = "cod"
        }
        val pickTime = pick.pickTime
        if (pickTime != null) {
            pickAddress.pickTimeSlot = pickTime.id
            pickAddress.pickDate = pickTime.date
            // A null work shift stays null instead of becoming the text "null".
            pickAddress.pickWorkShift = pickTime.workShift?.toString()
        }
        feeShipRaw.pickAddress = pickAddress
    }
    feeShipRaw.pkg_data = listPkg
    // apiVer is set only for this shop mode; otherwise FeeShipRaw keeps its own default.
    if (SharedPrefGChat.isMoShop()) feeShipRaw.apiVer = "v2"
    return feeShipRaw
}

/**
 * Builds the connect-point routing request from the shop id, pickup coordinates and every
 * delivery, valid or not, together with the batch id.
 */
fun GOrderXfastPointModel.getRawRoutingConnectPoint(): CheckConnectPointRaw {
    val routingRaw = CheckConnectPointRaw()
    val pickAddress = PickAddress()
    routingRaw.pickAddress = pickAddress
    pickAddress.shopId = shopId
    // When there is no pickup or no pick address, the pickup fields keep PickAddress defaults
    // while shopId is still set.
    pickup?.let {
        it.pickAddress?.let { address ->
            pickAddress.pickDistrictId = address.districtId
            pickAddress.pickProvinceId = address.provinceId
            pickAddress.pickStreetId = address.streetId
            pickAddress.pickWardId = address.wardId
            pickAddress.pickHamletId = address.hamletId
            pickAddress.pickLat = address.pickLat
            pickAddress.pickLng = address.pickLng
        }
    }

    val listAddressDeliver = ArrayList<DeliverAddressItem>()
    listDelivery?.forEach {
        val customer = it.customer
        val addressDeliver = DeliverAddressItem()
        // The delivery's uId is sent as the item id, the same id used for fee packages, so results
        // can be matched back per delivery.
        addressDeliver.id = it.uId.toString()
        addressDeliver.customerFirstAddress = customer.customerFirstAddress
        addressDeliver.customerProvinceId = customer.customerProvinceId
        addressDeliver.customerDistrictId = customer.customerDistrictId
        addressDeliver.customerStreetId = customer.customerStreetId
        addressDeliver.customerWardId = customer.customerWardId
        addressDeliver.customerHamletId = customer.customerSpecificId
        addressDeliver.customerLng = customer.customerCornerLng
        addressDeliver.customerLat = customer.customerCornerLat
        // Weight is always computed with the normal transport option, whatever service the order
        // uses.
        addressDeliver.weight = it.productModel.getValidTotalWeight(TransportOptionType.TYPE_NORMAL)
        listAddressDeliver.add(addressDeliver)
    }
    routingRaw.deliverAddress = listAddressDeliver
    routingRaw.batchId = batchId
    return routingRaw
}

/**
 * Compares element-wise BBS params with list equality: both null gives false, null against an
 * empty list gives true, and a length difference gives true.
 */
fun List<GOrderDeliver>?.isBbsDeliveryChange(newList: List<GOrderDeliver>?): Boolean {
    return this?.map { it.toBbsDeliveryParam() } != newList?.map { it.toBbsDeliveryParam() }
}

/**
 * Same comparison as above, using the plain delivery params.
 */
fun List<GOrderDeliver>?.isDeliveryChange(newList: List<GOrderDeliver>?): Boolean {
    return this?.map { it.toDeliveryParam() } != newList?.map { it.toDeliveryParam() }
}

/**
 * Only each delivery's originalWeight is compared, in order, so other product edits do not count
 * as a change.
 */
fun List<GOrderDeliver>?.isProductChange(newList: List<GOrderDeliver>?): Boolean {
    val newListParam =
        this?.map { it.productModel.originalWeight } != newList?.map { it.productModel.originalWeight }

    return newListParam
}

/**
 * A fingerprint made by adding two hash codes; equal sums do not prove the pickups are equal.
 */
fun GOrderPickup.hashCodePickup(): Int {
    return pickAddress.hashCodePickAddress() + pickTime.hashCode()
}

/**
 * Same list comparison, using the address-and-time params.
 */
fun List<GOrderDeliver>?.isChangeAddressAndTime(newList: List<GOrderDeliver>?): Boolean {
    val newListParam =
        this?.map { it.toDeliveryParams() } != newList?.map { it.toDeliveryParams() }
    return newListParam
}

/**
 * position must be a valid index in both previous and current, or the list access throws.
 */
fun GOrderHistory<List<GOrderDeliver>>.isChangeAddress(position: Int): Boolean {
    val deliverPrevious = this.previous[position]
    val deliverCurrent = this.current[position]
    // The customer address is hashed with the same helper used for pick addresses, and the two
    // hashes are compared.
    val previousHashCode = deliverPrevious.customer.hashCodePickAddress()
    val currentHashCode = deliverCurrent.customer.hashCodePickAddress()
    return previousHashCode != currentHashCode
}

/**
 * position must be valid in both lists, as in isChangeAddress; only the delivery time's hash is
 * compared.
 */
fun GOrderHistory<List<GOrderDeliver>>.isChangeTime(position: Int): Boolean {
    val deliverPrevious = this.previous[position]
    val deliverCurrent = this.current[position]
    val previousHashCode = deliverPrevious.deliverTime.hashCode()
    val currentHashCode = deliverCurrent.deliverTime.hashCode()
    return previousHashCode != currentHashCode
}

/**
 * Despite the variable names, the tags values themselves are compared with equals, not hash codes.
 */
fun GOrderHistory<PolicyModel>.isChangeTag(): Boolean {
    val previousHashCode = this.previous.tags
    val currentHashCode = this.current.tags
    return previousHashCode != currentHashCode
}

/**
 * True when the transport type or the pick-for-shop flag differs between the two snapshots.
 */
fun GOrderHistory<GServiceModel>.isChangeType(): Boolean {
    val previousHashCode = this.previous.transportType
    val currentHashCode = this.current.transportType
    val previousPickForShop = this.previous.isPickForShop()
    val currentPickForShop = this.current.isPickForShop()
    return previousHashCode != currentHashCode || previousPickForShop != currentPickForShop
}

fun GOrderHistory<GServiceModel>.isChangeWeight(): Boolean {
    return this.previous.vehicleWeight != this.current.vehicleWeight
}

fun GOrderHistory<GServiceModel>.isChangeTransportType(): Boolean {
    return this.previous.transportType != this.current.transportType
}

/**
 * Returns the product model of the delivery with the largest normal-option weight, not a sum; ties
 * keep the first such delivery, and an empty list yields a new default ProductServiceModel.
 */
fun List<GOrderDeliver>.getTotalWeight(): ProductServiceModel {
    return this.maxByOrNull {
        it.productModel.getValidTotalWeight(TransportOptionType.TYPE_NORMAL)
    }?.productModel ?: ProductServiceModel()
}

/**
 * Returns an error text rather than a Boolean: empty means valid, and either coordinate being 0.0
 * gives the pick-location error.
 */
fun GOrderPickup.isValid(): String {
    return if (pickAddress.pickLat == 0.0 || pickAddress.pickLng == 0.0)
        OrderError.ERROR_PICK_ADDRESS_LOCATION.description
    else ""
}

/**
 * Both phone and full name must be non-empty.
 */
fun GOrderDeliver.isValidFillCustomer(): Boolean {
    return !customer.customerTel.isNullOrEmpty() && !customer.customerFullName.isNullOrEmpty()
}

/**
 * A shift counts as chosen when the pick time has non-empty display text.
 */
fun GOrderPickup.isValidateShift(): Boolean {
    return !pickTime.text.isNullOrEmpty()
}

/**
 * Returns (key, blocked flag, message). The block list is checked first and the delay list second,
 * so when both match, the delay key and message replace the block ones while the flag stays true;
 * with no match the result is (null, false, null).
 */
fun DelayAddressResponse.isBlockDelayDeliveryFailure(gOrder: GOrderDeliver): Triple<AvailableKey?, Boolean, String?> {
    var availableKey: AvailableKey? = null
    var isBlockType = false
    var message: String? = null

    // The entry used is the first entry not of type pick whose id matches any level of the
    // customer address. A null addressId becomes "" and never matches.
    if (blockAddress?.addresses?.any { it?.type == "deliver" || it?.type == "none" } == true) {
        val addresses = blockAddress?.addresses?.firstOrNull {
            it?.type != "pick" &&
                gOrder.customer.isSameAddressId((it?.addressId ?: "").toString())
        }
        if (addresses != null) {
            availableKey = AvailableKey.BLOCK
            // Message order: receive-at-office wording first, then the shop-mode wording that
            // suggests saving a draft, then the default apology; the address name and the entry
            // message fill the %s slots, with null shown as empty.
            message = when {
                isReceiveAtOffice(gOrder) -> {
                    "Khu vực %s tạm thời không hỗ trợ giao hàng tận nơi, Shop vui lòng chọn bưu cục để khách nhận hàng"
                        .format(addresses.addressName.orEmpty())
                }

                SharedPrefGChat.isMoShop() -> {
                    "Tuyến giao %s đang tạm ngưng nhận đơn %s\nACME thật sự xin lỗi về sự bất tiện này.\nShop có thể lưu đơn nháp để đẩy đơn khi khu vực mở lại."
                        .format(addresses.addressName.orEmpty(), addresses.message.orEmpty())
                }

                else -> {
                    "Tuyến giao %s đang tạm ngưng nhận đơn %s\nACME thật sự xin lỗi về sự bất tiện này.\nMong Shop thông cảm và thử lại sau nhé."
                        .format(addresses.addressName.orEmpty(), addresses.message.orEmpty())
                }
            }

            isBlockType = true
        }
    }

    // Here the first entry whose id matches any customer address level is used, with no type
    // filter once the guard passes.
    if (delayAddress?.addresses?.any { it?.type == "deliver" || it?.type == "none" } == true) {
        val addresses = delayAddress?.addresses?.firstOrNull {
            gOrder.customer.isSameAddressId((it?.addressId ?: "").toString())
        }
        if (addresses != null) {
            availableKey = AvailableKey.DELAY
            // An empty or missing detailMessage falls back to a fixed overload notice.
            message = if (addresses.detailMessage.isNullOrEmpty()) {
                "Tuyến giao của đơn hàng hiện đang quá tải, nên thời gian giao hàng có thể chậm hơn so với dự kiến."
            } else {
                addresses.detailMessage
            }
            isBlockType = true
        }
    }

    return Triple(availableKey, isBlockType, message)
}

/**
 * Takes the first block entry of any type matching the customer address; true only when its
 * receiveAtOffice is exactly true, and false for a null or empty block list.
 */
fun DelayAddressResponse.isReceiveAtOffice(gOrder: GOrderDeliver): Boolean {
    val addresses = blockAddress?.addresses
    if (addresses.isNullOrEmpty()) return false
    val block = addresses.firstOrNull {
        gOrder.customer.isSameAddressId((it?.addressId ?: "").toString())
    }
    return block?.receiveAtOffice == true
}

/**
 * Copies each delivery work shift into a TimeModel, with the shift text as name; null entries
 * become TimeModels with null fields, and a missing list yields an empty result.
 */
fun DelayAddressResponse.getListDeliveryTime(): List<TimeModel> {
    val listData = ArrayList<TimeModel>()
    delayAddress?.deliverWorkShifts?.let {
        if (it.isNotEmpty()) {
            it.forEach {
                listData.add(
                    TimeModel(workShift = it?.workShift, date = it?.date, name = it?.text)
                )
            }
        }
    }
    return listData
}

/**
 * Matches the id against every address level, including the corner id as text; for example "123"
 * matches when the district id is "123". Null or empty ids never match.
 */
fun CustomerModel.isSameAddressId(addressId: String?): Boolean {
    if (addressId.isNullOrEmpty()) return false
    return addressId == customerProvinceId
            || addressId == customerDistrictId
            || addressId == customerWardId
            || addressId == customerSpecificId
            || addressId == customerStreetId
            || addressId == customerCornerId.toString()
}

/**
 * Pick-side version of the delivery check: same block-then-delay order, so a delay match replaces
 * the block key and message. Entries are chosen by matching the pick address only, and the block
 * case has a single shop-mode split in its wording.
 */
fun DelayAddressResponse.isBlockDelayPickFailure(gOrder: GOrderPickup): Triple<AvailableKey?, Boolean, String?> {
    var availableKey: AvailableKey? = null
    var isBlockType = false
    var message: String? = null

    if (blockAddress?.addresses?.any { it?.type == "pick" || it?.type == "none" } == true) {
        val addresses = blockAddress?.addresses?.firstOrNull {
            gOrder.pickAddress.isSameAddressId((it?.addressId ?: "").toString())
        }
        if (addresses != null) {
            availableKey = AvailableKey.BLOCK
            message = if (SharedPrefGChat.isMoShop()) {
                "Tuyến lấy %s đang tạm ngưng nhận đơn %s\nACME thật sự xin lỗi về sự bất tiện này.\nShop có thể lưu đơn nháp để đẩy đơn khi khu vực mở lại."
                    .format(addresses.addressName.orEmpty(), addresses.message.orEmpty())
            } else {
                "Tuyến lấy %s đang tạm ngưng nhận đơn %s\nACME thật sự xin lỗi về sự bất tiện này.\nMong Shop thông cảm và thử lại sau nhé."
                    .format(addresses.addressName.orEmpty(), addresses.message.orEmpty())
            }
            isBlockType = true
        }
    }

    if (delayAddress?.addresses?.any { it?.type == "pick" || it?.type == "none" } == true) {
        val addresses = delayAddress?.addresses?.firstOrNull {
            gOrder.pickAddress.isSameAddressId((it?.addressId ?: "").toString())
        }
        if (addresses != null) {
            availableKey = AvailableKey.DELAY
            // An empty or missing detailMessage falls back to a fixed pick-overload notice.
            message = if (addresses.detailMessage.isNullOrEmpty()) {
                "Tuyến lấy hàng của shop hiện đang quá tải, nên thời gian lấy hàng có thể chậm hơn so với dự kiến.\nACME thật sự xin lỗi vì sự bất tiện này!"
            } else {
                addresses.detailMessage
            }
            isBlockType = true
        }
    }

    return Triple(availableKey, isBlockType, message)
}

/**
 * True only when a block entry matching the pick address has pickMethod equal to "cod". The cast
 * throws when pickMethod is null or not a String, and the catch turns that into false.
 */
fun DelayAddressResponse.isShowPopupSelectPickOffice(gOrder: GOrderPickup): Boolean {
    try {
        if (blockAddress?.addresses?.any { it?.type == "pick" || it?.type == "none" } == true) {
            val addresses = blockAddress?.addresses?.firstOrNull {
                gOrder.pickAddress.isSameAddressId((it?.addressId ?: "").toString())
            }
            return addresses != null && "cod" == addresses.pickMethod as String
        }
        return false
    } catch (e: Exception) {
        return false
    }
}

/**
 * Same conversion as the delivery list, using the pick work shifts.
 */
fun DelayAddressResponse.getListPickTime(): List<TimeModel> {
    val listData = ArrayList<TimeModel>()
    delayAddress?.pickWorkShifts?.let {
        if (it.isNotEmpty()) {
            it.forEach {
                listData.add(
                    TimeModel(workShift = it?.workShift, date = it?.date, name = it?.text)
                )
            }
        }
    }
    return listData
}

/**
 * Matches against the pick address levels; unlike the customer version, there is no corner id
 * here.
 */
fun PickAddressModel.isSameAddressId(addressId: String?): Boolean {
    if (addressId.isNullOrEmpty()) return false
    return addressId == provinceId
            || addressId == districtId
            || addressId == wardId
            || addressId == hamletId
            || addressId == streetId
}

/**
 * For the three BBS types with products, each dimension is summed across products; for example
 * 10x20x5 and 30x10x5 give " 40 x 30 x 10 ". Otherwise the stored size model is used, or an empty
 * string when there is none.
 */
fun GOrderDeliver.getSizeText(): String {
    if (this.type == TransportType.BBS
        || this.type == TransportType.BBS_GHEP_CHUYEN
        || this.type == TransportType.BBS_NGUYEN_CHUYEN
    ) {
        if (!productModel.products.isNullOrEmpty()) {
            var sizeLength = 0
            var sizeWidth = 0
            var sizeHeight = 0
            productModel.products?.forEach {
                // convertToInt is applied to each dimension string before adding.
                sizeLength += it.length.convertToInt()
                sizeWidth += it.width.convertToInt()
                sizeHeight += it.height.convertToInt()
            }
            return " $sizeLength x $sizeWidth x $sizeHeight "
        }
    }
    return productModel.sizeModel?.let { sizeModel ->
        " ${sizeModel.length} x ${sizeModel.width} x ${sizeModel.height} "
    } ?: ""
}

/**
 * The BBS types are checked before the option helpers, so they always get the BBS limit. XFast
 * options get the XFast limit and normal options get the express limit; null and all other types
 * use the normal limit, with a flag for OPM.
 */
fun TransportType?.getMaxPickMoney(context: Context): Long {
    return if (this == TransportType.BBS
        || this == TransportType.BBS_GHEP_CHUYEN
        || this == TransportType.BBS_NGUYEN_CHUYEN
    ) {
        UtilsCreateOrder.getMaxPickMoneyBBS(context)
    } else {
        when {
            this != null && isOptionXFast() -> {
                UtilsCreateOrder.getMaxPickMoneyXfast(context)
            }

            this != null && isOptionNormal() -> {
                UtilsCreateOrder.getMaxPickMoneyExpress(context)
            }

            else -> {
                UtilsCreateOrder.getMaxMoneyNormal(this == TransportType.OPM)
            }
        }
    }
}

/**
 * Same branch order as getMaxPickMoney, for the total money limit; the BBS call passes null for
 * its two extra arguments.
 */
fun TransportType?.getMaxMoney(context: Context): Long {
    return if (this == TransportType.BBS
        || this == TransportType.BBS_GHEP_CHUYEN
        || this == TransportType.BBS_NGUYEN_CHUYEN
    ) {
        UtilsCreateOrder.getMaxMoneyBBS(context, null, null)
    } else {
        when {
            this != null && isOptionXFast() -> {
                UtilsCreateOrder.getMaxMoneyXfast(context)
            }

            this != null && isOptionNormal() -> {
                UtilsCreateOrder.getMaxMoneyExpress(context)
            }

            else -> {
                UtilsCreateOrder.getMaxMoneyNormal(this == TransportType.OPM)
            }
        }
    }
}

/**
 * Groups the three BBS types and the three XFAST types under two titles; null and every other type
 * show as Express.
 */
fun TransportType?.getTitle(): String {
    return when (this) {
        TransportType.BBS, TransportType.BBS_GHEP_CHUYEN, TransportType.BBS_NGUYEN_CHUYEN -> "BBS"
        TransportType.XFAST_NOW, TransportType.XFAST_NOI_DIEM, TransportType.XFAST_6H -> "XFAST"
        else -> "Express"
    }
}

/**
 * Kiểm tra xem có cần cập nhật lại giờ lấy hàng hay không.
 * So sánh trọng lượng gốc trước đó và trọng lượng gốc hiện tại của sản phẩm,
 * nếu có sự thay đổi từ ≥10 sang <10 hoặc ngược lại thì cần cập nhật lại giờ lấy hàng.
 * @return `true` nếu cần cập nhật thời gian lấy hàng, ngược lại là `false`.
 */
fun ProductServiceModel.isNeedUpdatePickTime(currentProduct: ProductServiceModel): Boolean {
    // Example: 8 to 12 and 9.9 to 10 return true because 10 itself counts as heavy; 12 to 15 and 3
    // to 9 return false.
    val previousWeight = originalWeight.toDoubleDefault()
    val currentWeight = currentProduct.originalWeight.toDoubleDefault()

    return previousWeight < 10 && currentWeight >= 10 ||
            previousWeight >= 10 && currentWeight < 10
}

/**
 * Splits note text by line. Lines equal to a default or shop note's text become selected entries,
 * an unmatched first line is kept as free text, and other unmatched lines are dropped. For example
 * "A\nB" where B is a shop note gives ("A", [B selected]); a null receiver gives ("", []).
 */
fun String?.getListNote(context: Context): Pair<String, List<PopupNoteModel>> {
    val listNote = this?.split("\n") ?: arrayListOf()
    var firstNote = ""
    if (listNote.isNotEmpty()) {
        val listNoteSelected = ArrayList<PopupNoteModel>()
        val listNoteDefault = KeyConstant.noteListDataPopup()
        // Shop notes are appended after the defaults, so when both share a text, the default
        // entry's id is the one used.
        SharedPrefOrder.getAllShopNotes(context).forEach {
            listNoteDefault.add(PopupNoteModel(it.id, it.content))
        }

        listNote.forEachIndexed { index, note ->
            val noteItem = listNoteDefault.find { it.dest == note }
            if (noteItem != null) {
                listNoteSelected.add(PopupNoteModel(id = noteItem.id, dest = note, isSelect = true))
            } else if (index == 0) {
                firstNote = note
            }
        }
        return Pair(firstNote, listNoteSelected)
    }
    return Pair("", arrayListOf())
}

/**
 * For each shop note, a default entry with the same text is reused; otherwise the shop note is
 * added only if its order_type is -1 or equals isFreeShip. Defaults matched by no shop note are
 * left out.
 */
fun getListNoteDefault(context: Context, isFreeShip: Int): List<PopupNoteModel> {
    val listNote = KeyConstant.noteListDataPopup()
    val listAllNote = ArrayList<PopupNoteModel>()

    if (SharedPrefOrder.getAllShopNotes(context).isNotEmpty()) {
        SharedPrefOrder.getAllShopNotes(context).forEach { noteShop ->
            val noteDefault = listNote.find { it.dest == noteShop.content }
            when {
                noteDefault != null -> {
                    listAllNote.add(noteDefault)
                }

                noteShop.order_type == -1 || noteShop.order_type == isFreeShip -> {
                    listAllNote.add(PopupNoteModel(id = noteShop.id, dest = noteShop.content))
                }
            }
        }
    }
    // distinctBy keeps the first entry for each text, and every kept entry is marked selected in
    // place, including the reused default objects.
    return listAllNote.distinctBy { it.dest }.map {
        it.isSelect = true
        it
    }.toMutableList()
}

/**
 * Copies the delivery's money, customer address, note, policy and image fields into a new draft;
 * the policy supplies tags, the not-delivered fee and the high-value images.
 */
fun GOrderDeliver.toPackageDraftModel(
    pickAddressId: String,
    policyModel: PolicyModel,
): PackageDraftModel {
    return PackageDraftModel().apply {
        order = this@toPackageDraftModel.order
        pickMoney = orderShipMoney.pickMoney
        isPickMoney = orderShipMoney.isPickMoney
        value = this@toPackageDraftModel.packageValue
        shipMoney = orderShipMoney.onlyShipFee
        this.pickAddressId = pickAddressId
        isFreeship = orderShipMoney.isFreeShip
        weight = this@toPackageDraftModel.productModel.originalWeight.convertToDouble()
        customerName = this@toPackageDraftModel.customer.customerFullName.orEmpty()
        customerTel = this@toPackageDraftModel.customer.customerTel.orEmpty()
        customerProvince = this@toPackageDraftModel.customer.customerProvinceName.orEmpty()
        customerProvinceId = this@toPackageDraftModel.customer.customerProvinceId.toStringAddressId()
        customerDistrict = this@toPackageDraftModel.customer.customerDistrictName.orEmpty()
        customerDistrictId = this@toPackageDraftModel.customer.customerDistrictId.toStringAddressId()
        customerWard = this@toPackageDraftModel.customer.customerWardName.orEmpty()
        customerWardId = this@toPackageDraftModel.customer.customerWardId.toStringAddressId()
        customerStreet = this@toPackageDraftModel.customer.customerStreetName
        customerStreetId = this@toPackageDraftModel.customer.customerStreetId.toStringAddressId()
        customerFirstAddress = this@toPackageDraftModel.customer.customerFirstAddress
        customerCornerId = this@toPackageDraftModel.customer.customerCornerId
        customerCornerName = this@toPackageDraftModel.customer.customerCornerAddress
        message = this@toPackageDraftModel.note
        customerHamlet = this@toPackageDraftModel.customer.customerSpecificName
        customerHamletId = this@toPackageDraftModel.customer.customerSpecificId
        noteMapIds = this@toPackageDraftModel.noteMapIds
        customerLat = this@toPackageDraftModel.customer.customerCornerLat
        customerLng = this@toPackageDraftModel.customer.customerCornerLng
        customerCornerId = this@toPackageDraftModel.customer.customerCornerId
        // Empty or "0" dimensions are set to "1" on the delivery's own product objects, and that
        // same list is then assigned to the draft.
        this@toPackageDraftModel.productModel.products?.forEach {
            if (it.length.isEmpty() || it.length == "0") it.length = "1"
            if (it.width.isEmpty() || it.width == "0") it.width = "1"
            if (it.height.isEmpty() || it.height == "0") it.height = "1"
        }
        products = this@toPackageDraftModel.productModel.products
        this.clientId = this@toPackageDraftModel.clientId
        tags = policyModel.tags
        notDeliveredFee = policyModel.notDeliverFee
        // A null high-value image list becomes an empty list.
        listImageHightValue = policyModel.imageHighValues ?: arrayListOf()
        listImageOrder = this@toPackageDraftModel.listUri.map { it.image }.toMutableList()
    }
}

/**
 * Kiểm tra xem `transportType` có hỗ trợ loại XFAST của dịch vụ hiện tại hay không.
 *
 * - Nếu dịch vụ là XFAST 6H thì chỉ hỗ trợ khi `transportType` cũng hỗ trợ XFAST 6H.
 * - Nếu dịch vụ là XFAST NOW thì chỉ hỗ trợ khi `transportType` cũng hỗ trợ XFAST NOW.
 * - Trong các trường hợp khác, hàm trả về `true`.
 */
fun GServiceModel.isSupportXfast(transportType: TransportModel): Boolean {
    // If a service reports both XFAST kinds, the 6H rule applies because it is checked first.
    return when {
        isXfast6h() -> transportType.isXfast6h()
        isXfastNow() -> transportType.isXfastNow()
        else -> true
    }
}

/**
 * Needs a valid pick address and a full address for this one delivery.
 */
fun isValidCheckShiftX(pickAddress: PickAddressModel, delivery: GOrderDeliver): Boolean {
    return pickAddress.isValidPickAddress() && delivery.customer.isValidFullAddress()
}

/**
 * Every delivery must pass the no-argument isValidAddress; an empty delivery list passes because
 * all() on an empty list is true.
 */
fun isValidForRouting(pickup: GOrderPickup, listDelivery: List<GOrderDeliver>):Boolean =
    pickup.pickAddress.isValidPickAddress() && listDelivery.all { it.customer.isValidAddress() }
