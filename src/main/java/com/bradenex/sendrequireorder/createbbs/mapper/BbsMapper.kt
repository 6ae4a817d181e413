/*
 * Converts between server DTOs, domain entities and request payloads for a session-based
 * pickup-and-delivery booking flow. Server responses (pickup times, sessions, packages, routing,
 * fee results) are mapped into models with nulls replaced by zeros, empty strings or empty lists.
 * Pickup, delivery list, service and policy data are assembled into create, edit and
 * scheduled-session requests and into a fee request. Routing, fee and order-number results are
 * merged back into a mutable list of OrderDelivery by matching each delivery's uId, as a string,
 * against the id carried by the result. Those merge helpers replace list elements in place with
 * copies and return the same list.
 */
package com.bradenex.sendrequireorder.createbbs.mapper

import com.bradenex.configservice.util.isTagSessionNC
import com.bradenex.orderprocess.fragment.newdetailorder.dto.CodLocation
import com.bradenex.orderprocess.neworderv3.model.TagOrder
import com.bradenex.orderprocess.utils.roundNumber
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsExtFeeItemDto
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsFeePackageItemDto
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsFeeServiceDto
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsRoutingDto
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.data.PackagesItemDto
import com.bradenex.sendrequireorder.createbbs.bbs.data.RoutesItemDto
import com.bradenex.sendrequireorder.createbbs.bbs.data.ScriptTime
import com.bradenex.sendrequireorder.createbbs.bbs.data.request.BbsFeeRequest
import com.bradenex.sendrequireorder.createbbs.bbs.data.request.DeliveryParams
import com.bradenex.sendrequireorder.createbbs.bbs.data.request.PickAddress
import com.bradenex.sendrequireorder.createbbs.bbs.data.request.PkgDataItem
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsExtFeeItem
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsFeePackageItem
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsFeeService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsTimeParams
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DeliveryAddressAndTime
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.PackagesRoute
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.model.CreateScriptSessionRaw
import com.bradenex.sendrequireorder.createbbs.model.CreateSessionRaw
import com.bradenex.sendrequireorder.createbbs.model.PackageDraftModel
import com.bradenex.sendrequireorder.createbbs.model.PackageRaw
import com.bradenex.sendrequireorder.createbbs.model.Packages
import com.bradenex.sendrequireorder.createbbs.model.PickUpItem
import com.bradenex.sendrequireorder.createbbs.model.PickupBbs
import com.bradenex.sendrequireorder.createbbs.model.ProductsItem
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.model.TimeItem
import com.bradenex.sendrequireorder.createbbs.model.TypeBBS
import com.bradenex.sendrequireorder.createbbs.remote.PackagesItem
import com.bradenex.sendrequireorder.createbbs.remote.PickUpItemDto
import com.bradenex.sendrequireorder.createbbs.remote.PickupBbsDto
import com.bradenex.sendrequireorder.createbbs.remote.ProductSession
import com.bradenex.sendrequireorder.createbbs.remote.SessionBBSDTO
import com.bradenex.sendrequireorder.createbbs.remote.TimeItemDto
import com.bradenex.sendrequireorder.gorder.domain.GTotalFee
import com.bradenex.sendrequireorder.gpackage.data.model.NoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.getWeightBBS
import com.bradenex.sendrequireorder.gpackage.data.model.time.ChildTime
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.utils.toDoubleDefault
import com.bradenex.sendrequireorder.utils.toIntDefault
import com.bradenex.sendrequireorder.utils.toStringAddressId
import com.bradenex.utils.DateTimeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A null receiver still yields a TimeItem, with every field null.
 */
fun TimeItemDto?.toTimeItem() = TimeItem(this?.id, this?.text, this?.isCodConfig)

/**
 * With a null receiver every field, including the time list, is null; with a non-null receiver
 * each time entry is mapped one to one.
 */
fun PickUpItemDto?.toPickUpItem() = PickUpItem(
    date = this?.date,
    workShift = this?.workShift,
    name = this?.name,
    time = this?.time?.map { it.toTimeItem() },
    type = this?.type
)

/**
 * A null receiver or a null pickUp list gives a PickupBbs whose list is null rather than empty.
 */
fun PickupBbsDto?.toPickupBbs() = PickupBbs(this?.pickUp?.map { it.toPickUpItem() }, this?.isDelayedTime)

/**
 * Builds a PackageDraftModel from a session package, defaulting missing numbers to 0 and missing
 * text or lists to empty; the address id fields go through toStringAddressId instead.
 */
