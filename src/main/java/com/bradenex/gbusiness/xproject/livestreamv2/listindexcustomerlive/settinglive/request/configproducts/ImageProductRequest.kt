/*
 * Describes one product image for Gson, which also reads the alternate key listed on three fields.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.request.configproducts

import com.google.gson.annotations.SerializedName

/**
 * Gson writes only the primary names, so a read url is sent back as ghtk_path.
 */
data class ImageProductRequest(

    @SerializedName(value = "ghtk_path", alternate = ["url"])
    var ghtk_path: String? = "",

    @SerializedName(value = "path")
    var path: String = "",

    @SerializedName(value = "name", alternate = ["origin_name"])
    var name: String = "",

    @SerializedName(value = "id", alternate = ["image_id"])
    var imageId: String = "",
)
