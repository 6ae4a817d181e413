/*
 * Gson model of a print size string plus a nullable customize flag.
 */
package com.bradenex.gbusiness.xproject.settings.data.remote

import com.google.gson.annotations.SerializedName

class PrintSizeDTO(
    @SerializedName("size")
    var size: String?,
    @SerializedName("customize")
    var customize: Boolean?
)
