/*
 * Keeps the current user, parsed from stored user info, and the attachments being previewed, and
 * offers two cold flows: one loads mention candidates from the repository and the other sets a
 * chosen mention on an attachment and reports its position.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.example.gchat.data.model.Attachment
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.remote.mapper.GMappers
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.ghtk1001.data.repository.PostDetailRepository

import gchat.ghtk.gservice.pref.SharedPrefGChat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PreviewEditAttachmentVM(
    private val postRepo: PostDetailRepository
) : BaseViewModel() {

    val author = GMappers.convertJsonToAuthor(SharedPrefGChat.getCurrentUserInfor())
    var attachmentList = ArrayList<Attachment>()

    fun getMentions(keySearch: String?): Flow<List<Author>> = flow {
        val mentions = postRepo.getMentionList(null, "direct", keySearch)
        // A null response or data that is not a list yields an empty list, and the current user is
        // removed from the results.
        val users = (mentions?.data as? List<Author>)
            ?.filter { it.id != author?.id }
            ?: ArrayList()
        emit(users)
    }

    fun insertMention(user: Author, attachment: Attachment): Flow<Int> = flow {
        // The attachment is found by url, but the mention is set on the passed attachment rather
        // than on the list element; nothing is emitted when no url matches.
        val index = attachmentList.indexOfFirst { it.url == attachment.url }
        if (index > -1) {
            attachment.newMention = user
            emit(index)
        }
    }
}
