/*
 * Groups sale link lists per social channel, parsed from JSON by Gson.
 */
package com.brilatia.collaborator.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each list starts empty, so a missing key leaves an empty list instead of null.
 */
data class GhtkSaleLinks(
    @SerializedName("facebook") var facebook: ArrayList<String> = ArrayList(),
    @SerializedName("instagram") var instagram: ArrayList<String> = ArrayList(),
    @SerializedName("zalo") var zalo: ArrayList<String> = ArrayList()
)
