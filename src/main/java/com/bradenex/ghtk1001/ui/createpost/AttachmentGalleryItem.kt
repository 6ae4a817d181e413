package com.bradenex.ghtk1001.ui.createpost

import com.example.gchat.data.model.Attachment
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.Post
import com.zhihu.matisse.internal.entity.Item

/**
 * Size is narrowed to Int, so a size above Int.MAX_VALUE wraps.
 */
fun Item.toAttachment(): Attachment = Attachment(
    id = id.toString(),
    mime = mimeType,
    size = size.toInt(),
    height = height,
    width = width,
    duration = duration.toDouble(),
)

// Returns null when the attachment id is not a number or the item can't be built.
fun Attachment.toItemGGallery(): Item? = try {
    id?.toLongOrNull()?.let {
        // A missing size, duration, width or height becomes 0.
        Item(it, mime, size?.toLong() ?: 0L, duration?.toLong() ?: 0L, width ?: 0, height ?: 0)
    }
} catch (e: Exception) {
    null
}

fun Attachment.formatInputNote(subPost: Post?) {
    input.mentionStrList.clear()
    input.mentionStrList.addAll(subPost?.mentionList?.map { "@${it.fullname}" } ?: emptyList())
    // Like mentionStrList, mentionList is cleared first, so each call replaces it.
    input.mentionList.clear()
    input.mentionList.addAll(subPost?.mentionList ?: arrayListOf<Author>())
    newContent = subPost?.contentBuilderSpannable
    newContentStr = subPost?.content
}
