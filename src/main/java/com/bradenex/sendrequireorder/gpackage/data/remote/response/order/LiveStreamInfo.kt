/*
 * Gson model of three private strings with no accessors, so only reflection-based code such as
 * Gson can read or write them.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.order

import com.google.gson.annotations.SerializedName

class LiveStreamInfo {
    @SerializedName("channel")
    private var channel: String? = null

    @SerializedName("client_draft_id")
    private var clientDraftId: String? = null

    @SerializedName("post_id")
    private var postId: String? = null
}
