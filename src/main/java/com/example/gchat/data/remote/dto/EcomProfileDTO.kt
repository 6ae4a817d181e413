/*
 * Carries a profile image and its modified stamp, both nullable.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class EcomProfileDTO(
    @SerializedName("image_profile")
    var imageProfile: String?,
    @SerializedName("modified")
    var modified:String?
)
