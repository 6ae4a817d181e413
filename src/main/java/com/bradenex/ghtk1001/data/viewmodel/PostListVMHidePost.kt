/*
 * Toggles a post's hidden state through repo. On success it flips post.block and reports the
 * post's index in postList; otherwise it shows the error.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.example.gchat.data.model.Post

internal suspend fun PostListVM.hidePostCoroutine(
    post: Post,
    onResult: (changedPostPos: Int) -> Unit
) {
    val postId = post.postId
    if (postId.isNullOrEmpty()) return

    val result = if (post.block != "1") {
        repo.hidePost(postId)
    } else {
        repo.unHidePost(post.postId!!)
    }

    if (result.data == true) {
        val pos = postList.indexOfFirst { it.postId == post.postId }
        // A post missing from postList keeps its old flag and triggers no callback.
        if (pos > -1) {
            post.block = if (post.block == "1") "0" else "1"
            onResult(pos)
        }
    } else {
        showError(result.message ?: "")
    }
}
