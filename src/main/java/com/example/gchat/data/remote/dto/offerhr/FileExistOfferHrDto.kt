/*
 * Gson model for one attached file, holding its link and its name.
 */
package com.example.gchat.data.remote.dto.offerhr

import com.google.gson.annotations.SerializedName

data class FileExistOfferHrDto(
    @SerializedName("link")
    val link: String?,
    @SerializedName("name")
    val name: String?
)
