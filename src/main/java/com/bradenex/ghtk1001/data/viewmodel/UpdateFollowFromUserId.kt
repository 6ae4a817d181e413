/*
 * Sets the follow value on each post by the given user, on the IO dispatcher, and returns the
 * indices of those posts.
 */
package com.bradenex.ghtk1001.data.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PostListVM.updateFollowFromUserId(
    userId: String?,
    follow: String?,
    onResult: (ArrayList<Int>) -> Unit
) {
    val updatedIndices = withContext(Dispatchers.IO) {
        val updateList = ArrayList<Int>()
        postList.forEachIndexed { index, post ->
            if (post.author?.id == userId) {
                post.author?.follow = follow
                updateList.add(index)
            }
        }
        updateList
    }
    onResult(updatedIndices)
}
