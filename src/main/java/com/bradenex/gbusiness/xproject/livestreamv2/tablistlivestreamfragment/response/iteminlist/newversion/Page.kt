/*
 * Identifies the page behind a live stream, with avatar, name, pid and social type read from JSON
 * by Gson.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.iteminlist.newversion

import com.google.gson.annotations.SerializedName

data class Page(
    @SerializedName("avatar")
    var avatar:String?,
    @SerializedName("name")
    var name:String?,
    @SerializedName("pid")
    var pid:String?,
    @SerializedName("social_type")
    var socialType:String?
)
