/*
 * Models a live stream's detail settings as Gson reads them: two auto-product flags, three
 * auto-rule lists, products and print field names.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.response.requestsetting

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key or JSON null reaches callers as null.
 */
data class DataDetailSettingLiveStream (
    @SerializedName("auto_detect_product")
    val autoDetectProduct : Boolean?,
    @SerializedName("auto_fill_product")
    val autoFillProduct : Boolean?,
    @SerializedName("comment_auto_rules")
    val commentAutoRules : List<CommentAutoRule>?,
    @SerializedName("hide_comment_auto_rules")
    val hideCommentAutoRules : List<HideCommentAutoRule>?,
    @SerializedName("print_auto_rules")
    val printAutoRules : List<PrintAutoRule>?,
    @SerializedName("products")
    val products : List<ProductSettingResponse>?,
    @SerializedName("print_fields")
    val printFields : List<String>?
)
