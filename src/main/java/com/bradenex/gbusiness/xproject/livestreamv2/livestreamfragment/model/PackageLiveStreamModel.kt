/*
 * Holds one live-stream package entry as a mutable class with defaulted fields, plus extension
 * helpers that classify it by batchStatus. Each helper reads a null batchStatus as "none". For
 * null, "none", "completed", "init", "pending" or "failed", exactly one of isEcom, isDraft or
 * isTempDraft is true. Any other status makes all three false.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ColorChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.LastReportOfChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ProductInChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.TagChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.PackageItemMoshop

class PackageLiveStreamModel {
    var pkgOrder: String? = null
    var isSelected = false
    var stt: String? = ""
    var fullName: String? = ""
    var tel: String? = ""
    var avatar: String? = ""
    var address: String? = ""
    var channel = ""
    /**
     * COD and value are kept as strings that default to "0", not as numbers.
     */
    var pickCod: String? = "0"
    var pickValue: String? = "0"
    var tags: String? = ""
    var color:ColorChannelLSDTO? = ColorChannelLSDTO()
    var lastReports: ArrayList<LastReportOfChannelLSDTO>? = arrayListOf()
    var listTag: ArrayList<TagChannelLSDTO>? = arrayListOf()
    var listProduct: ArrayList<ProductInChannelLSDTO>? = arrayListOf()
    var packageDTO: PackageItemMoshop = PackageItemMoshop()

    //ECOM
    var postPkgId: String? = null
    var pkgDraftId: String? = null
    var alias: String? = null
    var batchStatus: String? = null
    var draftId: String? = null
}

/**
 * Statuses that count as draft, matched by exact, case-sensitive comparison.
 */
val draftStatus = listOf("init", "pending", "failed")
fun PackageLiveStreamModel.isEcom() = (this.batchStatus ?: "none") == "completed"
/**
 * A null status becomes "none", which is not in draftStatus, so null gives false.
 */
fun PackageLiveStreamModel.isDraft() = draftStatus.contains(this.batchStatus ?: "none")
fun PackageLiveStreamModel.isTempDraft() = (this.batchStatus ?: "none") == "none"
