package com.bradenex.shopservice.data.remote.request.social

import com.google.gson.annotations.SerializedName

/** Saves a conversation of a page: the customer (uid), the page (pid) and the saved item. */
class SaveActionRequest {
    @SerializedName("uid")
    var uid: String? = null
    @SerializedName("pid")
    var pid: String? = null
    @SerializedName("chat_save_id")
    var chatSaveId: String? = null
    @SerializedName("mid")
    var mid: String? = null
}
