/*
 * Holds one page entry of a quick reply as Gson fills it from JSON, keyed by the serialized names.
 */
package com.bradenex.shopservice.data.remote.response.social.quickreply

import com.google.gson.annotations.SerializedName

class PageDataDTO {
    @SerializedName("created_at")
    private var mCreatedAt: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("id")
    var id: String = ""

    @SerializedName("quick_reply_id")
    var quickReplyId: Long? = null

    @SerializedName("pid")
    var pid: String? = null

    fun setCreatedAt(createdAt: String?) {
        mCreatedAt = createdAt
    }

    /**
     * Returns the created_at value stored by Gson or by setCreatedAt, typed as Any?.
     */
    val createdAt: Any?
        get() = mCreatedAt
}
