/*
 * Builds the gallery paging stream by wrapping GalleryPagingDataSource in a Pager and handing each
 * new source the request filters through its param map.
 */
package com.example.gchat.data.repository.gallery

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.example.gchat.data.model.AttachmentMessage
import com.example.gchat.data.paging.gallery.GalleryPagingDataSource
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import kotlinx.coroutines.flow.Flow

class GalleryRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : GalleryRepository {

    override fun getGalleryList(
        channelId: String?,
        before: String?,
        type: String?,
        limit: Int
    ): Flow<PagingData<AttachmentMessage>> {
        // The source factory runs for every new PagingSource, such as after invalidation, so the
        // parameters are set again on each one.
        return Pager(
            config = PagingConfig(
                pageSize = limit,
                prefetchDistance = 2
            ),
            pagingSourceFactory = { GalleryPagingDataSource(baseControllerV2).apply {
                // type is stored even when null, while channel_id and before are added only when
                // given.
                param["type"] = type
                channelId?.let { param["channel_id"] = it }
                before?.let { param["before"] = it }
                // limit is sent as text and also sets pageSize, so a limit of 20 asks for 20 items
                // per page and prefetches when 2 items remain.
                param["limit"] = limit.toString()
            } },
        ).flow
    }
}
