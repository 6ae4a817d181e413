/*
 * Gson fills this image record from same-named JSON keys; keys the payload omits leave their
 * properties null.
 */
package com.brilatia.collaborator.data.model.response

import com.google.gson.annotations.SerializedName

data class ImagesResponse (
    @SerializedName("id") var id: Long? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("path") var path: String? = null,
    @SerializedName("ghtkPath") var ghtkPath: String? = null,
)