fun PackagesItem.toModel() = PackageDraftModel().apply {
    pkgSessionId = this@toModel.pkgSessionId.orEmpty()
    order = this@toModel.order ?: 0L
    id = this@toModel.id
    pickMoney = this@toModel.pickMoney ?: 0L
    value = this@toModel.value ?: 0L
    shipMoney = this@toModel.shipMoney ?: 0L
    packageStatusId = this@toModel.packageStatusId.orEmpty()
    pickAddressId = this@toModel.pickAddressId.orEmpty()
    isFreeship = this@toModel.isFreeship ?: 0
    weight = this@toModel.weight ?: 0.0
    customerName = this@toModel.customerName.orEmpty()
    customerTel = this@toModel.customerTel.orEmpty()
    customerProvince = this@toModel.customerProvince.orEmpty()
    customerProvinceId = this@toModel.customerProvinceId.toStringAddressId()
    customerDistrict = this@toModel.customerDistrict.orEmpty()
    customerDistrictId = this@toModel.customerDistrictId.toStringAddressId()
    customerWard = this@toModel.customerWard.orEmpty()
    customerWardId = this@toModel.customerWardId.toStringAddressId()
    customerStreet = this@toModel.customerStreet
    customerStreetId = this@toModel.customerStreetId.toStringAddressId()
    customerHamlet = this@toModel.customerHamlet
    customerHamletId = this@toModel.customerHamletId.toStringAddressId()
    customerFirstAddress = this@toModel.customerFirstAddress
    message = this@toModel.message.orEmpty()
    tags = this@toModel.tags ?: arrayListOf()
    dateToDelayDeliver = this@toModel.date_to_delay_deliver
    deliverTimeSlotText = this@toModel.deliver_time_slot_text.orEmpty()
    notDeliveredFee = this@toModel.notDeliveredFee.orEmpty()
    listImageHightValue = this@toModel.listImageHightValue ?: arrayListOf()
    bbsSessionPkgType = this@toModel.bbsSessionPkgType ?: 0
    customerLat = if (this@toModel.customerLat.isNullOrEmpty()) 0.0 else this@toModel.customerLat.toDouble()
    customerLng = if (this@toModel.customerLng.isNullOrEmpty()) 0.0 else this@toModel.customerLng.toDouble()
    customerCornerId = this@toModel.customerCornerId
    products = convertProduct(this@toModel.products)
    clientId = this@toModel.clientId
}

/**
 * A null input list gives an empty list. Each entry, even a null one, yields one ProductModel, so
 * the output size equals the input size.
 */
fun convertProduct(data: List<ProductSession?>?): ArrayList<ProductModel> {
    val list = arrayListOf<ProductModel>();
    data?.let {
        data.forEach {
            val sampleObject = ProductModel()
            sampleObject.productId = it?.productId
            sampleObject.productName = it?.name
            sampleObject.weight = it?.weight ?: 0.0
            // A missing quantity counts as 1, not 0, so weight-times-quantity sums still include
            // the product.
            sampleObject.quantity = it?.quantity ?: 1
            // These fields are stored as text through toString on a nullable value, so a missing
            // value becomes the text "null".
            sampleObject.price = it?.itemMoney.toString()
            sampleObject.images = it?.image?.toMutableList() ?: arrayListOf()
            sampleObject.height = it?.height.toString()
            sampleObject.width = it?.width.toString()
            sampleObject.length = it?.length.toString()

            list.add(sampleObject)
        }
    }

    return list
}

/**
 * Maps a session response into SessionBBSResponse, defaulting missing numbers to 0 or 0.0, text to
 * "", lists to empty and isDaily to false.
 */
fun SessionBBSDTO.toModel() = SessionBBSResponse().apply {
    sessionId = this@toModel.sessionId ?: 0
    alias = this@toModel.alias ?: ""
    bbsType = this@toModel.bbsType ?: 0
    sessionWeight = this@toModel.sessionWeight ?: 0.0
    dateToDelayPick = this@toModel.dateToDelayPick ?: ""
    pickTimeSlotText = this@toModel.pick_time_slot_text ?: ""
    pickWorkShift = this@toModel.pickWorkShift ?: 0
    pickHamletId = this@toModel.pickHamletId ?: 0
    pickCodId = this@toModel.pickCodId ?: ""
    pickCodFullname = this@toModel.pickCodFullname ?: ""
    pickCodTel = this@toModel.pickCodTel ?: ""
    pickCodAvatar = this@toModel.pickCodAvatar ?: ""
    totalSessionPackages = this@toModel.totalSessionPackages ?: 0
    totalDraftPackages = this@toModel.totalDraftPackages ?: 0
    totalEcomPackages = this@toModel.totalEcomPackages ?: 0
    pickTimeFrom = this@toModel.pickTimeFrom ?: ""
    pickTimeTo = this@toModel.pickTimeTo ?: ""
    pickAddressId = this@toModel.pickAddressId ?: 0
    pickTimeSlot = this@toModel.pickTimeSlot ?: 0
    pickProvinceId = this@toModel.pickProvinceId ?: 0
    pickTel = this@toModel.pickTel ?: ""
    pickName = this@toModel.pickName ?: ""
    pickDistrictId = this@toModel.pickDistrictId ?: 0
    pickWardId = this@toModel.pickWardId ?: 0
    pickAddress = this@toModel.pickAddress ?: ""
    serviceCharge = this@toModel.serviceCharge ?: 0
    pickDate = this@toModel.pickDate ?: ""
    pickCodUserId = this@toModel.pick_cod_user_id ?: ""
    pickLat = if (this@toModel.pick_lat.isNullOrEmpty()) 0.0 else this@toModel.pick_lat.toDouble()
    pickLng = if (this@toModel.pick_lng.isNullOrEmpty()) 0.0 else this@toModel.pick_lng.toDouble()
    // Null package entries are dropped, so packages can hold fewer items than the response.
    packages = this@toModel.packages?.mapNotNull { it?.toModel() }?.toMutableList() ?: arrayListOf()
    // Must follow the packages assignment because it reads the list just built; for example, two
    // packages with shipMoney 15000 and 20000 give 35000.
    totalFeeService = packages.map { it.shipMoney }.sum()
    id = this@toModel.id ?: ""
    scenarioType = this@toModel.scenarioType ?: 0
    sessionTags = this@toModel.sessionTags ?: arrayListOf()
    highValueUrl = this@toModel.highValueUrl ?: arrayListOf()
    days = this@toModel.days ?: arrayListOf()
    dayOfWeeks = this@toModel.dayOfWeeks ?: arrayListOf()
    isDaily = this@toModel.isDaily ?: false
}

