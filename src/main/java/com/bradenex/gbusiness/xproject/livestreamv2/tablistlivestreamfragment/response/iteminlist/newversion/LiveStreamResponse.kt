/*
 * Wraps a list response: Gson maps the code, success and message fields alongside the item list
 * and its paging block.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.iteminlist.newversion

import com.google.gson.annotations.SerializedName

data class LiveStreamResponse(
    @SerializedName("code")
    var code:Int?,
    @SerializedName("data")
    var data: MutableList<LiveStreamItemData>?,
    @SerializedName("message")
    var message:String?,
    @SerializedName("paging")
    var pagingLiveStream: PagingLiveStream?,
    @SerializedName("success")
    var success:Boolean?)
