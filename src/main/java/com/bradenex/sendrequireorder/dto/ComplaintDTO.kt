/*
 * Maps a complaint record from JSON under snake_case keys such as status_id and package_id. Every
 * field is a read-only nullable String that defaults to null, ids included.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

data class ComplaintDTO(
    @SerializedName("status_id")
    val statusId: String? = null,
    @SerializedName("package_order")
    val packageOrder: String? = null,
    @SerializedName("created")
    val created: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("package_id")
    val packageId: String? = null,
    @SerializedName("reason_id")
    val reasonId: String? = null,
    @SerializedName("desc")
    val desc: String? = null,
)
