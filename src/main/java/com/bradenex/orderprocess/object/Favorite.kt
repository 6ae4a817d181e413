/*
 * Holds one favorite record that Gson fills from snake_case JSON keys; all fields are nullable
 * integers, and a missing key leaves null.
 */
package com.bradenex.orderprocess.`object`

import com.google.gson.annotations.SerializedName

data class Favorite(
    @SerializedName("is_draft")
    val isDraft: Int? = null,
    @SerializedName("is_fav")
    val isFav: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("priority")
    val priority: Int? = null
)