/**
 * Builds the create or edit session request. isEdit holds when a session with a non-zero sessionId
 * is passed. Deliveries are reordered to follow the route's package order. Deleted order numbers
 * become "delete" entries placed first. Each delivery then becomes an "update" entry if it already
 * has an order number while editing, or a "create" entry otherwise.
 */
fun toCreateSessionRaw(
    bbsPickup: BbsPickup,
    listDelivery: List<OrderDelivery>,
    bbsService: BbsService,
    routesItem: RoutesItem,
    policyModel: PolicyModel,
    isDraft: Boolean,
    session: SessionBBSResponse? = null,
    listOrderDeleted: List<String>? = null,
    noteModel: NoteModel? =null
): CreateSessionRaw {

    val tmp = CreateSessionRaw()
    val pickAddress = bbsPickup.pickAddress
    // Only TypeBBS.BBS_NGUYEN_TUYEN maps to "bbs_nguyen_chuyen"; every other service type is sent
    // as "bbs_ghep_chuyen".
    tmp.bbsType = if (bbsService.type == TypeBBS.BBS_NGUYEN_TUYEN.id) "bbs_nguyen_chuyen" else "bbs_ghep_chuyen"

    // That same type sends the vehicle weight; other types send the service weight truncated to
    // Int, which stays null when weight is null.
    tmp.sessionWeight =
        if (bbsService.type == TypeBBS.BBS_NGUYEN_TUYEN.id) bbsService.vehicleWeight else bbsService.weight?.toInt()
    // Route key and cod ids are only sent for this type; for other types they remain unset on the
    // request.
    if (bbsService.type == TypeBBS.BBS_NGUYEN_TUYEN.id) {
        tmp.keyId = routesItem.keyId
        tmp.codId = routesItem.codId
    }
    // Only tags that pass isTagSessionNC go on the session itself; the per-package tags below use
    // the full policy tag list.
    tmp.sessionTags = policyModel.tags.filter { it.isTagSessionNC() }
    // A session whose sessionId is 0 counts as new, so no sessionId is sent and no delete or
    // update entries are produced.
    val isEdit = session != null && session.sessionId != 0
    if (isEdit) {
        tmp.sessionId = session?.sessionId?.toString()
    } else {
        tmp.createType = if (!isDraft) "shop-create-order" else "cskh-create-order"
    }
    tmp.createType = if (isDraft) "cskh-create-order" else "shop-create-order"

    // Without a pick address, none of the pick location fields are set.
    if (pickAddress != null) {
        tmp.pickAddressId = pickAddress.pickAddressId.toInt()
        tmp.pickDistrictId = pickAddress.districtId
        tmp.pickProvinceId = pickAddress.provinceId
        // Ward and street ids are sent only when present and not "0", so "0" and empty both mean
        // no ward or street.
        if (!pickAddress.wardId.isNullOrEmpty() && pickAddress.wardId != "0") {
            tmp.pickWardId = pickAddress.wardId.toStringAddressId()
        }
        if (!pickAddress.streetId.isNullOrEmpty() && pickAddress.streetId != "0") {
            tmp.pickStreetId = pickAddress.streetId.toStringAddressId()
        }
        tmp.pickHamletId = pickAddress.hamletId

        tmp.pickAddress = pickAddress.firstAddress
        tmp.pickTel = pickAddress.pickTel
        tmp.pickName = pickAddress.pickName
        tmp.pickLat = pickAddress.pickLat
        tmp.pickLng = pickAddress.pickLng
    }

    // Date, shift and slot come from the selected pickup time, while the time range below comes
    // from the route.
    val bbsTimeModel = bbsPickup.bbsTimeModel
    if (bbsTimeModel != null) {
        tmp.pickDate = bbsTimeModel.date
        tmp.pickWorkShift = bbsTimeModel.workShift
        tmp.pickTimeSlot = bbsTimeModel.timeSlot?.toString()
    }

    // The route uses "h" as the hour separator; for example "08h30" is sent as "08:30".
    tmp.pickTimeFrom = routesItem.from?.replace("h", ":")
    tmp.pickTimeTo = routesItem.to?.replace("h", ":")
    // Map phần tử -> thứ tự trong routesItem
    val order = routesItem.packages
        .mapIndexed { index, pkg -> pkg.pkgId to index }
        .toMap()
    // Maps each route package id to its position; a delivery whose uId is not in the route sorts
    // after all others with Int.MAX_VALUE. sortedWith is stable, so such deliveries keep their
    // input order. For example, route [B, A] and deliveries [A, C, B] give [B, A, C].
    val customComparator = compareBy<OrderDelivery> { order[it.uId.toString()] ?: Int.MAX_VALUE }

    val listDeliverySorted = listDelivery.sortedWith(customComparator)
    val packages = arrayListOf<Packages>()
    // Delete entries carry only the order number and action, and go before all create and update
    // entries.
    if (isEdit && listOrderDeleted != null) {
        listOrderDeleted.forEach {
            val pac = Packages()
            pac.orderNumber = it
            pac.action = "delete"
            packages.add(pac)
        }
    }
    // position is the index in the sorted delivery list, so it starts at 0 no matter how many
    // delete entries come before.
    listDeliverySorted.forEachIndexed { index, bbsDelivery ->
        val pac = Packages()
        // An edited delivery with order 0 has never been saved on the server, so it is sent as
        // "create" and keyed by its uId in pkgSessionId.
        if (isEdit && bbsDelivery.order != 0L) {
            pac.orderNumber = bbsDelivery.order.toString()
            pac.action = "update"
        } else {
            pac.action = "create"
            pac.pkgSessionId = bbsDelivery.uId.toString()

        }
        val customerDelivery = bbsDelivery.customer
        pac.shipMoney = bbsDelivery.orderFeeShip.shipMoney
        pac.position = index
        pac.tel = customerDelivery.customerTel
        pac.name = customerDelivery.customerFullName
        pac.address = customerDelivery.customerFirstAddress
        pac.customerProvinceId = customerDelivery.customerProvinceId.toStringAddressId()
        pac.customerDistrictId = customerDelivery.customerDistrictId.toStringAddressId()
        pac.customerHamletId = customerDelivery.customerSpecificId.toStringAddressId()
        pac.customerLat = customerDelivery.customerCornerLat?.toString()
        pac.customerLng = customerDelivery.customerCornerLng?.toString()
        // The not-delivered fee is sent only when the policy carries the KHONG_GIAO_DUOC_THU_PHI
        // tag.
        if (policyModel.tags.contains(TagOrder.KHONG_GIAO_DUOC_THU_PHI.id)) {
            pac.notDeliveredFee = policyModel.notDeliverFee
        }

        // Sums getWeightBBS times quantity per product; for example, 0.5 × 2 plus 1.0 × 1 gives
        // 2.0. With no product list the weight is 0.0.
        pac.totalWeight =
            bbsDelivery.productModel.products?.sumOf { it.getWeightBBS() * it.quantity }
                ?: 0.0
        if (!customerDelivery.customerWardId.isNullOrEmpty() && customerDelivery.customerWardId != "0") {
            pac.customerWardId = customerDelivery.customerWardId.toStringAddressId()
        }
        if (!customerDelivery.customerStreetId.isNullOrEmpty() && customerDelivery.customerStreetId != "0") {
            pac.customerStreetId = customerDelivery.customerStreetId.toStringAddressId()
        }
        pac.tags = policyModel.tags
        // The package is added before its remaining fields are set; later assignments still show
        // because the list holds the same object.
        packages.add(pac)

        pac.isFreeship = bbsDelivery.orderFeeShip.isFreeShip.toString()
        // Pick money is sent only when isPickMoney is 1; for example, isPickMoney 0 with pickMoney
        // 50000 sends null.
        pac.pickMoney = if (bbsDelivery.orderFeeShip.isPickMoney == 1) {
            bbsDelivery.orderFeeShip.pickMoney.toInt()
        } else {
            null
        }
        pac.value = bbsDelivery.packageValue
        bbsDelivery.clientId?.let {
            pac.clientId =it
        }
        val lstProducts = arrayListOf<ProductsItem>()
        bbsDelivery.productModel.products?.forEach {
            val productsItem = ProductsItem(
                quantity = it.quantity,
                productName = it.productName,
                productId = it.productId,
                weight = it.weight,
                height = it.height.toIntDefault(),
                length = it.length.toIntDefault(),
                width = it.width.toIntDefault()
            )
            lstProducts.add(productsItem)
        }
        pac.products = lstProducts
        // The same note, when given, is copied onto every package.
        noteModel?.let {
            pac.note =it.note
        }
    }
    tmp.packages = packages
    return tmp
}

