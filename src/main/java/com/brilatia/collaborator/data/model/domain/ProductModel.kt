/*
 * Product data record where every field has a default, so it can be built without arguments.
 */
package com.brilatia.collaborator.data.model.domain

import java.util.ArrayList

/**
 * Only fullName is nullable; lists default to empty and numeric fields to zero.
 */
data class ProductModel(
    val properties: ArrayList<PropertiesModel> = ArrayList(),

    val sells: Long = 0,
    val profits: Long = 0,
    val productId: Long = 0,
    val fullName: String? = null,
    val productImages: ArrayList<String> = ArrayList(),
    val refMoney: Long = 0,
    //Mô tả chi tiết
    val description: ArrayList<String> = ArrayList(),
    val type: Int = 0,
    val bonusPerInteraction: Long = 0,
    val refMoneyPercent: Double = 0.0
)
