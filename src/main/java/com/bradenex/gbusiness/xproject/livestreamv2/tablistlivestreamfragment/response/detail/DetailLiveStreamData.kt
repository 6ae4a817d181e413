/*
 * Gson model of one livestream's detail payload, nesting page, summary and setting objects; every
 * field is nullable, so a missing JSON key leaves null.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.detail

import com.google.gson.annotations.SerializedName

/**
 * socialType appears both here and in the nested Page, under the same JSON key at different
 * levels.
 */
data class DetailLiveStreamData(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("page")
    var page: Page?,
    @SerializedName("post_id")
    var postId: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("summary")
    var summary: Summary?,
    @SerializedName("thumbnail")
    var thumbnail: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("setting")
    var setting: SettingLiveStreamData?,
    @SerializedName("social_type")
    var socialType: String?,
)