/**
 * Builds a recurring (scenario) session request from the same inputs plus a ScriptTime schedule.
 * Unlike toCreateSessionRaw it has no edit or delete path and does not reorder deliveries. It also
 * sends province, district, ward, street and hamlet names alongside integer ids.
 */
fun toCreateScriptSessionRaw(
    bbsPickup: BbsPickup,
    listDelivery: List<OrderDelivery>,
    bbsService: BbsService,
    policyModel: PolicyModel,
    scriptTime: ScriptTime,
): CreateScriptSessionRaw {

    val tmp = CreateScriptSessionRaw()
    val pickAddress = bbsPickup.pickAddress
    // The scenario type is always 2 for requests built here.
    tmp.scenarioType = 2

    tmp.sessionWeight = bbsService.vehicleWeight
    tmp.sessionTags = policyModel.tags.filter { it.isTagSessionNC() }

    tmp.timeRange = scriptTime.timeRange
    tmp.isDaily = scriptTime.isDaily
    tmp.days = scriptTime.days
    tmp.dayOfWeeks = scriptTime.dayOfWeeks

    // Only the pick address id is sent; other pick location fields are not set here.
    if (pickAddress != null) {
        tmp.pickAddressId = pickAddress.pickAddressId.toInt()
    }

    val packages = arrayListOf<PackageRaw>()

    listDelivery.forEach { bbsDelivery ->
        val pac = PackageRaw()
        val customerDelivery = bbsDelivery.customer
        pac.customerTel = customerDelivery.customerTel
        pac.customerFullname = customerDelivery.customerFullName
        pac.customerAddress = customerDelivery.customerFirstAddress
        pac.customerProvinceId = customerDelivery.customerProvinceId.toIntDefault()
        pac.customerProvince = customerDelivery.customerProvinceName
        pac.customerDistrictId = customerDelivery.customerDistrictId.toIntDefault()
        pac.customerDistrict = customerDelivery.customerDistrictName
        pac.customerHamletId = customerDelivery.customerSpecificId.toIntDefault()
        pac.customerHamlet = customerDelivery.customerSpecificName
        pac.customerCornerLat = customerDelivery.customerCornerLat
        pac.customerCornerLng = customerDelivery.customerCornerLng
        // The fee condition matches the one in toCreateSessionRaw: only with the
        // KHONG_GIAO_DUOC_THU_PHI tag.
        if (policyModel.tags.contains(TagOrder.KHONG_GIAO_DUOC_THU_PHI.id)) {
            pac.notDeliveredFee = policyModel.notDeliverFee
        }
        if (!customerDelivery.customerWardId.isNullOrEmpty() && customerDelivery.customerWardId != "0") {
            pac.customerWardId = customerDelivery.customerWardId.toIntDefault()
            pac.customerWard = customerDelivery.customerWardName
        }
        if (!customerDelivery.customerStreetId.isNullOrEmpty() && customerDelivery.customerStreetId != "0") {
            pac.customerStreetId = customerDelivery.customerStreetId.toIntDefault()
            pac.street = customerDelivery.customerStreetName
        }
        // Package tags are the complement of the session tags set above, so each tag lands on
        // exactly one level.
        pac.tags = policyModel.tags.filter { !it.isTagSessionNC() }
        pac.transport = "road"
        pac.pickOption = "cod"

        packages.add(pac)

        pac.isFreeship = bbsDelivery.orderFeeShip.isFreeShip.toString()
        // Unlike toCreateSessionRaw, pick money is sent whatever isPickMoney holds.
        pac.pickMoney = bbsDelivery.orderFeeShip.pickMoney
        pac.value = bbsDelivery.packageValue
        pac.totalWeight =
            bbsDelivery.productModel.products?.sumOf { it.getWeightBBS() * it.quantity }
                ?: 0.0
        val lstProducts = arrayListOf<ProductsItem>()
        bbsDelivery.productModel.products?.forEach {
            val productsItem = ProductsItem(
                quantity = it.quantity,
                name = it.productName,
                productId = it.productId,
                weight = it.weight,
                height = it.height.toIntDefault(),
                length = it.length.toIntDefault(),
                width = it.width.toIntDefault(),
                images = it.images
            )
            lstProducts.add(productsItem)
        }
        pac.products = lstProducts
    }
    tmp.packages = packages
    return tmp
}

