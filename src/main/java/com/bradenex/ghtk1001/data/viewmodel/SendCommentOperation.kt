package com.bradenex.ghtk1001.data.viewmodel

import com.example.gchat.data.model.Comment
import com.bradenex.ghtk1001.data.model.formatComment
import gchat.ghtk.gservice.service.v2.Status

/**
 * Gửi comment cho bài viết [id] qua repository.
 *
 * - [mentionStrList] khác null và không rỗng → build content từ input qua buildTextSend
 * - Chỉ gửi ID tác giả ẩn danh khi ID đó khác ID của author hiện tại
 *
 * Xử lý kết quả:
 * - [Status.SUCCESS] → định dạng comment qua [formatComment], thêm vào danh sách, gọi [onResult]
 * - 403 → [showError] với tiêu đề "Thao tác bị chặn" và message từ server
 * - Khác → hiển thị message lỗi (nếu có) qua VM
 */
suspend fun PostDetailVM.sendCommentOperation(
    mentionStrList: List<String>?,
    content: String,
    id: String,
    imageList: ArrayList<String>?,
    showError: (title: String, message: String) -> Unit,
    onResult: (Comment) -> Unit
) {
    val buildContent = if (mentionStrList.isNullOrEmpty()) {
        content
    } else {
        inputComment.buildTextSend(mentionStrList)
    }
    val res = repoPostDetail.sendComment(
        id,
        null,
        buildContent,
        imageList,
        if (currentAuthorAnonymous?.id != author?.id) {
            currentAuthorAnonymous?.id
        } else {
            null
        }
    )
    if (res.status == Status.SUCCESS) {
        // Định dạng comment trước khi thêm vào danh sách.
        res.data?.let { it.formatComment() }
        // A success with null data neither inserts nor calls onResult.
        res.data?.let {
            insertNewComment(it)
            onResult(it)
        }
    } else if (res.code == 403) {
        // A null server message becomes an empty string.
        showError("Thao tác bị chặn", res.message ?: "")
    } else {
        // The label picks the view model's one-argument showError over the two-argument parameter
        // of the same name; a null message shows nothing.
        res.message?.let { this@sendCommentOperation.showError(it) }
    }
}
