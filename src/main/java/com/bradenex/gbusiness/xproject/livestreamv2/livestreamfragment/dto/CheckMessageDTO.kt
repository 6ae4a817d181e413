/*
 * Carries one integer status from JSON, defaulting to 0 when absent.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

import com.google.gson.annotations.SerializedName

data class CheckMessageDTO(
    @SerializedName("status")
    var status: Int = 0,
)