/**
 * Missing coordinates become 0.0 and missing texts become ""; deliveryTimeSlot is copied as is.
 */
fun PackagesItemDto.toModel() = PackagesRoute().apply {
    customerLat = this@toModel.customerLat ?: 0.0
    customerLong = this@toModel.customerLong ?: 0.0
    pkgId = this@toModel.pkgId ?: ""
    deliveryTime = this@toModel.deliveryTime ?: ""
    deliveryDate = this@toModel.deliveryDate ?: ""
    deliveryRangeTime = this@toModel.deliveryRangeTime ?: ""
    deliveryTimeSlot = this@toModel.deliveryTimeSlot
}

/**
 * Maps a route, defaulting missing text to "", numbers to 0 or 0.0 and packages to an empty list;
 * from and to stay nullable, so toCreateSessionRaw may send null time bounds.
 */
fun RoutesItemDto.toModel() = RoutesItem().apply {
    ssId = this@toModel.ssId ?: ""
    fullName = this@toModel.fullName ?: ""
    codId = this@toModel.codId ?: ""
    keyId = this@toModel.keyId ?: ""
    pickTime = this@toModel.pickTime ?: ""
    username = this@toModel.username ?: ""
    pickTime = this@toModel.pickTime ?: ""
    packages = this@toModel.packages?.map { it.toModel() }?.toMutableList() ?: arrayListOf()

    pickDate = this@toModel.pickDate ?: ""
    pickRangeTime = this@toModel.pickRangeTime ?: ""
    pickWorkShift = this@toModel.pickWorkShift ?: 0
    totalDistance = this@toModel.totalDistance ?: 0
    totalDistanceTransfer = this@toModel.totalDistanceTransfer ?: 0.0
    pickTimeSlot = this@toModel.pickTimeSlot ?: 0
    from = this@toModel.from
    to = this@toModel.to
}

