package com.bradenex.sendrequireorder.gpackage.data.remote.response.pickaddress

import com.google.gson.annotations.SerializedName

/**
 * One level-5 address node (hamlet corner) under a level-4 node.
 */
data class Lv5Dto(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null
)
