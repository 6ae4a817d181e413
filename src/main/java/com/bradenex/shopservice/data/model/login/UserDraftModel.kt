/*
 * Carries a saved user draft that Gson maps to JSON keys matching each property name.
 */
package com.bradenex.shopservice.data.model.login

import com.google.gson.annotations.SerializedName

data class UserDraftModel(

    @field:SerializedName("id")
    var id: String,

    @field:SerializedName("name")
    var name: String?,

    @field:SerializedName("jwt")
    var jwt: String?,

    @field:SerializedName("tel")
    var tel: String?,

    @field:SerializedName("email")
    var email: String?,

    @field:SerializedName("created")
    var created: String?
)
