package com.bradenex.glogin.mm.data.reponse

import com.google.gson.annotations.SerializedName

// card data
data class CardDataDto(
    @SerializedName("address")
    val address:String? = null,
    @SerializedName("id")
    val id:String? = null,
    @SerializedName("dob")
    val dob:String? = null,
    @SerializedName("expired_date")
    val expiredDate:String? = null,
    @SerializedName("gender")
    val gender:String? = null,
    @SerializedName("hometown")
    val hometown:String? = null,
    @SerializedName("name")
    val name:String? = null,
    @SerializedName("nationality")
    val nationality:String? = null,
    @SerializedName("date")
    val date:String? = null,
    @SerializedName("source")
    val source:String? = null
)
