/*
 * Chat contact data read by Gson. lastAddress, role and from have no @SerializedName, so Gson
 * matches them by field name.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.`object`

import com.google.gson.annotations.SerializedName

data class ChatInfoMp(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("avatar") var avatar: String? = null,
    @SerializedName("address") var address: String? = null,
    var lastAddress: String? = null,
    @SerializedName("message") var message: String? = null,
    var role: String? = null,
    var from: String? = null
)
