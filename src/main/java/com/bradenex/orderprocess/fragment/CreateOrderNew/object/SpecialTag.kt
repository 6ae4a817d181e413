package com.bradenex.orderprocess.fragment.CreateOrderNew.`object`

import com.google.gson.annotations.SerializedName

/**
 *
 *  TAG CỦA SẢN PHẨM
 */
data class SpecialTag(
    @SerializedName("attribute_products") private val attributeProducts: ArrayList<String>? = null
)
