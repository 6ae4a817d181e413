/*
 * Gson model for a paged response whose data list holds per-post counters, along with a code, a
 * message, a success flag and paging info.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.updateindex.IndexMultiLiveStreamData

import gchat.ghtk.gservice.service.v2.PagingDTO

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent key reads as null rather than as a default.
 */
data class IndexMutilLiveStreamData (
    @SerializedName("code")
    var code: Int?,
    @SerializedName("data")
    var data: List<PostIndexDataHasId>?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("paging")
    var paging: PagingDTO?,
    @SerializedName("success")
    var success: Boolean?
)
