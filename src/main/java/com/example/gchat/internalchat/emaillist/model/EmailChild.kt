/*
 * Gson model for a child email entry, with its JSON keys id, l and d.
 */
package com.example.gchat.internalchat.emaillist.model

import com.google.gson.annotations.SerializedName

class EmailChild {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("l")
    var l: String? = null

    @SerializedName("d")
    var d: String? = null
}
