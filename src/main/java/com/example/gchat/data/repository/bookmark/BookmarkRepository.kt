/*
 * Declares suspend operations to list, add, remove and count message bookmarks, each returning its
 * outcome wrapped in a Resource. No shared state or call order is set by these declarations.
 */
package com.example.gchat.data.repository.bookmark

import com.example.gchat.data.model.BookMark
import gchat.ghtk.gservice.service.v2.Resource

/**
 * Listing pages by a before cursor and a limit. Add and remove default most identifiers to null,
 * so callers pass only those they have.
 */
interface BookmarkRepository {
    // Lấy danh sách bookmark
    suspend fun getBookmarkList(
        channelId: String?,
        before: String?,
        limit: Int
    ): Resource<List<BookMark>>

    // Bookmark một tin nhắn
    suspend fun addBookmark(
        messageId: String? = null,
        text: String? = null,
        note: String? = null,
        channelId: String?
    ): Resource<BookMark?>

    // Gỡ bookmark
    suspend fun removeBookmark(
        bookmarkId: String?,
        messageId: String? = null,
        attachmentId: String? = null,
        channelId: String? = null,
        isRemove: Int? = null
    ): Resource<Boolean>

    // Đếm bookmark
    suspend fun getBookmarkCount(channelId: String?): Resource<Int>
}
