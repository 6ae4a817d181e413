/*
 * Mutable request body for adding a quick reply; every list starts empty, so Gson writes []
 * instead of leaving the key out.
 */
package com.bradenex.gbusiness.xproject.model.quickreply

import com.google.gson.annotations.SerializedName

class AddQuickRequest() {
    @SerializedName("pids")
    var pids: List<String> = ArrayList()

    @SerializedName("content")
    var content: String = ""

    @SerializedName("subject_ids")
    var subjectIds: List<String> = ArrayList()

    /**
     * Gson writes this under the key images[], brackets included.
     */
    @SerializedName("images[]")
    var images: List<String> = ArrayList()

    @SerializedName("tag_ids")
    var tagIds: List<String> = ArrayList()
}
