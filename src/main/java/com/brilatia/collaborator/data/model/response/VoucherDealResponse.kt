/*
 * Holds one voucher deal as Gson reads it from JSON. Each SerializedName annotation ties a
 * property to its JSON key, so snake_case keys such as shop_id map to camelCase names. Nested
 * arrays become lists of the tag, image, station and property response types.
 */
package com.brilatia.collaborator.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Gson uses.
 * As a result, keys missing from the JSON leave the lists empty and the other fields null. Every
 * property is a var, so fields can still be changed after parsing.
 */
data class VoucherDealResponse(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("fullName")
    var fullName: String? = null,
    @SerializedName("sku")
    var sku: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("charateristics")
    var charateristics: ArrayList<String?> = arrayListOf(),
    @SerializedName("tags")
    var tags: ArrayList<TagResponse> = arrayListOf(),
    @SerializedName("images")
    var images: ArrayList<ImagesResponse> = arrayListOf(),
    @SerializedName("stations")
    var stations: ArrayList<StationsResponse> = arrayListOf(),
    @SerializedName("weight")
    var weight: Double? = null,
    @SerializedName("cost")
    var cost: Long? = null,
    @SerializedName("retailPrice")
    var retailPrice: Long? = null,
    @SerializedName("wholesalePrice")
    var wholesalePrice: String? = null,
    @SerializedName("status")
    var status: Long? = null,
    @SerializedName("type")
    var type: Long? = null,
    @SerializedName("items")
    var items: String? = null,
    @SerializedName("sells")
    var sells: Long? = null,
    @SerializedName("views")
    var views: Long? = null,
    @SerializedName("confirm_status")
    var confirmStatus: String? = null,
    @SerializedName("attribute_product")
    var attributeProduct: String? = null,
    @SerializedName("property_system")
    var propertySystem: String? = null,
    @SerializedName("is_following")
    var isFollowing: Boolean? = null,
    @SerializedName("category_id")
    var categoryId: Long? = null,
    @SerializedName("category_name")
    var categoryName: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("properties")
    var properties: ArrayList<PropertiesResponse> = arrayListOf(),
    @SerializedName("shop_name")
    var shopName: String? = null,
    @SerializedName("shop_code")
    var shopCode: String? = null,
    @SerializedName("shop_id")
    var shopId: String? = null,
)
