/*
 * Removes a post through repo and runs onResult only when the response data is true, never for a
 * null postId.
 */
package com.bradenex.ghtk1001.data.viewmodel

internal suspend fun PostListVM.removePostCoroutine(
    postId: String?,
    onResult: () -> Unit
) {
    val response = postId?.let {
        repo.removePost(it)
    }

    if (response?.data == true) {
        onResult()
    }
}
