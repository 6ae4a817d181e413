/*
 * Holds one identity-card verification record whose properties are read-only except avatar; unset
 * text properties default to null, while ekycId and kycStatus default to empty strings.
 */
package com.bradenex.shopservice.data.model.login

data class EkycDataModel(
    val ekycId: String = "",
    val cardType: String? = null,
    val kycStatus:String = "",
    val cardImageFront: String? = null,
    val cardImageBack: String? = null,
    val address: String? = null,
    val id: String? = null,
    val dob: String? = null,
    val expiredDate: String? = null,
    val gender: String? = null,
    val hometown: String? = null,
    val name: String? = null,
    val nationality: String? = null,
    val date:  String? = null,
    val source:  String? = null,
    var avatar: String? = null
)
