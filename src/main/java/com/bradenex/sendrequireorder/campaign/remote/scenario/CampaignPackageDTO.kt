/*
 * Holds one campaign package scenario as Gson reads it from remote JSON, with each
 * `@SerializedName` key mapped to one property. It nests lists of products, customers, images and
 * packages, which Gson builds with their own DTO classes. Every property is nullable and defaults
 * to null, so a key missing from the response comes back as null.
 */
package com.bradenex.sendrequireorder.campaign.remote.scenario

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.ProductResponse
import com.bradenex.sendrequireorder.campaign.remote.customer.CustomerDTO
import com.bradenex.sendrequireorder.createbbs.remote.PackagesItem
import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin on the JVM also generates a
 * no-argument constructor, and Gson can build the object through it. Callers must null-check each
 * field before use. Yes/no flags come in two forms: `isFragile`, `isFreeShip` and `isBigSize` are
 * Int, while `isEnable`, `isDefault` and `isDaily` are Boolean. Weights, money and fees are
 * Strings, and the three dimensions are Doubles. The generated `equals` and `copy` cover all
 * fields, and they compare the lists by content.
 */
data class CampaignPackageDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("note") val note: String? = null,
    @SerializedName("is_fragile") val isFragile: Int? = null,
    @SerializedName("day_of_weeks") val dayOfWeeks: ArrayList<String>? = null,
    @SerializedName("is_enable") val isEnable: Boolean? = null,
    @SerializedName("customer_region") val customerRegion: String? = null,
    @SerializedName("pick_address_id") val pickAddressId: String? = null,
    @SerializedName("pick_address_text") val pickAddressText: String? = null,
    @SerializedName("is_default") val isDefault: Boolean? = null,
    @SerializedName("total_weight") val totalWeight: String? = null,
    @SerializedName("original_weight") val originalWeight: String? = null,
    @SerializedName("tags") val tags: ArrayList<String>? = null,
    @SerializedName("products") val products: ArrayList<ProductResponse>? = null,
    @SerializedName("is_freeship") val isFreeShip: Int? = null,
    @SerializedName("pick_money") val pickMoney: String? = null,
    @SerializedName("is_bigsize") val isBigSize: Int? = null,
    @SerializedName("time_range") val timeRange: String? = null,
    @SerializedName("time_range_text") val timeRangeText: String? = null,
    @SerializedName("height") val height: Double? = null,
    @SerializedName("length") val length: Double? = null,
    @SerializedName("width") val width: Double? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("not_delivered_fee") val not_delivered_fee: String? = null,
    @SerializedName("is_daily") val isDaily: Boolean? = null,
    @SerializedName("days") val days: ArrayList<String>? = null,
    @SerializedName("after") val after: String? = null,
    @SerializedName("customers") val customers: List<CustomerDTO>? = null,
    @SerializedName("images") val images: ArrayList<ImageResponse>? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("scenario_type") val scenarioType: Int? = null,
    @SerializedName("session_tags") val sessionTags: List<Int>? = null,
    @SerializedName("session_weight") val sessionWeight: Int? = null,
    @SerializedName("packages") val packages: List<PackagesItem>? = null
)
