/*
 * Quick-reply body whose fields all default to null, so only the fields that are set get sent when
 * Gson skips nulls.
 */
package com.bradenex.shopservice.data.remote.request.social

import com.google.gson.annotations.SerializedName

class QuickReplyRequest {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("content")
    var content: String? = null

    @SerializedName("subject_ids")
    var subjectIds: List<String>? = null

    @SerializedName("tag_ids")
    var tagIds: List<String>? = null

    /**
     * The property is named removeImages, but the JSON key is "remove_image_ids".
     */
    @SerializedName("remove_image_ids")
    var removeImages: List<String>?= null

    @SerializedName("pids")
    var pids: List<String>? = null

    @SerializedName("images")
    var images: List<String>? = null

}
