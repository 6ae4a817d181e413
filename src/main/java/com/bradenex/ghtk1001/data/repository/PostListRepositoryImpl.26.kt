package com.bradenex.ghtk1001.data.repository

import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Hides and unhides posts, running each request on the IO dispatcher.
class PostListRepositoryImpl constructor(
    private val gameNetworkProxy: GameNetworkProxy
) : PostListRepository {

    /**
     * Callers may suspend here from the main thread; the proxy's Resource result is returned
     * unchanged.
     */
    override suspend fun hidePost(postId: String): Resource<Boolean> = withContext(Dispatchers.IO) {
        gameNetworkProxy.hidePost(postId)
    }

    override suspend fun unHidePost(postId: String): Resource<Boolean> = withContext(Dispatchers.IO) {
        gameNetworkProxy.unHidePost(postId)
    }
}
