/*
 * Defines an immutable value holding a voucher deal's product, pricing, category and shop details,
 * with a default for every property so callers can build one from partial data.
 */
package com.brilatia.collaborator.data.model.domain

import com.brilatia.collaborator.data.model.response.PropertiesResponse

/**
 * As a data class, its equality, hashing and copy cover every constructor property; the lists are
 * ArrayList, so their contents stay mutable even though each reference is val.
 */
data class VoucherDealModel(
    val id : Long = 0L,
    val name : String = "",
    val fullName: String = "",
    val sku : String = "",
    val code : String = "",
    val charateristics : ArrayList<String> = ArrayList(),
    val tags : ArrayList<TagModel> = ArrayList(),
    val images : ArrayList<ImagesModel> = ArrayList(),
    val stations : ArrayList<StationsModel> = ArrayList(),
    val weight : Double = 0.0,
    val cost : Long = 0L,
    val retailPrice: Long = 0L,
    val wholesalePrice : String = "",
    val status : Long = 0L,
    val type: Long = 0L,
    val items : String = "",
    val sells : Long = 0L,
    val views : Long = 0L,
    val confirmStatus: String = "",
    val attributeProduct: String = "",
    val propertySystem: String = "",
    val isFollowing : Boolean = false,
    val categoryId: Long = 0,
    val categoryName: String = "",
    val description: String = "",
    val properties: ArrayList<PropertiesResponse> = arrayListOf(),
    val shopName: String = "",
    val shopCode: String = "",
    val shopId: String = ""

)
