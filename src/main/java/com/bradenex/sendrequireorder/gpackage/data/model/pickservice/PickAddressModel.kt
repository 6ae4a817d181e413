package com.bradenex.sendrequireorder.gpackage.data.model.pickservice

import com.bradenex.orderprocess.`object`.PickOptionType

/**
 * Every field has a default, so an instance can be built with no arguments. pickTel, pickName,
 * shopId and pickOptionType are fixed at construction; the other fields may be reassigned.
 */
data class PickAddressModel(
    var hubType: String = "",
    var hubCode: String = "",
    var address: String = "",
    var provinceName: String = "",
    var districtName: String = "",
    var isMain: Boolean = false,
    var districtId: String = "",
    var provinceId: String = "",
    var pickLat: Double = 0.0,
    var pickLng: Double = 0.0,
    var wardId: String = "",
    var streetId: String = "",
    var wardName: String = "",
    var streetName: String = "",
    var hamletId: String = "",
    var hamletName: String = "",
    var pickAddressId: String = "",
    val pickTel: String = "",
    val pickName: String = "",
    val shopId: String = "",
    val pickOptionType: PickOptionType? = PickOptionType.COD,
    var postOfficeId: String = "",
    var postOfficeName: String = "",
    var cornerName: String = "",
    var cornerId: String = "",
    var firstAddress: String = "",
    var isShopUpdated: String = "",
    var isCorner: String = ""
)
