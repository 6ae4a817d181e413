/*
 * Holds verification details parsed by Gson, each field read from the JSON key named in its
 * @SerializedName; every field is nullable with a null default, so an absent key leaves it null.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.model

import com.google.gson.annotations.SerializedName

data class VerificationDetails(
    @SerializedName("date")
    val date: Date? = null,
    @SerializedName("hometown")
    val hometown: Hometown? = null,
    @SerializedName("address")
    val address: Address? = null,
    @SerializedName("gender")
    val gender: Gender? = null,
    @SerializedName("nationality")
    val nationality: Nationality? = null,
    @SerializedName("dob")
    val dob: Dob? = null,
    @SerializedName("name")
    val name: Name? =null,
    @SerializedName("id")
    val id: Id? = null,
    @SerializedName("source")
    val source: Source?  = null
)
