/*
 * Wraps a single nullable count value read from a JSON response.
 */
package com.bradenex.ghtk1001.data.remote.dto

import com.google.gson.annotations.SerializedName

data class CountDto(
    @SerializedName("count")
    var count: Int?,
)
