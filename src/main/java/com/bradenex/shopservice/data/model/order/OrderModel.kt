/*
 * Holds one order's mutable fields and derives display text and action flags from them. Tag and
 * product lists are joined into comma-separated strings, and status id plus feed type decide
 * whether delete, push or re-push is offered. Push also needs an empty packageStatusId and a
 * packageJson that Gson parses into a PackageDTO whose valid() returns true. Every check reads the
 * public vars at call time, so results change whenever callers reassign fields.
 */
package com.bradenex.shopservice.data.model.order

import com.bradenex.shopservice.data.model.order.filter.TagOrderModel
import com.bradenex.shopservice.data.remote.response.order.base.PackageDTO
import com.google.gson.Gson

class OrderModel {
    var after: String? = ""
    var id: String? = null
    var feedId: String? = null
    var hasProduct = false
    var color: ColorModel? = null
    var channelColor: ArrayList<String>? = null
    var statusText: String? = null
    var statusId: String? = null
    var timeOrder: String? = null
    var orderStatus: String? = null
    var customerName: String? = null
    var customerTel: String? = null
    var customerRealTel: String? = null
    var customerAvatar: String? = null
    var customerTags: MutableList<TagOrderModel> = ArrayList()
    var hasPhone = false
    var hasAddress = false
    var mapImageUrl: String? = null
    var proPkgDraftId: String? = null
    var packageJson: String? = null
    var codMoney: String? = null
    var uId: String? = null
    var pId: String? = null
    var clientId: String? = null
    var note: String? = null
    var listProduct: MutableList<ProductModel> = ArrayList()
    var pkgTags: MutableList<TagOrderModel> = ArrayList()
    var editable = false
    var packageType: Int? = null
    var deliverCartAlias: String? = null
    /**
     * With these defaults, a new model is an ORDER in a DANG_CHAT feed, so isEnableDelete returns
     * true and isEnableRePushOrder returns false until feedType is changed.
     */
    var orderType: OrderType? = OrderType.ORDER
    var feedType: FeedType? = FeedType.DANG_CHAT
    var channelLastTime:String? = null
    var isSelect = false
    var pkgOrder: String? = null
    var packageStatusId: String? = null
    var packageLogs: List<TimelineOrderModel>? = null
    var transportTyoe: String? = null
    var transferStationName: String? = null
    var tagLabel: MutableList<LabelModel> = ArrayList()
    var isLoadMap = false
    var firstAddress: String? = null
    var lastAddress: String? = null

    /**
     * Status ids for which validEnableMapLogs returns false.
     */
    val statusIgnore = listOf("-1", "5", "6", "7", "11")

    /**
     * Returns true at the first tagLabel entry whose tagId is "21". An empty list gives false.
     */
    fun isShowGuaranteed(): Boolean {
        for (model in tagLabel) {
            if (!model.tagId.isNullOrEmpty() && model.tagId == "21") {
                return true
            }
        }
        return false
    }

    /**
     * Package tags come first, then customer tags, each as "#name". Items with a null or empty id
     * are skipped, and ", " is added only when the builder already holds text, so pkg tag A and
     * customer tag B give "#A, #B" with no leading comma.
     */
    fun getTagText(): String {
        val t = StringBuilder()
        for (item in pkgTags) {
            if (t.isNotEmpty() && !item.id.isNullOrEmpty()) {
                t.append(", ")
            }
            if (!item.id.isNullOrEmpty())
                t.append("#").append(item.name)
        }
        for (item in customerTags) {
            if (t.isNotEmpty() && !item.id.isNullOrEmpty()) {
                t.append(", ")
            }
            if (!item.id.isNullOrEmpty())
                t.append("#").append(item.name)
        }
        return t.toString()
    }

    /**
     * Gives "uId_pId", for example uId "7" and pId "9" give "7_9", but only when both are
     * non-empty. Otherwise it returns null.
     */
    fun getChannelId(): String? {
        if (!uId.isNullOrEmpty() && !pId.isNullOrEmpty()) {
            return String.format("%s_%s", uId, pId)
        }
        return null
    }

    /**
     * A null or empty packageJson is false. Any exception from parsing or from pkg.valid() is
     * caught and also gives false.
     */
    fun valid(): Boolean {
        return try {
            if (packageJson.isNullOrEmpty()) {
                false
            } else {
                val pkg = Gson().fromJson(packageJson, PackageDTO::class.java)
                pkg.valid()
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * DANG_CHAT and DANG_CHOT feeds are always deletable. Other feed types are deletable only for
     * status ids 30, 31, 322 or 320, the same set isStatusEnabledPushOrder uses.
     */
    fun isEnableDelete(): Boolean {
        return if (feedType == FeedType.DANG_CHAT || feedType == FeedType.DANG_CHOT) {
            true
        } else {
            statusId.isNullOrEmpty().not() && (statusId == "30" || statusId == "31" || statusId == "322" || statusId == "320")
        }
    }

    /**
     * Never allowed for DANG_CHAT or DANG_CHOT feeds. Otherwise allowed only for status id "322".
     */
    fun isEnableRePushOrder(): Boolean {
        if (feedType == FeedType.DANG_CHAT || feedType == FeedType.DANG_CHOT) return false
        return !statusId.isNullOrEmpty() && statusId == "322"
    }

    /**
     * Stamps the draft id and feedId onto the parsed package. Any exception during parsing or
     * assignment returns a fresh PackageDTO without those values.
     */
    fun getDraftPackage(): PackageDTO {
        return try {
            val dto: PackageDTO = Gson().fromJson(packageJson, PackageDTO::class.java)
            dto.pkg_draft_id = proPkgDraftId
            dto.tmpId = feedId
            dto
        } catch (e: Exception) {
            PackageDTO()
        }

    }

    /**
     * && short-circuits, so valid() parses the JSON only after both cheaper checks pass.
     */
    fun isEnablePushOrder() = packageStatusId.isNullOrEmpty() && isStatusEnabledPushOrder() && valid()

    fun isStatusEnabledPushOrder() = if (statusId.isNullOrEmpty()) false else (statusId == "30" || statusId == "31" || statusId == "322" || statusId == "320")

    /**
     * Joins each product's productName with ", ". An empty list gives "".
     */
    fun getProductText(): String {
        val t = StringBuilder()
        for (item in listProduct) {
            if (t.isNotEmpty()) {
                t.append(", ")
            }
            t.append(item.productName)
        }
        return t.toString()
    }

    /**
     * Customer tags precede package tags, in a new list, so adding to or removing from it leaves
     * the model's own lists unchanged.
     */
    fun getListTags(): List<TagOrderModel> {
        val listTag = ArrayList<TagOrderModel>()
        listTag.addAll(customerTags)
        listTag.addAll(pkgTags)
        return listTag
    }

    /**
     * False when the status id is missing or listed in statusIgnore. Otherwise it is true only
     * when packageStatusId is non-empty.
     */
    fun validEnableMapLogs(): Boolean {
        if (statusId.isNullOrEmpty() || statusIgnore.contains(statusId)) return false
        return packageStatusId.isNullOrEmpty().not()
    }

    /**
     * Reads pkgTags only, not customerTags. Null ids are skipped, but empty ids are kept.
     */
    fun getListIdsTagOrder(): List<String> {
        val listId = ArrayList<String>()
        for (item in pkgTags) {
            if (item.id != null) listId.add(item.id!!)
        }
        return listId
    }
}
