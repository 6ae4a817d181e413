/*
 * Creator attached to LogOrderOfferHr; fields are nullable yet have no defaults.
 */
package com.example.gchat.data.model.offerhr

data class CreatorByOfferHr(
    val fullName: String?,
    val id: Int?,
    val masterProfileId: String?,
    val positionName: String?,
    val username: String?
)
