/*
 * Suspending contract for adding posts to the livestream list and fetching candidate posts page by
 * page, both results wrapped in Resource.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.repository

import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.LiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.request.AddPostToListLiveStreamRequestpost
import gchat.ghtk.gservice.service.v2.Resource

interface AddPostRepository {
    suspend fun addPostToListLiveStream(request: AddPostToListLiveStreamRequestpost): Resource<Boolean>
    /**
     * The out projection lets implementations return a Resource of any List subtype.
     */
    suspend fun getListPost(page: Int, size: Int, pages: String, keySearch: String): Resource<out List<LiveStreamDTO>>

}
