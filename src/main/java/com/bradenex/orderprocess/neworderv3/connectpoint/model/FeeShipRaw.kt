/*
 * Holds a fee-and-shipping payload as Gson-mapped fields. It has a flat set of pickup and delivery
 * address parts, money and weight values and option strings. Three nested types hold the pickup
 * address, per-product sizes and the pkg_data entries. Every property is a nullable var that
 * defaults to null, so any key missing from the JSON stays null and readers must handle that.
 * Nothing here checks or converts values; Gson or the caller sets each field directly.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.model

import com.google.gson.annotations.SerializedName

class FeeShipRaw {
    @SerializedName("post_office")
    var post_office: String? = null

    @SerializedName("api_ver")
    var apiVer: String? = null

    @SerializedName("products")
    var products: List<ProductDTO>? = null

    @SerializedName("pick_option")
    var pick_option: String? = null

    @SerializedName("xfast_type")
    var xfast_type: String? = null

    @SerializedName("pick_address")
    var pickAddress: PickAddress? = null

    @SerializedName("d_booking")
    var dBooking: String? = null

    /**
     * The elements are nullable Int, so a JSON null inside the array becomes a null entry in the
     * list.
     */
    @SerializedName("tags")
    var tags: List<Int?>? = null

    @SerializedName("street")
    var street: String? = null

    @SerializedName("tel")
    var tel: String? = null

    @SerializedName("ward")
    var ward: String? = null

    @SerializedName("session_weight")
    var session_weight: String? = null

    @SerializedName("district")
    var district: String? = null

    @SerializedName("package_type")
    var package_type: String? = null

    @SerializedName("province")
    var province: String? = null

    @SerializedName("hamlet")
    var hamlet: String? = null

    /**
     * At this level value, weight, pick_money and session_weight are strings, unlike the numeric
     * fields in ProductDTO and PointXfast, so callers must parse them before doing any arithmetic.
     */
    @SerializedName("value")
    var value: String? = null

    /**
     * Each array element maps to a PointXfast; the list is null when the key is absent and empty
     * when the array is empty.
     */
    @SerializedName("pkg_data")
    var pkg_data: List<PointXfast>? = null

    @SerializedName("deliver_option")
    var deliver_option: String? = null

    @SerializedName("address")
    var address: String? = null

    @SerializedName("pick_address_id")
    var pick_address_id: String? = null

    @SerializedName("pick_money")
    var pick_money: String? = null

    @SerializedName("pick_district")
    var pick_district: String? = null

    @SerializedName("pick_province")
    var pick_province: String? = null

    @SerializedName("transport")
    var transport: String? = null

    @SerializedName("pick_street")
    var pick_street: String? = null

    @SerializedName("pick_ward")
    var pick_ward: String? = null

    @SerializedName("pick_hamlet")
    var pick_hamlet: String? = null

    @SerializedName("weight")
    var weight: String? = null

    @SerializedName("batch_id")
    var batch_id: String? = null


    /**
     * Holds the pickup schedule and location ids, all as nullable strings.
     */
    class PickAddress {
        @SerializedName("pick_date")
        var pickDate: String? = null

        @SerializedName("pick_option")
        var pickOption: String? = null

        @SerializedName("pick_time_slot")
        var pickTimeSlot: String? = null

        @SerializedName("pick_work_shift")
        var pickWorkShift: String? = null

        @SerializedName("first_address")
        var firstAddress: String? = null

        @SerializedName("ward_id")
        var wardId: String? = null

        @SerializedName("street_id")
        var streetId: String? = null

        @SerializedName("hamlet_id")
        var hamletId: String? = null

        @SerializedName("district_id")
        var districtId: String? = null

        @SerializedName("province_id")
        var provinceId: String? = null
    }

    /**
     * Height, width, length and quantity are Int while weight is Double. A fractional weight such
     * as 0.5 is kept, but a fractional height such as 1.5 fails Gson's integer parsing.
     */
    class ProductDTO {
        @SerializedName("height")
        var height: Int? = null

        @SerializedName("width")
        var width: Int? = null

        @SerializedName("length")
        var length: Int? = null

        @SerializedName("weight")
        var weight: Double? = null

        @SerializedName("quantity")
        var quantity: Int? = null
    }

    class PointXfast {
        @SerializedName("transport")
        var transport: String? = null

        @SerializedName("customer_province_id")
        var customerProvinceId: String? = null

        @SerializedName("customer_district_id")
        var customerDistrictId: String? = null

        @SerializedName("first_address")
        var firstAddress: String? = null

        @SerializedName("customer_first_address")
        var customerFirstAddress: String? = null

        @SerializedName("customer_ward_id")
        var customerWardId: String? = null

        @SerializedName("customer_street_id")
        var customerStreetId: String? = null

        @SerializedName("customer_hamlet_id")
        var customerHamletId: String? = null

        @SerializedName("id")
        var id: String? = null

        @SerializedName("weight")
        var weight: Double? = null

        /**
         * This is a Long, while the top-level value field is a String.
         */
        @SerializedName("value")
        var value: Long? = null

        @SerializedName("tags")
        var tags: List<Int?>? = null
    }
}
