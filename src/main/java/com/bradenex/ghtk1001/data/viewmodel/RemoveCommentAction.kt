/*
 * Removes a comment from the view model's list and lowers the post's totalComment to match,
 * handling parent comments separately from the rest.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.example.gchat.data.model.Comment

internal class RemoveCommentAction(private val comment: Comment, private val vm: PostDetailVM) {
    /**
     * Returns the Boolean from removeAll for a parent comment and Unit otherwise.
     */
    operator fun invoke(): Any {
        val post = this.comment
        if (post.isParentComment()) {
            // A parent comment is removed together with its replies
            val index = vm.commentList.indexOfFirst { it.id == post.id }
            val lastIndex = vm.commentList.indexOfLast { it.parentId == post.id }
            if (index == -1 || lastIndex != -1) {
                vm.post?.let {
                    // Counts every position from the parent through its last reply, e.g. parent at
                    // index 2 and last reply at 4 gives 2 + 1 = 3 subtracted.
                    it.totalComment = (vm.post?.totalComment ?: 0) - (lastIndex - index) - (if (index != -1) 1 else 0)
                }
            } else {
                vm.post?.let {
                    it.totalComment = (vm.post?.totalComment ?: 0) - 1
                }
            }
            return vm.commentList.removeAll { it.parentId == post.id || it.id == post.id }
        }
        vm.commentList.removeAll { it.id == post.id }
        vm.post?.let {
            it.totalComment = (vm.post?.totalComment ?: 0) - 1
        }
        return Unit
    }
}
