/*
 * Holds one package (order) record exchanged as JSON through Gson, carrying the customer's
 * address, line items, coupons, pricing, status and the chat message and channel it is tied to.
 * Each property maps to the snake_case key in its SerializedName annotation. Defaults stand in for
 * keys the JSON leaves out: -1 for ids, empty strings, empty lists, and the current time for
 * timestamps.
 */
package com.example.gchat.data.remote.dto

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.MoshopCampaignsDTO
import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin on the JVM also generates a
 * no-argument constructor, so Gson starts from these defaults and overwrites only the keys
 * present. A key sent as explicit null still sets null, which is why most properties are nullable.
 * Each timestamp default is the clock in epoch milliseconds at construction, so a payload without
 * created_at gets its parse time. The var properties, such as status, subtotal, shippingFee and
 * cancelReason, can change after parsing. The val total cannot, so a new subtotal or shipping fee
 * leaves total as it was.
 */
data class NewPackageDTO(
    @SerializedName("coupon_codes")
    val couponCodes: List<String>? = mutableListOf(),
    @SerializedName("created_at")
    val createdAt: Long? = System.currentTimeMillis(),
    @SerializedName("customer_district_id")
    val customerDistrictId: Int? = -1,
    @SerializedName("customer_district")
    val customerDistrict: String? = "",
    @SerializedName("customer_first_address")
    val customerFirstAddress: String? = "",
    @SerializedName("customer_full_address")
    val customerFullAddress: String? = "",
    @SerializedName("customer_fullname")
    val customerFullname: String? = "",
    @SerializedName("customer_hamlet_id")
    val customerHamletId: Int? = -1,
    @SerializedName("customer_hamlet")
    val customerHamlet: String? = "",
    @SerializedName("customer_id")
    val customerId: Int? = -1,
    @SerializedName("customer_province_id")
    val customerProvinceId: Int? = -1,
    @SerializedName("customer_province")
    val customerProvince: String? = "",
    @SerializedName("customer_street_id")
    val customerStreetId: Int? = -1,
    @SerializedName("customer_street")
    val customerStreet: String? = "",
    @SerializedName("customer_tel")
    val customerTel: String? = "",
    @SerializedName("customer_ward_id")
    val customerWardId: Int? = -1,
    @SerializedName("customer_ward")
    val customerWard: String? = "",
    @SerializedName("id")
    val id: Int? = -1,
    @SerializedName("line_items")
    val lineItems: List<LineItemDTO>? = mutableListOf(),
    @SerializedName("virtual_line_items")
    val virtualLineItems: List<LineItemDTO>? = mutableListOf(),
    @SerializedName("coupons")
    val coupons: List<CouponDTO>? = mutableListOf(),
    @SerializedName("shipping_fee")
    var shippingFee: Int = 0,
    @SerializedName("shop_code")
    val shopCode: String? = "",
    @SerializedName("shop_id")
    val shopId: String? = "",
    @SerializedName("chat_message_id")
    var messageId: String? = "",
    @SerializedName("chat_channel_id")
    val channelId: String? = "",

    @SerializedName("status")
    var status: Int? = -1,

    @SerializedName("subtotal")
    var subtotal: Int = 0,
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("cancel_reason")
    var cancelReason: String? = "",
    @SerializedName("updated_at")
    val updatedAt: Long? = System.currentTimeMillis(),
    @SerializedName("requested_at")
    val requestedAt: Long? = System.currentTimeMillis(),
    @SerializedName("used_coupon")
    var usedCoupon: Boolean? = false,

    @SerializedName("highest_available_coupon_value")
    val highestAvailableCouponValue: Long? = 0,
    @SerializedName("package_order")
    val packageOrder: Long? = 0,
    @SerializedName("customer_acknowledged")
    var customerAcknowledged: Boolean? = false,
    @SerializedName("moshop_campaigns")
    var moshopCampaigns: List<MoshopCampaignsDTO>? = mutableListOf(),
    @SerializedName("display_status")
    var displayStatus: String? = "",
    @SerializedName("images")
    var images: List<ImageDTO>? = mutableListOf()
)
