/*
 * Gson model of an image record with content, url and two private identifiers.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.order

import com.google.gson.annotations.SerializedName

class Images {
    @SerializedName("content")
    var content: String? = null
        /**
         * The private setter leaves only Gson's reflection or this class able to change the value.
         */
        private set

    @SerializedName("url")
    var url: String? = null
        private set

    /**
     * Gson reads origin_name or else name; if both appear, the later one in the JSON wins.
     */
    @SerializedName(value = "origin_name", alternate = ["name"])
    private val originName: String = ""

    @SerializedName(value = "image_id", alternate = ["id"])
    private var imageId: String? = null
}
