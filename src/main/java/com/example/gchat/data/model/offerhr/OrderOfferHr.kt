/*
 * Holds one order record with resignation details, author profile, log entries and files; every
 * field is nullable, and only fileList has a default, so callers must pass all the others.
 */
package com.example.gchat.data.model.offerhr

import com.bradenex.shopservice.data.model.campaign.Author

data class OrderOfferHr(
    val resignInfo: ResignInfo?,
    val id: String?,
    val orderGroup: String?,
    val orderTypeId: String?,
    val profileId: String?,
    val note: String?,
    val status: String?,
    val created: String?,
    val chatChannelId: String?,
    val profileInfo: Author?,
    val logList: List<LogOrderOfferHr>?,
    val fileList: List<FileOfferHr>? = null
)
