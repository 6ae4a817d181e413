package com.bradenex.shopservice.data.remote.request.social

import com.google.gson.annotations.SerializedName

/** Deletes one quick reply by its id. */
class DeleteQuickReplyRequest {
    @SerializedName("id")
    var id: String? = null
}
