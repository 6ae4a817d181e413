/*
 * Gson model wrapping a single nullable count read from the key count.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class CountResponse (
    @SerializedName("count") var count: Int?
)
