package com.bradenex.ghtk1001.data.viewmodel

import com.example.gchat.data.model.Attachment
import com.bradenex.ghtk1001.data.model.detectLinkAndPhone
import com.bradenex.ghtk1001.ui.createpost.formatInputNote
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal suspend fun CreatePostVM.getDataPostDetail(
    postId: String?,
    flowCollector: FlowCollector<Boolean>,
) {
    // A null id returns without emitting, so the collector receives nothing.
    if (postId == null) {
        return
    }
    val response = repoPostDetail.getPostById(postId)
    if (response?.data != null) {
        response.data?.detectLinkAndPhone(isCollapse = false)
    }
    post = response?.data
    post?.itemList?.let { item ->
        val attachments = arrayListOf<Attachment>()
        item.forEach {
            // Only the first attachment of each item is used. Items without one are skipped.
            val attachment = it.attachments?.firstOrNull()
            if (attachment != null) {
                attachment.formatInputNote(it)
            }
            if (attachment != null) {
                attachments.add(attachment)
            }
        }
        // This appends, so any entries already in attachmentList are kept.
        attachmentList.addAll(attachments)
    }
    flowCollector.emit(true)
}

/**
 * The edit screen's load of the post: a flow that fills the view model's draft from the post and
 * emits true once (nothing for a null id).
 */
internal fun dataPostDetailFlow(postId: String?, createPostVM: CreatePostVM): Flow<Boolean> = flow {
    createPostVM.getDataPostDetail(postId, this)
}
