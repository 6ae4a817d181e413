/*
 * Holds one record deserialized with Gson, where each property is bound to a JSON key by its
 * SerializedName and not by its Kotlin name, so for example type reads last_type and
 * nameMatchInfoModel reads name_match_info. Every property is a nullable var, so a key missing
 * from the payload can leave null, and callers may overwrite values after parsing. Nested Color,
 * LastAddress, LastReport, Package, Product, Tag and MatchInfoModel values are filled by the same
 * annotation rules.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.MatchInfoModel
import com.google.gson.annotations.SerializedName

/**
 * Two keys have fallbacks: lastAddress also accepts address, and packageTmpInfo also accepts
 * package_info; if a payload carries both spellings, Gson keeps whichever it reads last. Several
 * parameters lack defaults, so there is no no-arg constructor, and unless an instance creator is
 * registered Gson allocates the object without running this constructor; the empty-list and
 * empty-string defaults of lastReports, tags, lastCommentId and packageTmpInfo then hold only for
 * instances built in Kotlin code.
 */
data class DataChannelResponse(
    @SerializedName("auto_detect_product")
    var autoDetectProduct: Boolean?,
    @SerializedName("avatar")
    var avatar: String?,
    @SerializedName("channel")
    var channel: String?,
    @SerializedName("color")
    var color: Color?,
    @SerializedName("has_address")
    var hasAddress: Boolean?,
    @SerializedName("has_phone")
    var hasPhone: Boolean?,
    @SerializedName("last_address", alternate = ["address"])
    var lastAddress: LastAddress?,
    @SerializedName("last_comment")
    var lastComment: String?,
    @SerializedName("text")
    var text: String?,
    @SerializedName("count_like")
    var countLike: Int?,
    @SerializedName("count_share")
    var countShare: Int?,
    @SerializedName("comment_id")
    var commentId: String?,
    @SerializedName("last_reports")
    var lastReports: MutableList<LastReport>? = arrayListOf(),
    @SerializedName("last_time_comment")
    var lastTimeComment: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("packages")
    var packages: List<Package>?,
    @SerializedName("phone")
    var phone: String?,
    @SerializedName("last_type")
    var type: String?,
    @SerializedName("last_reply_message")
    var lastReplyMessage: String?,
    @SerializedName("products")
    var products: List<Product>?,
    @SerializedName("tags")
    var tags: MutableList<Tag>? = arrayListOf(),
    @SerializedName("unread")
    var unread: Int?,
    @SerializedName("count_printed")
    var countPrinted: Int?,
    @SerializedName("has_deal")
    var hasDeal: Boolean?,
    @SerializedName("count_print")
    var countPrint: Int?,
    @SerializedName("count_call")
    var countCall: Int?,
    @SerializedName("auto_print")
    var autoPrint: Boolean?,
    @SerializedName("is_deal_comment")
    var isDealComment: Boolean?,
    @SerializedName("count_reply")
    var countReply: Int?,
    @SerializedName("last_comment_id")
    var lastCommentId: String? = "",
    @SerializedName("package_tmp_info", alternate = ["package_info"])
    var packageTmpInfo: String? = "",
    @SerializedName("client_draft_id")
    var clientDraftId: String?,
    @SerializedName("post_pkg_id")
    var postPkgId: String?,
    @SerializedName("post_id")
    var postId: String?,
    @SerializedName("pkg_draft_id")
    var pkgDraftId: String?,
    @SerializedName("pkg_order")
    var pkgOrder: String?,
    @SerializedName("batch_status")
    var batchStatus: String?,
    @SerializedName("alias")
    var alias: String?,
    @SerializedName("total_draft_package")
    var totalDraftPackage: Int?,
    @SerializedName("total_push_package")
    var totalPushPackage: Int?,
    @SerializedName("is_echo")
    var isEcho: Int?,
    @SerializedName("name_match_info")
    var nameMatchInfoModel: ArrayList<MatchInfoModel>?,
    @SerializedName("text_match_info")
    var textMatchModel: ArrayList<MatchInfoModel>?
)
