/*
 * Plain Gson-mapped holder for one order's fields, sent as the "order" object of the create
 * request. Each property carries a @SerializedName that sets its JSON key, so a Kotlin name can
 * change freely but the key must match what the server expects. Every property is nullable and
 * starts as null. With default Gson settings, null properties are left out of the output, so only
 * the fields that were assigned get sent. No logic or validation runs here, and callers fill the
 * properties before serializing.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model

import com.google.gson.annotations.SerializedName

/**
 * Built through its no-arg constructor, which is how CreatePackageAppShopRequest creates its
 * default order object.
 */
class PackageAppShopDTO {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("tel")
    var tel: String? = null

    @SerializedName("address")
    var address: String? = null

    @SerializedName("deliver_time")
    var deliverTime: String? = null

    /**
     * Double, so fractional weights are kept. originalWeight, by contrast, is held as a String and
     * sent as a JSON string.
     */
    @SerializedName("weight")
    var weight: Double? = null

    @SerializedName("note")
    var note: String? = null

    @SerializedName("value")
    var value: String? = null

    /**
     * Long rather than Int, so amounts above 2,147,483,647 still fit. It serializes as a JSON
     * number.
     */
    @SerializedName("pick_money")
    var pickMoney: Long? = null

    @SerializedName("pick_option")
    var pickOption: String? = null

    @SerializedName("deliver_option")
    var deliverOption: String? = null

    @SerializedName("province")
    var province: String? = null

    @SerializedName("district")
    var district: String? = null

    @SerializedName("ward")
    var ward: String? = null

    @SerializedName("street")
    var street: String? = null

    @SerializedName("hamlet")
    var hamlet: String? = null

    @SerializedName("pick_province")
    var pickProvince: String? = null

    @SerializedName("pick_district")
    var pickDistrict: String? = null

    @SerializedName("pick_ward")
    var pickWard: String? = null

    @SerializedName("pick_street")
    var pickStreet: String? = null

    @SerializedName("pick_hamlet")
    var pickHamlet: String? = null

    @SerializedName("pick_address")
    var pickAddress: String? = null

    @SerializedName("pick_address_id")
    var pickAddressId: String? = null

    @SerializedName("pick_tel")
    var pickTel: String? = null

    @SerializedName("pick_name")
    var pickName: String? = null

    @SerializedName("pick_date")
    var pickDate: String? = null

    @SerializedName("deliver_date")
    var deliverDate: String? = null

    /**
     * Serialized as a JSON array of integers. Null leaves the key out, while an empty list sends
     * [].
     */
    @SerializedName("tags")
    var tags: List<Int>? = null

    @SerializedName("original_weight")
    var originalWeight: String? = null

    /**
     * The Kotlin name keeps the snake_case of its key, as session_id and key_id also do. Renaming
     * any of them in Kotlin leaves the JSON key unchanged.
     */
    @SerializedName("sub_type")
    var sub_type: String? = null

    @SerializedName("transport")
    var transport: String? = null

    @SerializedName("pick_for_shop")
    var pickForShop: String? = null

    @SerializedName("session_id")
    var session_id: String? = null

    /**
     * Sent as a JSON string, while isFragile below is an Int and goes out as a number.
     */
    @SerializedName("is_freeship")
    var isFreeship: String? = null

    @SerializedName("session_tags")
    var sessionTags: List<Int>? = null

    @SerializedName("pick_specific")
    var pickSpecific: String? = null

    @SerializedName("specific")
    var specific: String? = null

    @SerializedName("is_fragile")
    var isFragile: Int? = null

    @SerializedName("pick_work_shift")
    var pickWorkShift: String? = null

    @SerializedName("key_id")
    var key_id: String? = null

    @SerializedName("opm")
    var opm: Int? = null

    @SerializedName("tmp_routing_id")
    var tmpRoutingId: String? = null

    @SerializedName("pkg_unique_id")
    var pkgUniqueId: String? = null

    @SerializedName("pkg_session_id")
    var pkgSessionId: String? = null

    @SerializedName("request_unique_id")
    var requestUniqueId: String? = null

    @SerializedName("pkg_batch_id")
    var pkgBatchId: String? = null

