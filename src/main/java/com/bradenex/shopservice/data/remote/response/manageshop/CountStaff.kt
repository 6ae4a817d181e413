package com.bradenex.shopservice.data.remote.response.manageshop

import com.google.gson.annotations.SerializedName

/** How many staff accounts the shop has. */
class CountStaff {
    @SerializedName("count")
    var count: Int? = null
}
