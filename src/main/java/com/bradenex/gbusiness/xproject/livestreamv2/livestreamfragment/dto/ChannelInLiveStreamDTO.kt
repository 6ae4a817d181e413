/*
 * Holds one channel entry of a live stream as Gson reads it from JSON. Annotated properties take
 * their values from the named keys, and the few unannotated ones are matched by their Kotlin
 * names. Every property is mutable and has a default, so a key missing from the JSON keeps its
 * default after parsing, while a key sent as null stores null.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

import com.bradenex.gbusiness.xproject.model.quickreply.QuickReplyDTO
import com.google.gson.annotations.SerializedName

class ChannelInLiveStreamDTO {
    /**
     * These three flags have no annotation, so Gson matches them by their Kotlin names, both when
     * parsing and when writing JSON.
     */
    var isPrinting = false
    var selected = false
    var expandQuickReply: Boolean = false
    @SerializedName("auto_detect_product")
    var autoDetectProduct: Boolean? = false
    @SerializedName("avatar")
    var avatar: String? = ""
    @SerializedName("channel")
    var channel: String? = ""
    @SerializedName("color")
    var color: ColorChannelLSDTO? = ColorChannelLSDTO()
    @SerializedName("has_address")
    var hasAddress: Boolean? = false
    @SerializedName("has_phone")
    var hasPhone: Boolean? = false
    @SerializedName("last_comment")
    var lastComment: String? = ""
    @SerializedName("text")
    var text: String? = ""
    @SerializedName("count_like")
    var countLike: Int? = 0

    @SerializedName("is_favorite")
    var isFavorite: Int? = 0

    @SerializedName("count_share")
    var countShare: Int? = 0
    @SerializedName("comment_id")
    var commentId: String? = ""
    @SerializedName("has_deal")
    var hasDeal: Boolean? = false
    @SerializedName("last_reports")
    var lastReports: ArrayList<LastReportOfChannelLSDTO>? = ArrayList()
    @SerializedName("last_time_comment")
    var lastTimeComment: String? = ""
    @SerializedName("last_comment_id")
    var lastCommentId: String? = ""
    @SerializedName("name")
    var name: String? = ""
    @SerializedName("products")
    var products: ArrayList<ProductInChannelLSDTO>? = ArrayList()
    @SerializedName("last_reply_message")
    var lastReplyMessage: String? = ""
    @SerializedName("unread")
    var unread: Int? = 0

    @SerializedName("phone")
    var phone: String? = ""
    /**
     * The key last_type fills the property named type.
     */
    @SerializedName("last_type")
    var type: String? = ""
    @SerializedName("post_pkg_id")
    var postPkgId: String? = null
    @SerializedName("batch_status")
    var batchStatus: String? = null
    @SerializedName("count_printed")
    var countPrinted: Int? = 0
    @SerializedName("count_print")
    var countPrint: Int? = 0
    @SerializedName("count_call")
    var countCall: Int? = 0
    @SerializedName("tags")
    var listTag: ArrayList<TagChannelLSDTO>? = ArrayList()
    @SerializedName("auto_print")
    var autoPrint: Boolean? = false
    @SerializedName("count_reply")
    var countReply: Int? = 0
    @SerializedName("last_address")
    var lastAddressDTO: LastAddressDTO? = LastAddressDTO()
    @SerializedName("last_phone")
    var lastPhone: String? = ""
    @SerializedName("after")
    var after: String? = ""
    /**
     * The type is non-null, but Gson sets fields by reflection, so a JSON null here would still
     * leave null in it.
     */
    @SerializedName("quickreply")
    var quickReply: List<QuickReplyDTO> = ArrayList()
    @SerializedName("package_tmp_info")
    var packageTmpInfo: String? = ""
    @SerializedName("total_draft_package")
    var totalDraftPackage: Int? = 0
    @SerializedName("pkg_order")
    var pkgOrder: String? = null
    @SerializedName("pkg_draft_id")
    var pkgDraftId: String? = null
    @SerializedName("alias")
    var alias: String? = null
    @SerializedName("client_draft_id")
    var clientDraftId: String? = null
    @SerializedName("total_push_package")
    var totalPushPackage: Int? = 0
    @SerializedName("name_match_info")
    var nameMatchInfoModel: ArrayList<MatchInfoModel> = ArrayList()

    @SerializedName("text_match_info")
    var textMatchModel: ArrayList<MatchInfoModel> = ArrayList()

    /**
     * The key is_echo is read into pId; the isEcho field below is matched only by its own name.
     */
    @SerializedName("is_echo")
    var pId: String? = ""

    /**
     * Int ?= 0 is an ordinary nullable Int with default 0; both of these fields map by their own
     * names.
     */
    var isEcho: Int ?= 0
    var closed: Int ?= 0

}
