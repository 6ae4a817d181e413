/*
 * Response envelope from Gson: a Code and Message plus the list of pick address entries in Data.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.pickaddress

import com.google.gson.annotations.SerializedName

data class PickAddress (
    @SerializedName("Code")
    var Code: String? = null,
    @SerializedName("Message")
    var Message: String? = null,
    @SerializedName("Data")
    var Data: ArrayList<Data> = arrayListOf()
)
