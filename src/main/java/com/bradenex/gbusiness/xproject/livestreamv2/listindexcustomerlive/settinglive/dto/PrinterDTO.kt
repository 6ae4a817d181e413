/*
 * Holds a printer entry for Gson. All four fields are nullable strings that default to empty, so
 * callers must handle both null and empty.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto

import com.google.gson.annotations.SerializedName

data class PrinterDTO(
    @SerializedName("img_id")
    var imgId: String? = "",

    @SerializedName("name")
    var name: String? = "",

    @SerializedName("description")
    var description: String? = "",

    @SerializedName("image")
    var image: String? = ""
)
