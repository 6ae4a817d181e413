/*
 * Declares a paged stream of attachment messages, narrowed by optional channel, before cursor,
 * type and page limit.
 */
package com.example.gchat.data.repository.gallery

import androidx.paging.PagingData
import com.example.gchat.data.model.AttachmentMessage
import kotlinx.coroutines.flow.Flow

interface GalleryRepository {
    fun getGalleryList(
        channelId: String? = null,
        before: String? = null,
        type: String?,
        limit: Int
    ): Flow<PagingData<AttachmentMessage>>
}
