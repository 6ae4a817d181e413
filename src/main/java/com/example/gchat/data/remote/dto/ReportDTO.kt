/*
 * Holds one shop report parsed by Gson. Annotated fields read snake_case JSON keys, and the
 * unannotated Int flags match keys equal to their property names under Gson's default naming. The
 * vars declared in the class body sit outside the primary constructor, so equals, hashCode,
 * toString and copy ignore them. Each copy starts them again at their defaults.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument JVM constructor. Gson can
 * call it, which keeps the body defaults for keys the JSON omits.
 */
data class ReportDTO(
    @SerializedName("channel")
    val channel: Any? = null,
    @SerializedName("content")
    val content: Any? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("pkg_order_id")
    val pkgOrderId: Int? = null,
    @SerializedName("ref_id")
    val refId: Any? = null,
    @SerializedName("shop_code")
    val shopCode: String? = null,
    @SerializedName("shop_name")
    val shopName: String? = null,
    @SerializedName("tel")
    val tel: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("title_id")
    val titleId: Int? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    /** The report-code flags of a tag built on the client (1 marks the code the tag shows). */
    val trust: Int? = null,
    val trustworthy: Int? = null,
    val bigShop: Int? = null,
    val updateInfo: Int? = null,
    val lazyShop: Int? = null,
    val dont_follow_policy: Int? = null,
    val difficult_to_determine_customers: Int? = null,
    val hard_to_contact: Int? = null,
    val slow_payment: Int? = null,
    val impact_facebook: Int? = null,
    val false_reports: Int? = null,
    val tricky: Int? = null,
    val other_trouble: Int? = null,
    val not_pay_hd: Int? = null,
    val perfect_tags_goodreviews: Int? = null,
    val hits_days_too_much: Int? = null,
    val paid_continuous: Int? = null,
) {
    /** The channel header's report tag: its code, the flags that only a few codes set and its colour. */
    var report: String? = null
    /**
     * Like report and colorCode, these start false on every new instance, including each copy(),
     * until something assigns them.
     */
    var fullaccess: Boolean = false
    var kh: Boolean = false
    var likely: Boolean = false
    var colorCode: String? = null
}
