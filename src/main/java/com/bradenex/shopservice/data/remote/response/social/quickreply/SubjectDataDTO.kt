/*
 * A quick-reply subject with its id, name, shop code and timestamps, each null when its key is
 * absent.
 */
package com.bradenex.shopservice.data.remote.response.social.quickreply

import com.google.gson.annotations.SerializedName

class SubjectDataDTO {
    /**
     * id is a Long, so ids above the range of Int still decode.
     */
    @SerializedName("id")
    var id: Long? = null

    @SerializedName("subject_name")
    var subjectName: String? = null

    @SerializedName("shop_code")
    var shopCode: String? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null
}
