/*
 * Gson target for a product tag read from the JSON keys name, code, special and id, with every
 * field nullable and defaulting to null.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.model

import com.google.gson.annotations.SerializedName

data class TagProductDTO(
        @SerializedName("name") var name: String? = null,
        @SerializedName("code") var code: String? = null,
        @SerializedName("special") var special: Int? = null,
        @SerializedName("id") var id: Int? = null,
)
