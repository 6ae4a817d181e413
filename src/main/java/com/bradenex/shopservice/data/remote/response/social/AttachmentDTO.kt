/*
 * Gson maps each server key onto a mutable nullable field, so any key the answer omits stays null
 * and the numbers stay boxed.
 */
package com.bradenex.shopservice.data.remote.response.social

import com.google.gson.annotations.SerializedName

/** A file attached to a message, comment or post. */
class AttachmentDTO {
    @SerializedName("id") var id: String? = null
    @SerializedName("url") var url: String? = null
    @SerializedName("name") var name: String? = null
    /**
     * Either the key "mine" or the key "mime" fills this field; if both appear, Gson keeps the one
     * that comes later in the JSON.
     */
    @SerializedName(value = "mine", alternate = ["mime"]) var mine: String? = null
    @SerializedName("thumbnail") var thumbnail: String? = null
    @SerializedName("width") var width: Int? = null
    @SerializedName("height") var height: Int? = null
    @SerializedName("size") var size: Int? = null
    @SerializedName("type") var type: String? = null
    @SerializedName("title") var title: String? = null
    @SerializedName("duration") var duration: Int? = null
    @SerializedName("ext") var ext: String? = null
    @SerializedName("payload") var payload: AttachmentPayloadDTO? = null
}
