/*
 * Suspending contract for filtered, paged livestream listing, deleting several entries by post id,
 * and fetching summaries for multiple posts, each wrapped in Resource.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.repository

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.PostSummaryDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.LiveStreamDTO
import gchat.ghtk.gservice.service.v2.Resource

interface ListLiveStreamRepository {
    suspend fun getListLiveStream(
        types: String,
        fields: String,
        pages: String,
        page: Int,
        size: Int,
        search: String
    ): Resource<out List<LiveStreamDTO>>

    suspend fun deleteLiveStream(postIds: List<String>): Resource<String>

    /**
     * Post ids arrive here as one String, unlike the List taken by deleteLiveStream.
     */
    suspend fun getSummaryDataMultiPost(postsID: String): Resource<out List<PostSummaryDTO>>

}
