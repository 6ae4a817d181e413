/*
 * Gson request body describing one tag by id, name, text color and background color; every field
 * is nullable.
 */
package com.bradenex.shopservice.data.remote.request.customer

import com.google.gson.annotations.SerializedName

data class UpdateTagColorRequest(
    @SerializedName("tag_id") var tagId : String?,
    @SerializedName("name") var name : String?,
    @SerializedName("color") var color : String?,
    @SerializedName("background_color") var backgroundColor : String?
)
