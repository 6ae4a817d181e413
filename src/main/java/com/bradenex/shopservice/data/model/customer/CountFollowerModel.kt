/*
 * Gson maps a type and its count here; both are nullable and default to empty and zero.
 */
package com.bradenex.shopservice.data.model.customer

import com.google.gson.annotations.SerializedName

class CountFollowerModel {
    @SerializedName("type")
    var type: String? = ""

    @SerializedName("count")
    var count: Int ? = 0
}
