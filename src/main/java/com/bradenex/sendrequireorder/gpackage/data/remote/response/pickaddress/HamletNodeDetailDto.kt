/*
 * Gson DTO pairing an lv4 string with its list of Lv5Dto entries, which defaults to empty.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.pickaddress

import com.google.gson.annotations.SerializedName

data class HamletNodeDetailDto(
    @SerializedName("lv4")
    var lv4: String? = null,

    @SerializedName("lv5")
    var lv5: ArrayList<Lv5Dto> = arrayListOf()
)
