/*
 * Describes one live stream entry in a list, read by Gson, with its posting Page, a summary of
 * counts, and title and thumbnail strings.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.iteminlist.newversion

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and mutable; status, type and postCreatedTime stay raw strings and are
 * not parsed here.
 */
data class LiveStreamItemData(
    @SerializedName("id")
    var id:Int?,
    @SerializedName("page")
    var page: Page?,
    @SerializedName("post_id")
    var postId:String?,
    @SerializedName("status")
    var status:String?,
    @SerializedName("summary")
    var summary: Summary?,
    @SerializedName("thumbnail")
    var thumbnail:String?,
    @SerializedName("title")
    var title:String?,
    @SerializedName("type")
    var type:String?,
    @SerializedName("post_created_time")
    var postCreatedTime:String?
)
