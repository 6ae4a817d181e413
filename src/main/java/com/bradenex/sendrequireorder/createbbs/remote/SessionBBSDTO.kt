/*
 * Holds a JSON record that Gson fills in, carrying pick-up contact and address, pick time, package
 * counts, a package list and scheduling fields. Each property is bound to its wire key by
 * @SerializedName, so a property can be renamed safely only if the annotation value stays the
 * same.
 */
package com.bradenex.sendrequireorder.createbbs.remote

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a null default, so Kotlin also generates a no-argument constructor; Gson
 * uses it, and any key absent from the JSON stays null. Callers must therefore null-check every
 * field. The packages list may itself contain null entries. The last six properties are var and
 * can be changed after parsing, and because they sit in the primary constructor they still count
 * toward equals, hashCode and copy.
 */
data class SessionBBSDTO(
    @SerializedName("pick_work_shift")
    val pickWorkShift: Int? = null,

    @SerializedName("service_charge")
    val serviceCharge: Int? = null,

    @SerializedName("pick_cod_tel")
    val pickCodTel: String? = null,

    @SerializedName("bbs_type")
    val bbsType: Int? = null,

    @SerializedName("total_session_packages")
    val totalSessionPackages: Int? = null,

    @SerializedName("session_id")
    val sessionId: Int? = null,

    @SerializedName("session_weight")
    val sessionWeight: Double? = null,

    @SerializedName("packages")
    val packages: List<PackagesItem?>? = null,

    @SerializedName("pick_cod_id")
    val pickCodId: String? = null,

    @SerializedName("pick_hamlet_id")
    val pickHamletId: Int? = null,

    @SerializedName("pick_cod_avatar")
    val pickCodAvatar: String? = null,

    @SerializedName("alias")
    val alias: String? = null,

    @SerializedName("date_to_delay_pick")
    val dateToDelayPick: String? = null,

    @SerializedName("pick_time_slot_text")
    val pick_time_slot_text: String?=null,

    @SerializedName("pick_cod_fullname")
    val pickCodFullname: String? = null,

    @SerializedName("total_draft_packages")
    val totalDraftPackages: Int? = null,

    @SerializedName("total_ecom_packages")
    val totalEcomPackages: Int? = null,

    @SerializedName("pick_time_from")
    val pickTimeFrom: String? = null,

    @SerializedName("pick_time_to")
    val pickTimeTo: String? = null,

    @SerializedName("pick_address_id")
    val pickAddressId: Int? = null,

    @SerializedName("pick_time_slot")
    val pickTimeSlot: Int? = null,

    @SerializedName("pick_province_id")
    val pickProvinceId: Int? = null,

    @SerializedName("pick_tel")
    val pickTel: String? = null,

    @SerializedName("pick_name")
    val pickName: String? = null,

    @SerializedName("pick_district_id")
    val pickDistrictId: Int? = null,

    @SerializedName("pick_ward_id")
    val pickWardId: Int? = null,

    @SerializedName("pick_address")
    val pickAddress: String? = null,

   @SerializedName("pick_date")
   val pickDate: String? = null,

    @SerializedName("pick_lat")
    val pick_lat: String? = null,

    @SerializedName("pick_lng")
    val pick_lng: String? = null,

   @SerializedName("pick_cod_user_id")
    val pick_cod_user_id: String? = null,

   @SerializedName("id")
    var id: String? = null,

    @SerializedName("scenario_type")
    var scenarioType: Int? = null,

    @SerializedName("time_range")
    var timeRange: String? = null,

    @SerializedName("is_daily")
    var isDaily: Boolean? = null,

    @SerializedName("day_of_weeks")
    var dayOfWeeks: List<String>? = null,

    @SerializedName("days")
    var days: List<String>? = null,

    @SerializedName("session_tags")
    var sessionTags: List<Int>? = null,

    @SerializedName("high_value_url")
    var highValueUrl: List<String>? = null
)
