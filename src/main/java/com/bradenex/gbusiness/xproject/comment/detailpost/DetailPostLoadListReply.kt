/*
 * Fetches up to three replies to a comment and passes them to a callback as level-two comment
 * rows. The parameters come from the comment and the view model's page channel, with an empty pid
 * or lastId when either is missing. A response without data ends the coroutine, so the callback is
 * never called.
 */
package com.bradenex.gbusiness.xproject.comment.detailpost

import androidx.lifecycle.viewModelScope
import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.DetailPostModel
import com.bradenex.gbusiness.xproject.model.newcomment.ItemType
import com.bradenex.gbusiness.xproject.model.newcomment.LevelType
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.launch

fun DetailPostViewModel.loadListReply(
    comment: CommentNewModel,
    callback: (List<DetailPostModel>) -> Unit,
) = viewModelScope.launch {
    val repParams = RequestParam()
    repParams.put("uid", comment.uid)
    repParams.put("pid", mPageChannelDTO?.pid ?: "")
    repParams.put("direction", 0)
    repParams.put("lastId", comment.reply.getOrNull(0)?.lastId ?: "")
    repParams.put("limit", 3)
    repParams.put("commentId", comment.mId)
    val response =
        repository.getListReply(comment.mId, repParams)
    if (response.data == null) return@launch
    // The order is reversed before wrapping, so replies [c, b, a] become rows a, b, c.
    callback(
        response.data!!.toList()
            .reversed()
            .map {
                DetailPostModel(
                    null,
                    it,
                    ItemType.COMMENT,
                    LevelType.TWO
                )
            }
    )
}
