/*
 * Carries one named property read from JSON by Gson, with an id, a text value, a name and a
 * numeric data type.
 */
package com.brilatia.collaborator.data.model.response

import com.google.gson.annotations.SerializedName

data class PropertiesResponse(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("dataType")
    var dataType: Long? = null
)
