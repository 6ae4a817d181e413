/*
 * Holds an account payload that Gson fills from the Cod, EmpProfile and User keys; every field is
 * nullable.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class AccountEcomDto(
    @SerializedName("Cod")
    var cod: List<Any>?,
    @SerializedName("EmpProfile")
    var empProfileDTO: EcomProfileDTO?,
    @SerializedName("User")
    var user: List<Any>?
)
