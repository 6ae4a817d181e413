/*
 * Fetches up to resultCount pinned posts for the current post status from repo and returns the
 * Resource as it comes back.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.example.gchat.data.model.Post
import com.bradenex.ghtk1001.data.model.PostTypeFilter
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

internal suspend fun PostListVM.getPinPostList(
    resultCount: Int
): Resource<List<Post>> {
    val params = RequestParam()
    // No zone is sent here, unlike the pinned post count query.
    params.addParam("type", PostTypeFilter.PIN.value)
    params.addParam("status", statusPost.value)
    params.addParam("limit", resultCount)

    return repo.getPostList(params)
}
