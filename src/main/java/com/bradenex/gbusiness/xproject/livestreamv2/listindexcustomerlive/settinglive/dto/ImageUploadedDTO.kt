/*
 * Holds the metadata of one uploaded image. Each property is bound by @SerializedName to its JSON
 * key, so a renamed property keeps its key.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto

import com.google.gson.annotations.SerializedName

class ImageUploadedDTO {
    @SerializedName("size")
    var size: Double = 0.0

    /**
     * Unlike the other strings, this one is nullable, so a JSON null can reach callers.
     */
    @SerializedName("image_id")
    var id: String? = ""

    @SerializedName("origin_name")
    var name: String = ""

    @SerializedName("ext")
    var ext: String = ""

    @SerializedName("mine")
    var mine: String = ""

    @SerializedName("url")
    var url: String = ""

    @SerializedName("recureUrl")
    var recureUrl: String = ""

    @SerializedName("created")
    var created: String = ""
}
