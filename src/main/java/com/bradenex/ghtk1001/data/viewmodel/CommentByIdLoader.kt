/*
 * Suspends while the view model's getCommentByIdRepo fetches the comments for one comment id.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.example.gchat.data.model.Comment

internal class CommentByIdLoader(private val vm: PostDetailVM, private val commentId: String) {
    suspend operator fun invoke(): List<Comment>? = vm.getCommentByIdRepo(commentId)
}
