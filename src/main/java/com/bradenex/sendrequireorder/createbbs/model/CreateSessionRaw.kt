/*
 * Holds the JSON form of a session-creation record, which Gson maps through the @SerializedName
 * snake_case keys. Its fields cover a session's type, its ids, its weight and its tags, plus a
 * pickup point given as ids, coordinates, address and contact. They also cover a pickup schedule
 * given as date, shift, slot and from/to times, and a list of Packages.
 */
package com.bradenex.sendrequireorder.createbbs.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin gives the class a no-argument constructor for Gson to
 * use. Keys missing from the JSON stay null, and Gson's default settings leave null properties out
 * when the object is serialized.
 */
data class CreateSessionRaw(
    @SerializedName("bbs_type")
    var bbsType: String? = null,
    @SerializedName("session_id")
    var sessionId: String? = null,
    @SerializedName("key_id")
    var keyId: String? = null,
    @SerializedName("cod_id")
    var codId: String? = null,
    @SerializedName("create_type")
    var createType: String? = null,
    @SerializedName("session_weight")
    var sessionWeight: Int? = null,
    @SerializedName("pick_address_id")
    var pickAddressId: Int? = null,
    @SerializedName("pick_province_id")
    var pickProvinceId: String? = null,
    @SerializedName("pick_district_id")
    var pickDistrictId: String? = null,
    @SerializedName("pick_ward_id")
    var pickWardId: String? = null,
    @SerializedName("pick_hamlet_id")
    var pickHamletId: String? = null,
    @SerializedName("pick_street_id")
    var pickStreetId: String? = null,
    @SerializedName("pick_lat")
    var pickLat: Double? = null,
    @SerializedName("pick_lng")
    var pickLng: Double? = null,
    @SerializedName("pick_address")
    var pickAddress: String? = null,
    @SerializedName("pick_tel")
    var pickTel: String? = null,
    @SerializedName("pick_name")
    var pickName: String? = null,
    @SerializedName("pick_date")
    var pickDate: String? = null,
    @SerializedName("pick_work_shift")
    var pickWorkShift: Int? = null,
    @SerializedName("pick_time_slot")
    var pickTimeSlot: String? = null,
    @SerializedName("pick_time_from")
    var pickTimeFrom: String? = null,
    @SerializedName("pick_time_to")
    var pickTimeTo: String? = null,
    @SerializedName("session_tags")
    var sessionTags: List<Int>? = null,
    @SerializedName("packages")
    var packages: List<Packages>? = null,
    @SerializedName("high_value_url")
    var highValueUrl: List<String>? = null
)
