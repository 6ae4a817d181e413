/*
 * Describes a tag read from JSON by Gson, with its code, id, name and a numeric special value.
 */
package com.brilatia.collaborator.data.model.response

import com.google.gson.annotations.SerializedName

data class TagResponse(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("special")
    var special: Long? = null
)