/**
 * Parses a JSON object into a map of CodLocation keyed by its property names. Any exception is
 * printed and an empty map is returned instead.
 */
fun String.toCodLocation(): Map<String, CodLocation> {
    var response: Map<String, CodLocation> = mutableMapOf()
    try {
        response = Gson().fromJson(
            this,
            object : TypeToken<Map<String, CodLocation>>() {}.type
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return response
}

/**
 * A null receiver gives an empty bookingId and no routes.
 */
fun BbsRoutingDto?.toModel() = BbsRouting().apply {
    bookingId = this@toModel?.bookingId ?: ""
    routes = this@toModel?.routes?.map { it.toModel() } ?: arrayListOf()
}

/**
 * Turns routes into selectable pickup times: one TimeModel per date and work shift, each listing
 * its time slots. Routes are sorted by date, shift and range text first. groupBy keeps
 * first-appearance order, so groups follow that sort.
 */
fun BbsRouting.toListTimeModel(): List<TimeModel> {
    val data = arrayListOf<TimeModel>()

    val sortedParams = this.routes
        .sortedWith(
            compareBy<RoutesItem> { it.pickDate }
                .thenBy { it.pickWorkShift }
                .thenBy { it.pickRangeTime }
        ).groupBy {
            // Grouping relies on BbsTimeParams equality, with the date and shift together as the
            // key.
            BbsTimeParams(
                it.pickDate,
                it.pickWorkShift
            )
        }

    sortedParams.forEach { (t, u) ->
        data.add(
            TimeModel(
                name = t.toShiftDate(),
                date = t.pickDate,
                workShift = t.pickWorkShift,
                times = u.map {
                    // distinctBy keeps the first slot for each range text, so two routes with the
                    // same range but different slots show once, with the first slot id.
                    ChildTime(
                        id = it.pickTimeSlot,
                        text = it.pickRangeTime
                    )
                }.distinctBy { it.text }
            )
        )
    }


    return data
}

/**
 * Unlike the routing version, the input is not sorted, so groups appear in input order.
 */
fun List<BbsTimeParams>.toListTimeModel(): List<TimeModel> {
    val data = arrayListOf<TimeModel>()

    val sortedParams = this.groupBy {
        BbsTimeParams(
            it.pickDate,
            it.pickWorkShift
        )
    }

    sortedParams.forEach { (t, u) ->
        data.add(
            TimeModel(
                name = t.toShiftDate(),
                date = t.pickDate,
                workShift = t.pickWorkShift,
                times = u.map {
                    // No slot id exists here, so the range text's hashCode stands in as the id; a
                    // null text gives 0.
                    ChildTime(
                        id = it.pickRangeTime?.hashCode() ?: 0,
                        text = it.pickRangeTime
                    )
                }.distinctBy { it.text }
            )
        )
    }

    return data
}

/**
 * Builds a label from the shift name and the date in dd/MM. Shift 1 is morning ("Sáng"), 2 is
 * afternoon ("Chiều"), and any other value, 0 included, is evening ("Tối").
 */
fun BbsTimeParams.toShiftDate(): String {
    val stringDate = DateTimeUtils.convertDateStringToDateString(
        this.pickDate,
        "yyyy-MM-dd",
        "dd/MM"
    )
    val workShift = when (this.pickWorkShift) {
        1 -> "Sáng"
        2 -> "Chiều"
        else -> "Tối"
    }
    return "$workShift $stringDate"
}

/**
 * Expects a full "yyyy-MM-dd HH:mm:ss" timestamp; the label shows only dd/MM, while date keeps the
 * original text.
 */
fun String.toTimeSelectedModel(): TimeSelectedModel {
    val stringDate = DateTimeUtils.convertDateStringToDateString(
        this,
        "yyyy-MM-dd HH:mm:ss",
        "dd/MM"
    )

    return TimeSelectedModel(text = stringDate, date = this)
}

/**
 * Returns the first route whose slot equals the selection's slot, or null when none matches.
 */
fun BbsRouting.toRouteItem(timeSelection: TimeSelectedModel): RoutesItem? {
    return this.routes.find { it.pickTimeSlot == timeSelection.timeSlot }
}

/**
 * Attaches each delivery's routed delivery time by matching uId to pkgId, replacing matched
 * elements in place. The returned time list holds only the matched entries, so its indices need
 * not line up with the delivery list.
 */
fun MutableList<OrderDelivery>.toMapRouteData(listPkg: List<PackagesRoute>): Pair<List<OrderDelivery>, List<TimeSelectedModel>> {
    val data = arrayListOf<TimeSelectedModel>()
    this.forEachIndexed { index, orderDelivery ->
        val pkgRoute = listPkg.find { it.pkgId == orderDelivery.uId.toString() }
        if (pkgRoute != null) {
            val time =TimeSelectedModel(date = pkgRoute.deliveryDate, text = pkgRoute.deliveryRangeTime, timeSlot =pkgRoute.deliveryTimeSlot)
            data.add(time)
            this[index] = orderDelivery.copy(deliveryTimeModel = time)
        }
    }
    return Pair(this, data)
}

fun OrderDelivery.toBbsDeliveryParam(): DeliveryParams {
    val params = DeliveryParams()
    params.pkgValue = this.packageValue
    params.provinceId = this.customer.customerProvinceId
    params.weightProduct = this.productModel.originalWeight?.toDoubleDefault()

    return params
}

/**
 * Stores only hash codes of the pick address and the selected time, for cheap change checks; no
 * time selection gives 0.
 */
fun OrderDelivery.toBbsDeliveryParams(): DeliveryAddressAndTime {
    val params = DeliveryAddressAndTime()
    params.hashPickAddress = this.customer.hashCodePickAddress()
    params.hashTimeSelection = this.deliveryTimeModel?.hashCode() ?: 0

    return params
}


/**
 * Builds the fee quote request. It always uses type "bbs_nguyen_chuyen" and sortType 1. Session
 * tags and package tags are split with isTagSessionNC, the same way toCreateScriptSessionRaw
 * splits them. Distance comes from the selected route, defaulting to 0.0.
 */
fun BbsRootModel.toFeeServiceRequest(): BbsFeeRequest {
    val requestFee = BbsFeeRequest()
    requestFee.totalDistance = this.routesItem?.totalDistanceTransfer ?: 0.0
    requestFee.packageType = "bbs_nguyen_chuyen"
    requestFee.sessionWeight = this.bbsService?.vehicleWeight?.toDouble()
    requestFee.sessionTags = this.policyModel?.tags?.filter { it.isTagSessionNC() }
    val pickAddress = this.bbsPickup?.pickAddress

    // Missing pick coordinates are sent as 0.0, while missing ids stay null.
    requestFee.pickAddress = PickAddress(
        provinceId = pickAddress?.provinceId?.toIntDefault(),
        districtId = pickAddress?.districtId?.toIntDefault(),
        wardId = pickAddress?.wardId?.toIntDefault(),
        hamletId = pickAddress?.hamletId?.toIntDefault(),
        pickLat = pickAddress?.pickLat ?: 0.0,
        pickLong = pickAddress?.pickLng ?: 0.0
    )
    requestFee.pkgData = this.listBbsDelivery?.map { delivery ->
        delivery.toPkgDataItem(
            delivery.uId,
            this.policyModel?.tags?.filter { !it.isTagSessionNC() })
    }
    requestFee.sortType = 1

    return requestFee
}

/**
 * Each package is identified by the given pId; the fee response's package ids are later matched
 * against delivery uId by toMapBbsFeeShip.
 */
fun OrderDelivery?.toPkgDataItem(pId: String, listTags: List<Int>?): PkgDataItem {
    val item = PkgDataItem()
    item.id = pId
    item.weight = this?.productModel?.originalWeight?.toDoubleDefault() ?: 0.0
    item.value = this?.packageValue
    item.customerProvinceId = this?.customer?.customerProvinceId
    item.customerDistrictId = this?.customer?.customerDistrictId
    item.customerWardId = this?.customer?.customerWardId
    // The hamlet slot takes the street id when it is non-null and falls back to the specific id
    // otherwise.
    item.customerHamletId = this?.customer?.customerStreetId ?: this?.customer?.customerSpecificId
    item.customerAddressLat = this?.customer?.customerCornerLat
    item.customerAddressLong = this?.customer?.customerCornerLng
    item.tags = listTags

    return item
}

/**
 * pkgFeeShipList drops null entries; totalDistance becomes a Double with 0.0 when missing, and the
 * other totals stay nullable.
 */
fun BbsFeeServiceDto.toBbsFeeService(): BbsFeeService {
    return BbsFeeService(
        totalInsuranceFee = this.totalInsuranceFee,
        pkgFeeShipList = this.pkgFeeShipList?.mapNotNull { it?.toBbsFeePackageItem() },
        totalShipFee = this.totalShipFee,
        totalDistance = this.totalDistance?.toDouble() ?: 0.0,
        totalOnlyShipFee = this.totalOnlyShipFee,
        totalDistanceFee = this.totalDistanceFee,
        type = this.type,
        totalPkg = this.totalPkg,
        totalExtFee = this.totalExtFee,
        totalWeight = this.totalWeight
    )
}

/**
 * A missing extFee list becomes empty; other fields are copied unchanged.
 */
fun BbsFeePackageItemDto.toBbsFeePackageItem(): BbsFeePackageItem {
    return BbsFeePackageItem(
        insurance = this.insurance,
        extFee = this.extFee?.map { it.toBbsExtFeeItem() } ?: arrayListOf(),
        totalFee = this.totalFee,
        onlyShipFee = this.onlyShipFee,
        id = this.id,
        totalExtFee = this.totalExtFee
    )
}

/**
 * A missing amount becomes 0.
 */
fun BbsExtFeeItemDto.toBbsExtFeeItem(): BbsExtFeeItem {
    return BbsExtFeeItem(
        amount = this.amount ?: 0, type = this.type, title = this.title
    )
}

/**
 * Copies per-package fees onto the delivery whose uId matches the fee item id, replacing it in
 * place. Unmatched deliveries, or all of them when listPkgFee is null, stay unchanged. Missing fee
 * values become 0, overwriting earlier fees.
 */
fun MutableList<OrderDelivery>.toMapBbsFeeShip(listPkgFee: List<BbsFeePackageItem?>?): List<OrderDelivery> {
    this.forEachIndexed { index, delivery ->
        listPkgFee?.find { it?.id == delivery.uId.toString() }?.let { feeService ->
            this[index] = delivery.copy(
                orderFeeShip = delivery.orderFeeShip.copy(
                    shipMoney = feeService.totalFee ?: 0L, // tiền ship
                    extFee = feeService.totalExtFee ?: 0L,
                    insurance = feeService.insurance?.toLong() ?: 0L,
                    onlyShipFee = feeService.onlyShipFee?.toLong() ?: 0L, // tiền ship không bảo gồm phụ phí
                )
            )
        }
    }

    return this
}

/**
 * Missing totals become 0 and weight becomes 0.0.
 */
fun BbsFeeService.toBBSTotalFee(): GTotalFee {
    return GTotalFee(
        weight = this.totalWeight ?: 0.0,
        totalFeeShip = this.totalShipFee ?: 0,
        totalOrder = this.totalPkg ?: 0,
        totalFeeShipOriginal = this.totalOnlyShipFee ?: 0,
        totalFeeInsurance = this.totalInsuranceFee ?: 0
    )
}

/**
 * Copies the server order number onto each delivery whose uId matches a session package's
 * pkgSessionId. A null session leaves the list unchanged. Later, toCreateSessionRaw uses a
 * non-zero order to send "update" instead of "create".
 */
fun MutableList<OrderDelivery>.toMapOrderNumber(session: SessionBBSResponse?): List<OrderDelivery> {
    this.forEachIndexed { index, delivery ->
        if (session != null) {
            session.packages?.find { it.pkgSessionId == delivery.uId.toString() }?.let {
                this[index] = delivery.copy(
                    order = it.order ?: 0L,
                )
            }
        }
    }

    return this
}

/**
 * Recomputes totals from the current deliveries and copies them over bbsTotalFee, so fields not
 * set here keep their input values. Weight is rounded with roundNumber. Sums cover every delivery,
 * while totalOrder counts only deliveries whose isValidateOrderDraft result is empty.
 */
fun List<OrderDelivery>.toUpdateBbsTotalFee(bbsTotalFee: GTotalFee, totalDistance: Double?, isShowKM : Boolean =false): GTotalFee {
    val weight = this.sumOf { it.productModel.originalWeight?.toDoubleDefault() ?: 0.0 }

    val pickMoney = this.sumOf { it.orderFeeShip.pickMoney }

    val moneyShip = this.sumOf { it.orderFeeShip.shipMoney }

    // For example, three deliveries where one returns a non-empty validation result give
    // totalOrder 2.
    val countPkgSuccess = this.count { it.isValidateOrderDraft().isEmpty() }

    val moneyShipSuccess = this.sumOf {
        it.orderFeeShip.extFee
    }

    val moneyInsuranceSuccess = this.sumOf {
        it.orderFeeShip.insurance
    }

    val onlyShipFeeSuccess = this.sumOf {
        it.orderFeeShip.onlyShipFee
    }

    val resultFee = bbsTotalFee.copy(
        weight = weight.roundNumber(),
        totalPickMoney = pickMoney,
        totalFeeShip = moneyShip,
        totalOrder = countPkgSuccess,
        totalFeeShipOriginal = onlyShipFeeSuccess,
        totalFeeExplain = moneyShipSuccess,
        totalFeeInsurance = moneyInsuranceSuccess,
        isShowKM = isShowKM
    )
    // A null distance keeps the distance already in bbsTotalFee.
    totalDistance?.let {
        resultFee.totalDistance = it
    }

    return resultFee
}
