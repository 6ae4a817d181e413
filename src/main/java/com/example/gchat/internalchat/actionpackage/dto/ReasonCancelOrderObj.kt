package com.example.gchat.internalchat.actionpackage.dto

import com.google.gson.annotations.SerializedName

/**
 * A reason of the server's list for cancelling a package.
 */
class ReasonCancelOrderObj {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("name")
    var name: String? = null
}
