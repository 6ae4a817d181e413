/*
 * Builds the request body for creating a package, serialized by Gson through the @SerializedName
 * keys on its mutable fields. setData is the single entry point: it copies values out of a
 * PackageModel, a PkgConfig and a PickAddressModel and turns them into wire values such as "1"/"0"
 * flags, "fly"/"road" and "post"/"cod". Fields that setData never assigns keep their declared
 * defaults unless other code sets them. Inside setData the order of steps matters: the
 * only-pick-money (isOPM) rules run last and undo tags and post-office fields that earlier steps
 * may have set.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.OnlyPickMoneyDTO
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.ImageOrderMoshop
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.LiveStreamInfoRequest
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.OrderItemMoshop
import com.bradenex.orderprocess.model.PickOptionType
import com.bradenex.orderprocess.neworderv3.model.TagOrder
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.PkgConfig
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.getAllNotes
import com.bradenex.sendrequireorder.gpackage.data.model.getValidTotalWeight
import com.bradenex.sendrequireorder.gpackage.data.model.isBBS
import com.bradenex.sendrequireorder.gpackage.data.model.isFly
import com.bradenex.sendrequireorder.gpackage.data.model.isOPM
import com.bradenex.sendrequireorder.gpackage.data.model.isOptionXFast
import com.bradenex.sendrequireorder.gpackage.data.model.isXfastNow
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.utils.toLongDefault
import com.bradenex.utils.DateTimeUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

class PackageRequest {
    @SerializedName("form_id")
    var formId: String? = null

    @SerializedName("tmp_id")
    var tmpId: String? = null

    @Expose
    @SerializedName("pkg_draft_id")
    var pkgDraftId: String? = null

    @SerializedName("request_unique_id")
    var requestUniqueId: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("channel")
    var channel: String? = null

    @SerializedName("social_type")
    var socialType: String? = null

    @SerializedName("pkx_user_id")
    var pkxUserId: String? = null

    @SerializedName("xfast_type")
    var xfastType: String? = null

    @SerializedName("tmp_id_booking_fail")
    var tmpIdBookingFail: String? = null

    @SerializedName("user_lat")
    var user_lat: Double? = null

    @SerializedName("user_lng")
    var user_lng: Double? = null

    /**
     * Under Gson's default settings null fields are left out of the JSON, so fields that default
     * to "" are always sent, while fields that default to null appear only once something assigns
     * them.
     */
    @SerializedName("customer_tel")
    var customerTel: String? = ""

    @SerializedName("customer_fullname")
    var customerFullname: String? = ""

    @SerializedName("customer_province")
    var customer_province: String? = ""

    @SerializedName("customer_district")
    var customer_district: String? = ""

    @SerializedName("customer_ward")
    var customer_ward: String? = ""

    @SerializedName("customer_street")
    var customer_street: String? = ""

    @SerializedName("customer_specific")
    var customer_specific: String? = ""

    @SerializedName("booking_id")
    var booking_id: String? = null

    @SerializedName("note")
    var note: String? = null

    @SerializedName("customer_first_address")
    var customerFirstAddress: String? = ""

    @SerializedName("customer_province_id")
    var customerProvinceId: String? = null

    @SerializedName("customer_district_id")
    var customerDistrictId: String? = null

    @SerializedName("customer_ward_id")
    var customerWardId: String? = null

    @SerializedName("customer_street_id")
    var customerStreetId: String? = null

    @SerializedName("customer_specific_id")
    var customer_specific_id: String? = null

    @SerializedName("customer_corner_id")
    var customerCornerId: Int? = null

    @SerializedName("customer_corner_address")
    var customerCornerAddress: String? = ""

    /**
     * Declared non-null; setData fills it by calling toString on the customer's corner latitude,
     * so the value is sent as text rather than as a JSON number.
     */
    @SerializedName("customer_corner_lat")
    var customerCornerLat: String = ""

    @SerializedName("customer_corner_lng")
    var customerCornerLng: String = ""

    @SerializedName("customer_coordinate_id")
    var customer_coordinate_id: String = ""

    @SerializedName("customer_coordinate_key")
    var customer_coordinate_key: String = ""

    @SerializedName("uid")
    var uid: String? = null

    @SerializedName("pid")
    var pid: String? = null

    @SerializedName("deliver_time")
    var deliverTime: String = ""

    /**
     * setData replaces this list with policyModel.tags, may then append the receive-at-office tag,
     * and clears it when the service is OPM.
     */
    @SerializedName("tags")
    var tags: MutableList<Int> = arrayListOf()

    @SerializedName("gearman_first")
    var gearman_first: String = ""

    /**
     * Sent under the key "details"; setData fills it only for OPM services, with one
     * OnlyPickMoneyDTO per OPM entry, each typed "opm".
     */
    @SerializedName("details")
    var listOPMs: ArrayList<OnlyPickMoneyDTO> = arrayListOf()

    @SerializedName("pick_name")
    var pickName: String? = null

    @SerializedName("pick_tel")
    var pickTel: String? = null

    @SerializedName("pick_address_id")
    var pickAddressId: String? = null

    @SerializedName("pick_address_name")
    var pick_address_name: String? = null

    @SerializedName("pick_province_id")
    var pick_province_id: String? = null

    @SerializedName("province_name")
    var province_name: String? = null

    @SerializedName("pick_district_id")
    var pick_district_id: String? = null

    @SerializedName("district_name")
    var district_name: String? = null

    @SerializedName("pick_stress_id")
    var pick_stress_id: String? = null

    @SerializedName("street_name")
    var street_name: String? = null

    @SerializedName("pick_work_shift")
    var pick_work_shift: Int? = null

    @SerializedName("pick_ward_id")
    var pick_ward_id: String? = null

    @SerializedName("ward_name")
    var ward_name: String? = null

    @SerializedName("pick_hamlet_id")
    var pick_hamlet_id: String? = null

    @SerializedName("hamlet_name")
    var hamlet_name: String? = null

    @SerializedName("hub_type")
    var hub_type: String? = null

    @SerializedName("pick_time")
    var pickTime: String? = null

    /**
     * Sent under the capitalised key "Order"; setData rebuilds it from the products list on every
     * call.
     */
    @SerializedName("Order")
    var order: MutableList<OrderItemMoshop> = arrayListOf()

    @SerializedName("is_delay_work_shift")
    var isDelayWorkShift: String? = null

    @SerializedName("pkg_batch_id")
    var pkgBatchId: String? = null

    @SerializedName("request_id")
    var request_id: String? = null

    @SerializedName("package_id")
    var package_id: String? = null

    @SerializedName("batch_id")
    var batchId: String? = null

    @SerializedName("height")
    var height: String? = null

    @SerializedName("length")
    var length: String? = null

    @SerializedName("width")
    var width: String? = null

    @SerializedName("opm")
    var opm: String? = null

    @SerializedName("is_fragile")
    var is_fragile: String = ""

    @SerializedName("deliver_option")
    var deliver_option: String = ""

    @SerializedName("is_coupon")
    var is_coupon: Boolean = false

    @SerializedName("not_delivered_fee")
    var notDeliveredFee: String? = null

    @SerializedName("transport")
    var transport: String? = null

    @SerializedName("is_bigsize")
    var is_bigsize: String? = null

    @SerializedName("original_weight")
    var original_weight: String? = null

    @SerializedName("total_weight")
    var total_weight: String? = null

    @SerializedName("pick_option")
    var pickOption: String? = null

    @SerializedName("pick_session")
    var pick_session: String = ""

    @SerializedName("pick_for_shop")
    var pick_for_shop: String? = null

    @SerializedName("pick_time_slot")
    var pickTimeSlot: Int? = null

    @SerializedName("pick_date")
    var pick_date: String? = null

    @SerializedName("deliver_work_shift")
    var deliver_work_shift: Int? = null

    @SerializedName("deliver_time_slot")
    var deliver_time_slot: Int? = null

    @SerializedName("deliver_date")
    var deliver_date: String? = null

    @SerializedName("value")
    var value: String? = null

    @SerializedName("ship_money")
    var shipMoney: String? = null

    @SerializedName("pick_money")
    var pickMoney: String? = null

    @SerializedName("is_freeship")
    var isFreeship: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("images")
    var image: List<ImageOrderMoshop> = arrayListOf()

    @SerializedName("is_delayed_time")
    var isDelayedTime: String? = null

    /**
     * setData never assigns is_economy, customerCornerType, expandPolicy or changed_deliver_time,
     * so these defaults are sent unless other code sets them.
     */
    @SerializedName("is_economy")
    var is_economy: String = "0"

    @SerializedName("customer_corner_type")
    var customerCornerType: Int = 0

    @SerializedName("expand_policy")
    var expandPolicy: Int = 1

    @SerializedName("changed_deliver_time")
    var changed_deliver_time: Int = 0

    @SerializedName("customer_address_force_edited")
    var customer_addressForceEdited: Boolean? = null

    @SerializedName("livestream_info")
    var liveStreamInfoRequest: LiveStreamInfoRequest? = null

    @SerializedName("desc_po_id")
    var desc_po_id: String? = null

    @SerializedName("desc_po_name")
    var desc_po_name: String? = null

    @SerializedName("pkx_tmp_id")
    var pkxTmpId: String? = null

    @Expose
    @SerializedName("post_tmp_id")
    var postTmpId: String? = null

    @SerializedName("post_office")
    var post_office: String? = null

    @SerializedName("post_office_name")
    var postOfficeName: String? = null

    @SerializedName("client_id")
    var clientId: String? = null

    /**
     * The JSON key is the Kotlin-style name "mNoteMaps" as written; setData leaves it untouched.
     */
    @SerializedName("mNoteMaps")
    var mNoteMaps: Map<Int, String>? = null

    @SerializedName("is_blocked")
    var isBlocked: Boolean? = null

    @SerializedName("customer_is_global")
    var customerIsGlobal: Boolean? = null

    @SerializedName("motp_is_expanding")
    var mOtpIsExpanding: Boolean = false


    /**
     * Copies every section of the package model into this request. requestUniqueId gets a new
     * random UUID on each call, order is rebuilt from scratch, and scalar fields are overwritten,
     * except where the source is a nullable sub-model that is null: then the matching fields
     * (size, pick time, deliver time) keep their previous values. Call it on a freshly built
     * instance before serializing.
     */
    fun setData(
        packageModel: PackageModel, pkgConfig: PkgConfig, pickAddressModel: PickAddressModel
    ) {
        pkgDraftId = pkgConfig.draftId
        formId = packageModel.formId
        tmpId = pkgConfig.tmpId
        // A new UUID per call, so two calls on one instance produce two different request ids.
        requestUniqueId = UUID.randomUUID().toString()
        channel = pkgConfig.channelId
        request_id = pkgConfig.chatIGHTKRequestId
        user_lat = packageModel.userLat
        user_lng = packageModel.userLng
        clientId = packageModel.moneyModel.clientId

        customerTel = packageModel.customer.customerTel
        customerFullname = packageModel.customer.customerFullName
        customerFirstAddress = packageModel.customer.customerFirstAddress
        customerProvinceId = packageModel.customer.customerProvinceId
        customer_province = packageModel.customer.customerProvinceName
        customerDistrictId = packageModel.customer.customerDistrictId
        customer_district = packageModel.customer.customerDistrictName
        customerWardId = packageModel.customer.customerWardId
        customer_ward = packageModel.customer.customerWardName
        customerStreetId = packageModel.customer.customerStreetId
        customer_street = packageModel.customer.customerStreetName
        customer_specific_id = packageModel.customer.customerSpecificId
        customer_specific = packageModel.customer.customerSpecificName
        customerCornerId = packageModel.customer.customerCornerId
        customerCornerAddress = packageModel.customer.customerCornerAddress
        customerCornerLat = packageModel.customer.customerCornerLat.toString()
        customerCornerLng = packageModel.customer.customerCornerLng.toString()
        customerCornerType = packageModel.customer.customerCornerType
        isBlocked = packageModel.customer.isBlockAddress
        customerIsGlobal = packageModel.customer.isGlobal
        // An empty hubType is sent as "kho"; any other value, including a blank one, passes
        // through unchanged.
        hub_type = pickAddressModel.hubType.ifEmpty { "kho" }
        pickTel = pickAddressModel.pickTel
        pickName = pickAddressModel.pickName
        pickAddressId = pickAddressModel.pickAddressId
        pick_address_name = pickAddressModel.address
        pick_province_id = pickAddressModel.provinceId
        province_name = pickAddressModel.provinceName
        pick_district_id = pickAddressModel.districtId
        district_name = pickAddressModel.districtName
        pick_stress_id = pickAddressModel.streetId
        street_name = pickAddressModel.streetName
        pick_ward_id = pickAddressModel.wardId
        ward_name = pickAddressModel.wardName
        pick_hamlet_id = pickAddressModel.hamletId
        hamlet_name = pickAddressModel.hamletName

        // Reset first so products from an earlier call are not carried over.
        order = arrayListOf()
        // When products is null, order stays empty.
        packageModel.productServiceModel.products?.forEach { product ->
            order.add(product.run {
                OrderItemMoshop().apply {
                    product_id = product.productId
                    productName = product.productName
                    // Quantity and weight are converted to strings because OrderItemMoshop expects
                    // them as text.
                    quantity = product.quantity.toString()
                    weight = product.weight.toString()
                    images = product.images
                    width = product.width
                    height = product.height
                    length = product.length
                }
            })
        }

        // For OPM services each pick-money entry becomes a DTO; opm is set to "1" here and may be
        // set again by the later serviceModel branch.
        if (packageModel.serviceModel.isOPM()) {
            opm = "1"
            packageModel.onlyPickMoneyModel.opms.forEach {
                // run returns its last expression, so the trailing this makes the lambda yield the
                // filled DTO for listOPMs.add.
                listOPMs.add(OnlyPickMoneyDTO().run {
                    // Rearranges the entry time from day-month-year to year-month-day order using
                    // DateTimeUtils.
                    date = DateTimeUtils.convertDateStringToDateString(
                        it.time, "dd-MM-yyyy", "yyyy-MM-dd"
                    )
                    // Strips thousands separators, the "đ" sign and spaces before parsing:
                    // "1.500.000 đ" becomes "1500000", which toLongDefault then turns into a
                    // number.
                    value = it.value.replace(",", "").replace(".", "").replace("đ", "").replace(
                        " ", ""
                    ).toLongDefault()
                    // A null dest is sent as an empty note.
                    note = it.dest.orEmpty()
                    type = "opm"
                    this
                })
            }
        }
        val productServiceModel = packageModel.productServiceModel
        // The weight sent depends on the transport option type passed to getValidTotalWeight; the
        // raw figure goes separately in original_weight.
        total_weight = productServiceModel.getValidTotalWeight(packageModel.serviceModel.transportOptionType).toString()
        original_weight = productServiceModel.originalWeight
        // Dimensions are copied only when a size model exists; otherwise length, height and width
        // keep their current values.
        packageModel.productServiceModel.sizeModel?.let {
            length = it.length
            height = it.height
            width = it.width
        }

        packageModel.serviceModel.let {
            // Any service that isFly() does not match is sent as "road".
            transport = if (it.isFly()) "fly" else "road"

            // The else-if makes big size and OPM mutually exclusive here: a service that is both
            // BBS and OPM gets is_bigsize "1", and opm is left to the earlier OPM block.
            if (it.isBBS()) {
                is_bigsize = "1"
            } else if (it.isOPM()){
                opm = "1"
            }
            if (it.isOptionXFast()) deliver_option = "xteam"
            // xfast_now takes priority. Only XFAST_6H services fall through to the hasPkx check,
            // and for any other transport type xfastType keeps its current value.
            if (it.isXfastNow()) {
                xfastType = "xfast_now"
            } else if (it.transportType == TransportType.XFAST_6H) {
                // hasPkx must be exactly true for "xfast_x"; false or null both give "xfast_no_x".
                xfastType = if (it.hasPkx == true) "xfast_x" else "xfast_no_x"
            }
        }

        val serviceModel = packageModel.serviceModel
        // Pick slot, date and shift are copied only when a pick time model is present.
        serviceModel.mTimeModel?.let {
            pickTimeSlot = it.timeSlot
            pick_date = it.date
            pick_work_shift = it.workShift
        }

        serviceModel.mDeliverTimeModel?.let {
            deliver_time_slot = it.timeSlot
            deliver_date = it.date
            deliver_work_shift = it.workShift
        }
        // Only an explicit true yields "1"; false and null both yield "0".
        isDelayedTime = if (serviceModel.isDelayPickTime == true) "1" else "0"

        val moneyServiceModel = packageModel.moneyModel
        packageModel.pickModel.let {
            // Post-office pickup sends "post" with the office id and name; every other pick option
            // is sent as "cod" and leaves post_office and postOfficeName as they were.
            if (it.pickOptionType == PickOptionType.POST_OFFICE) {
                pickOption = "post"
                post_office = it.postOfficeId
                postOfficeName = it.postOfficeName
            } else
                pickOption = "cod"
        }
        pickMoney = moneyServiceModel.pickMoney
        value = moneyServiceModel.valueMoney
        // Maps the boolean to "1" when free shipping is on and "0" otherwise.
        isFreeship = if (!moneyServiceModel.isFreeShip) "0" else "1"

        shipMoney = moneyServiceModel.shipMoneyModel.shipMoney
        message = packageModel.noteModel.getAllNotes()

        //POLICY
        val policyModel = packageModel.policyModel
        // The policy tags become the base list that the following steps append to or clear.
        tags = policyModel.tags
        notDeliveredFee = policyModel.notDeliverFee

        //ĐẾN NHẬN Ở BƯU TÁ
        if (packageModel.customer.receiveAtOffice == true) {
            // Receiving at the office adds the RECEIVE_AT_OFFICE tag id and the destination post
            // office id and name.
            tags.add(TagOrder.RECEIVE_AT_OFFICE.id)
            desc_po_id = packageModel.customer.descPoId
            desc_po_name = packageModel.customer.descPoName
        }

        // Runs last on purpose: for OPM services it wipes every tag, the not-delivered fee and the
        // destination post office, including anything the receive-at-office step just added.
        // Moving it earlier would let those values reach the request.
        if (packageModel.serviceModel.isOPM()) {
            tags.clear()
            notDeliveredFee = null
            desc_po_id = null
            desc_po_name = null
        }
    }
}
