package com.bradenex.shopservice.data.remote.request.social

import com.google.gson.annotations.SerializedName

/** Merges tags into one: the tags to merge and the tag they become. */
data class MergeTagRequest(
    @SerializedName("tag_ids") var tagIds: List<String> = ArrayList(),
    @SerializedName("target_id") var targetId: String? = null
)