    @SerializedName("client_id")
    var clientId: String? = null

    @SerializedName("not_delivered_option")
    var notDeliveredOption: Int? = null

    /**
     * A String, unlike the Int notDeliveredOption above, so the fee is written as a quoted JSON
     * value.
     */
    @SerializedName("not_delivered_fee")
    var notDeliveredFee: String? = null

    @SerializedName("booking_id")
    var bookingId: String? = null

    @SerializedName("deliver_time_slot")
    var deliverTimeSlot: Int? = null

    @SerializedName("order_number")
    var orderNumber: String? = null

    @SerializedName("is_delayed_time")
    var isDelayedTime: Int? = null

    @SerializedName("is_delay_work_shift")
    var isDelayWorkShift: Int? = null

    @SerializedName("pick_time")
    var pickTime: String? = null

    @SerializedName("pick_time_slot")
    var pickTimeSlot: String? = null

    @SerializedName("pkx_user_id")
    var pkxUserId: String? = null

    @SerializedName("pkx_tmp_id")
    var pkxTmpId: String? = null

    @SerializedName("form_id")
    var formId: String? = null

    @SerializedName("pick_po_id")
    var pickPoId: String? = null

    @SerializedName("desc_po_id")
    var descPoId: String? = null

    @SerializedName("desc_po_name")
    var descPoName: String? = null

    @SerializedName("request_deliver_time")
    var requestDeliverTime: String? = null

    /**
     * Also a Double, held separately from weight. Nothing here links the two, so callers set each
     * one themselves.
     */
    @SerializedName("total_weight")
    var totalWeight: Double? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("deliver_work_shift")
    var deliverWorkShift: Int? = null

    /**
     * Int, so this coordinate holds only whole numbers. customerLat and customerLng further down
     * are Doubles.
     */
    @SerializedName("user_lat")
    var userLat: Int? = null

    @SerializedName("user_lng")
    var userLng: Int? = null

    @SerializedName("buyer_request_id")
    var buyerRequestId: Int? = null

    @SerializedName("tmp_id_booking_fail")
    var tmpIdBookingFail: String? = null

    @SerializedName("service_type")
    var serviceType: Int? = null

    @SerializedName("height")
    var height: Int? = null

    @SerializedName("length")
    var length: Int? = null

    @SerializedName("width")
    var width: Int? = null

    @SerializedName("customer_corner_id")
    var customerCornerId: Int? = null

    @SerializedName("customer_corner_type")
    var customerCornerType: Int? = null

    @SerializedName("bbs_booking_id")
    var bbsBookingId: String? = null

    /**
     * The Kotlin name differs from its key: this property is read and written as xfast_booking_id.
     */
    @SerializedName("xfast_booking_id")
    var xfastPointBookingId: String? = null

    @SerializedName("xfast_type")
    var xfastType: String? = null

    @SerializedName("post_office_name")
    var postOfficeName: String? = null

    @SerializedName("customer_corner_address")
    var customerCornerAddress: String? = null

    @SerializedName("customer_coordinate_id")
    var customerCoordinateId: String? = null

    @SerializedName("customer_lat")
    var customerLat: Double? = null

    @SerializedName("customer_lng")
    var customerLng: Double? = null

    /**
     * A list of strings written as a JSON array, with each element sent as given.
     */
    @SerializedName("high_value_url")
    var highValueUrl: List<String>? = null

    @SerializedName("cs_predict_time")
    var csPredictTime: String? = null

    @SerializedName("os_predict_time")
    var osPredictTime: String? = null

    @SerializedName("batch_id")
    var batchId: String? = null

    @SerializedName("customer_specific_id")
    var customerSpecificId: Int? = null

    @SerializedName("customer_corner_lat")
    var customerCornerLat: Double? = null

    @SerializedName("customer_corner_lng")
    var customerCornerLng: Double? = null

    /**
     * This key is camelCase, unlike the snake_case keys above, so incoming JSON must use addNote
     * exactly for the value to be read.
     */
    @SerializedName("addNote")
    var addNote: String? = null

    /**
     * An Int while addNote is a String, so the two values travel as a number and a string
     * respectively.
     */
    @SerializedName("addedNote")
    var addedNote: Int? = null
}
