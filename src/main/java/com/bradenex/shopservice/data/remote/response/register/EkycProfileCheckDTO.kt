/*
 * Gson wrapper whose only field is the object under the profile key.
 */
package com.bradenex.shopservice.data.remote.response.register

import com.google.gson.annotations.SerializedName

data class EkycProfileCheckDTO(
    @SerializedName("profile")
    var ekycProfileDTO: EkycProfileDTO? = null,
)
