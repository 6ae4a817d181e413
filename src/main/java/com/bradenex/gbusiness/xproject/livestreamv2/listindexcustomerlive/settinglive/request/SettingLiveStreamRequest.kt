/*
 * Holds the live stream settings that Gson serializes under snake_case keys: two product auto
 * flags, three rule lists, per-product settings and print field names.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.request

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so callers must pass all seven; a null is left out of the JSON unless
 * Gson is set to serialize nulls.
 */
data class SettingLiveStreamRequest(
    @SerializedName("auto_detect_product")
    var autoDetectProduct: Boolean?,

    @SerializedName("auto_fill_product")
    var autoFillProduct: Boolean?,

    @SerializedName("comment_auto_rules")
    var commentAutoRules: MutableList<CommentAutoRule?>?,

    @SerializedName("hide_comment_auto_rules")
    var hideCommentAutoRules: MutableList<HideCommentAutoRule?>?,

    @SerializedName("print_auto_rules")
    var printAutoRules: MutableList<PrintAutoRule?>?,

    @SerializedName("products")
    var products: MutableList<ProductSettingRequest?>?,

    @SerializedName("print_fields")
    var printFields: MutableList<String?>?
)
