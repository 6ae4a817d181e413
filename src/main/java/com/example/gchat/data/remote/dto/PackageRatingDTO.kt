/*
 * Carries a package rating decoded from JSON by Gson, binding each property to the snake_case key
 * named in @SerializedName.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so Gson leaves a key missing from the JSON as null.
 */
data class PackageRatingDTO(
    @SerializedName("causes_review_name") val causesReviewDTO: List<CausesReviewDTO>?,
    @SerializedName("icon_review") val iconReview: String?,
    @SerializedName("map_image_url") val mapImageUrl: String?,
    @SerializedName("package_order") val packageOrder: Int?,
    @SerializedName("pick_money") val pickMoney: Int?,
    @SerializedName("products") val products: List<ProductDTO>?,
    @SerializedName("shop_name") val shopName: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("type") val ratingType: String?

)
