/*
 * Removes a bookmark through the repository. On success it drops the bookmark from the view
 * model's list, runs the callback and records its message id. On failure it shows the error.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.BookMark
import gchat.ghtk.gservice.service.v2.Status

internal class DeleteBookmarkMessageJob(
    private val bookmark: BookMark,
    private val vm: ChannelDetailVM,
    private val callback: (() -> Unit)?
) {
    suspend operator fun invoke() {
        // A bookmark without an id returns before any request.
        val bookMarkId = bookmark.id ?: return
        val resource = vm.bookmarkRepo.removeBookmark(bookMarkId.toString())
        val isDeleted = (resource.status == Status.SUCCESS && resource.data == true)
        if (isDeleted) {
            val index = vm.bookmarkList.indexOfFirst {
                it.id == bookmark.id
            }
            // The callback and id recording run only if the bookmark is still in the local list.
            if (index > -1) {
                vm.bookmarkList.removeAt(index)
                callback?.invoke()
                bookmark.message?.id?.let {
                    vm.messageIdsRemovedBookmark.add(it)
                }
            }
        } else {
            vm.showError(resource.message ?: "")
        }
    }
}
