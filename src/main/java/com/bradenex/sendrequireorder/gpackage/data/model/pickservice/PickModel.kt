package com.bradenex.sendrequireorder.gpackage.data.model.pickservice

import com.bradenex.orderprocess.PickOptionType

/**
 * Because this is a data class, equals and hashCode cover every field, including the var ones, so
 * reassigning a var changes its hash.
 */
data class PickModel(
    val uId: String? = null,
    var pickAddressId: String? = null,
    val pickOptionType: PickOptionType = PickOptionType.COD,
    val postOfficeId: String? = null,
    val postOfficeName: String? = null,
    var address: String? = null,
    var hubType: String? = null,
     var permissionLocationEnable: Boolean = false,
     var isValidLocation: Boolean? = null
)
