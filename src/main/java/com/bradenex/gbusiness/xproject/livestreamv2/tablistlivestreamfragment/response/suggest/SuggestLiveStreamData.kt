/*
 * Holds one suggested livestream item parsed by Gson, reusing the page, summary and setting types
 * from the detail package for its nested JSON objects.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.suggest

import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.detail.Page
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.detail.SettingLiveStreamData
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.detail.Summary
import com.google.gson.annotations.SerializedName

/**
 * The property id is filled from the JSON key pid, and every property is var, so an item can be
 * changed after parsing.
 */
data class SuggestLiveStreamData(
	@SerializedName("pid") var id: String,
	@SerializedName("thumbnail") var thumbnail: String?,
	@SerializedName("ghtk_thumbnail") var ghtkThumbnail: String?,
	@SerializedName("title") var title: String?,
	@SerializedName("page") var page: Page?,
	@SerializedName("summary") var summary: Summary?,
	@SerializedName("setting") var setting : SettingLiveStreamData?,
	@SerializedName("post_id") var postId : String?,
	@SerializedName("status") var status: String?,
	@SerializedName("type") var type: String?

)
