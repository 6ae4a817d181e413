/*
 * Models the order's object_type as a key, a display text and a nullable Int value, each left null
 * when the JSON omits it.
 */
package com.bradenex.shopservice.data.remote.response.order

import com.google.gson.annotations.SerializedName

class ObjectType {

    @SerializedName("object_type_key")
    var objectTypeKey: String? = null

    @SerializedName("object_type_text")
    var objectTypeText: String? = null

    @SerializedName("object_type_value")
    var objectTypeValue: Int? = null
}
