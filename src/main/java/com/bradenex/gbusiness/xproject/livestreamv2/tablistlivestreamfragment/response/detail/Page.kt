/*
 * Gson model of the page object nested in DetailLiveStreamData; each of its four fields stays null
 * when its key is absent.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.detail

import com.google.gson.annotations.SerializedName

data class Page(
    @SerializedName("avatar")
    var avatar: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("pid")
    var pid: String?,
    @SerializedName("social_type")
    var socialType: String?
)
