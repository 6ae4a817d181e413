/*
 * Quick reply record read by Gson; images nest as ImageQuickDTO, while pages, subjects and tags
 * stay untyped lists.
 */
package com.bradenex.gbusiness.xproject.model.quickreply

import com.google.gson.annotations.SerializedName

/**
 * listFilterQuick has no default, so there is no no-argument constructor and Gson builds instances
 * without running one; status then reads 0, not 1, unless the JSON has it.
 */
data class QuickReplyDTO(
    @SerializedName("content")
    val content: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("images")
    val images: List<ImageQuickDTO>?,
    @SerializedName("modified")
    val modified: String?,
    @SerializedName("pages")
    val pages: List<Any>?,
    @SerializedName("parent_id")
    val parentId: Int?,
    @SerializedName("shop_code")
    val shopCode: String?,
    @SerializedName("subjects")
    val subjects: List<Any>?,
    @SerializedName("tags")
    val tags: List<Any>?,
    var selected : Boolean = false,
    var listFilterQuick: ArrayList<FilterQuick>?,
    var status: Int = 1
)
