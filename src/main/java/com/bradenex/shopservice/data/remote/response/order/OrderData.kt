/*
 * Holds one order record as Gson reads it from a JSON response. Each property is bound to a
 * snake_case key by @SerializedName and starts as null, so a key missing from the JSON leaves its
 * property null instead of failing. Nested values are parsed into TagData, StatusOrder and
 * DraftProduct objects, and two keys of open shape are kept as raw Any values. Every field carries
 * @Expose, so a Gson built to exclude unexposed fields still fills the whole class.
 */
package com.bradenex.shopservice.data.remote.response.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderData {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("order_status")
    @Expose
    var orderStatus: String? = null

    @SerializedName("used_coupon_message")
    @Expose
    var used_coupon_message: String? = null

    @SerializedName("pkg_id")
    @Expose
    var pkgId: Int? = null

    @SerializedName("transfer_station_id")
    @Expose
    var transferStationId: Int? = null

    @SerializedName("transfer_station_name")
    @Expose
    var transferStationName: String? = null

    @SerializedName("package_status_id")
    @Expose
    var packageStatusId: Int? = null

    @SerializedName("deliver_cart_id_str")
    @Expose
    var deliverCartIdStr: String? = null

    @SerializedName("deliver_cart_alias")
    @Expose
    var deliverCartAlias: String? = null

    @SerializedName("draft_id")
    @Expose
    var draftId: Int? = null

    /**
     * Money amounts are whole Int values, and a JSON number with a fraction, such as 12.5, makes
     * Gson throw rather than round.
     */
    @SerializedName("pick_money")
    @Expose
    var pickMoney: Int? = null

    @SerializedName("ship_money")
    @Expose
    var shipMoney: Int? = null

    @SerializedName("shop_code")
    @Expose
    var shopCode: String? = null

    @SerializedName("alias")
    @Expose
    var alias: String? = null

    @SerializedName("customer_fullname")
    @Expose
    var customerFullname: String? = null

    @SerializedName("customer_tel")
    @Expose
    var customerTel: String? = null

    @SerializedName("customer_specific")
    @Expose
    var customerSpecific: String? = null

    @SerializedName("customer_first_address")
    @Expose
    var customerFirstAddress: String? = null

    @SerializedName("customer_last_address")
    @Expose
    var customerLastAddress: String? = null

    @SerializedName("customer_ward")
    @Expose
    var customerWard: String? = null

    /**
     * These location ids are String, unlike the Int ids above, so a numeric JSON value is still
     * accepted and kept in its text form.
     */
    @SerializedName("customer_ward_id")
    @Expose
    var customerWardId: String? = null

    @SerializedName("customer_province")
    @Expose
    var customerProvince: String? = null

    @SerializedName("customer_province_id")
    @Expose
    var customerProvinceId: String? = null

    @SerializedName("customer_district")
    @Expose
    var customerDistrict: String? = null

    @SerializedName("customer_district_id")
    @Expose
    var customerDistrictId: String? = null

    @SerializedName("customer_specific_id")
    @Expose
    var customerSpecificId: String? = null

    @SerializedName("customer_hamlet")
    @Expose
    var customerHamlet: String? = null

    @SerializedName("customer_hamlet_id")
    @Expose
    var customerHamletId: String? = null

    @SerializedName("customer_street")
    @Expose
    var customerStreet: String? = null

    @SerializedName("customer_street_id")
    @Expose
    var customerStreetId: String? = null

    /**
     * Nullable Boolean: a missing key gives null, which callers must tell apart from false.
     */
    @SerializedName("is_ecom")
    @Expose
    var isEcom: Boolean? = null

    @SerializedName("is_cancel")
    @Expose
    private var isCancel: Boolean? = null

    @SerializedName("batch_status")
    @Expose
    var batchStatus: String? = null

    /**
     * Because the type is Any, Gson builds whatever the JSON holds: a LinkedTreeMap for an object,
     * an ArrayList for an array, or a Double for a number.
     */
    @SerializedName("tag_ids")
    @Expose
    var tagIds: Any? = null

    @SerializedName("tags")
    @Expose
    var tags: List<TagData>? = null

    @SerializedName("channel")
    @Expose
    var channel: String? = null

    @SerializedName("draft_status")
    @Expose
    var draftStatus: StatusOrder? = null

    @SerializedName("draft_package")
    @Expose
    var packageDraft: String? = null

    @SerializedName("draft_products")
    @Expose
    var draftProducts: List<DraftProduct>? = null

    /**
     * Uses the same DraftProduct element type as draftProducts, so both lists are parsed into the
     * same item objects.
     */
    @SerializedName("ecom_products")
    @Expose
    var ecomProducts: List<DraftProduct>? = null

    @SerializedName("draft_addresses")
    @Expose
    var draftAddresses: Any? = null
}
