/*
 * Carries the page, size and total values of a list response; each may be null.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.iteminlist.newversion

import com.google.gson.annotations.SerializedName

data class PagingLiveStream(
    @SerializedName("page")
    var page:Int?,
    @SerializedName("size")
    var size:Int?,
    @SerializedName("total")
    var total:Int?
)
