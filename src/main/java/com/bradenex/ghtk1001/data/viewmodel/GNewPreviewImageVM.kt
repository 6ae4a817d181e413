/*
 * Backs an image preview of a post's attachments: getDataPostDetail loads the post for postId,
 * copies its attachments into attachmentList and marks the one at posImage selected.
 * removeAttachment deletes a sub-post through the list repository, and
 * refreshAttachmentAfterRemove drops that sub-post's first attachment and item from post, then
 * rebuilds attachmentList and re-picks the selection. postId and posImage must be set before
 * loading. The action menu, sharing and mention search read the loaded post, the current author
 * and the local attachment table.
 */
package com.bradenex.ghtk1001.data.viewmodel

import androidx.core.content.ContextCompat

import com.example.gchat.data.db.room.GchatDatabase
import com.example.gchat.data.model.Attachment
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostType
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.detectLinkAndPhone
import com.bradenex.ghtk1001.data.repository.PostDetailRepository
import com.bradenex.ghtk1001.data.repository.PostListRepository

import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.FileUtils
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GNewPreviewImageVM(
    val localDb: GchatDatabase,
    private val postDetailRepo: PostDetailRepository,
    val postListRepo: PostListRepository
) :
    BaseViewModel() {

    /**
     * Holds the attachments shown; the isSelected flag on its entries marks the current image,
     * which getCurrentAttachment returns.
     */
    val attachmentList = arrayListOf<Attachment>()
    var avatarAuthorDefault: String? = null
    var nameAuthorDefault: String? = null
    var post: Post? = null
    var postId: String? = null
    var posImage = 0
    /**
     * Set to true as soon as removePost returns, whatever its status.
     */
    var dataChanged = false
    var prePos: Int = -1
    /**
     * The current user, parsed from shared preferences when the view model is built; checkAuthor
     * compares against it, and mention results exclude it.
     */
    var author: Author? =
        GMappers.convertJsonToAuthor(SharedPrefGChat.getCurrentUserInfor())

    private fun checkAuthor(): Boolean {
        // Also true when both ids are null, for example before a post is loaded when no user is
        // stored.
        return post?.author?.id == author?.id
    }

    fun refreshAttachmentAfterRemove(subPost : Post?) = flow {
        // Matches on the id of the sub-post's first attachment; if subPost is null or has no
        // attachments, only attachments whose id is null are removed.
        this@GNewPreviewImageVM.post?.attachments =
            this@GNewPreviewImageVM.post?.attachments?.filter { it.id != subPost?.attachments?.firstOrNull()?.id }
        this@GNewPreviewImageVM.post?.itemList= this@GNewPreviewImageVM.post?.itemList?.filter { it.postId != subPost?.postId }
        attachmentList.clear()
        // prePos keeps the index from before posImage is adjusted below.
        prePos = posImage
        attachmentList.addAll(post?.attachments ?: emptyList())
            // Jump back to the first image when the current one was at or past the last index
            posImage = if(posImage <  (post?.attachments?.size?:0) - 1) posImage else 0
        // Example: with 3 attachments left, posImage 1 stays 1 while 2 becomes 0; every entry's
        // flag is rewritten so only the one at posImage is selected.
        attachmentList.forEachIndexed { index, value -> value.isSelected =  index == posImage }
            post?.attachments?.getOrNull(posImage)?.isSelected = true
            emit(true)

    }
    fun removeAttachment(subPost: Post?) = flow {
        // A null subPost or postId ends the flow without emitting.
        val postId = subPost?.postId ?: return@flow

        val resource = postListRepo.removePost(postId)
        dataChanged = true
        if (resource.status == Status.SUCCESS) {
            // Emits the post unchanged; its attachment and item lists are filtered only in
            // refreshAttachmentAfterRemove.
            emit(post)
        } else {
            showError(resource.message.orEmpty())
        }
    }


       fun getDataPostDetail() = flow {

           // A null postId ends the flow without emitting.
           val postId = postId ?: return@flow
           post = postDetailRepo.getPostById(postId)?.data?.apply {
               this.detectLinkAndPhone(false)
            }
           // Appends without clearing attachmentList first.
           post?.attachments?.let { attachmentList.addAll(it) }
           // An out-of-range posImage leaves every entry unselected.
           post?.attachments?.getOrNull(posImage)?.isSelected = true
           emit(true)

    }
    fun getCurrentAttachment() = attachmentList.firstOrNull { it.isSelected }
    fun shareFile(
        attachmentList: List<Attachment>,
        startDownload: ((List<Attachment>) -> Unit)?,
        shareAttachment: ((List<String>) -> Unit)?
    ) {
        getViewModelScopeExceptionHandler().launch {
            withContext(Dispatchers.IO) {
                // A null fileId is sent as an empty string.
                val list = localDb.attachmentDao.findAttachmentWithFileIds(attachmentList.map {
                    it.fileId ?: ""
                })
                // No local records at all means everything has to be fetched first.
                if (list.isNullOrEmpty()) {
                    startDownload?.invoke(attachmentList)
                } else {
                    val filePathList =
                        list.filter { !it.absolutePath.isNullOrEmpty() }.map { it.absolutePath!! }
                    // Records exist but none has a path: neither callback is invoked.
                    if (filePathList.isEmpty()) return@withContext
                    // If any local file is missing or any attachment has no local file, the whole list is downloaded again.
                    if (filePathList.size < attachmentList.size || FileUtils.checkFileNotExist(filePathList)) {
                        startDownload?.invoke(attachmentList)
                    } else {
                        shareAttachment?.invoke(filePathList)
                    }
                }
            }
        }
    }

    /**
     * Builds the bottom-sheet actions in a fixed order: save, edit, share, remove. Edit and remove
     * appear only when the current user authored the post, the post is not a SUB_POST and itemList
     * is non-empty. Remove uses the red colour and the others the primary colour.
     */
    fun getMoreAction(): java.util.ArrayList<BottomAction> {
        val list = arrayListOf<BottomAction>()
        val color = GchatApplicationContext.getInstance().applicationContext
        val resource = GchatApplicationContext.getInstance().applicationContext.resources
        list.add(
            BottomAction(
                -1, resource.getString(R.string._1001_save), "ACTION_SAVE_ATTACHMENT"
            ).also { it.color = ContextCompat.getColor(color, R.color.colorPrimary) }
        )

        if (checkAuthor() && post?.type != PostType.SUB_POST && !post?.itemList.isNullOrEmpty()) {
            list.add(
                BottomAction(
                    -1, resource.getString(R.string._1001_edit_image), "ACTION_EDIT"
                ).also { it.color = ContextCompat.getColor(color, R.color.colorPrimary) }
            )
        }

        list.add(
            BottomAction(
                -1, resource.getString(R.string._1001_share_image), "ACTION_SHARE"
            ).also { it.color = ContextCompat.getColor(color, R.color.colorPrimary) }
        )



        if (checkAuthor() && post?.type != PostType.SUB_POST && !post?.itemList.isNullOrEmpty()) {
            list.add(
                BottomAction(
                    -1, resource.getString(R.string.remove_message), "ACTION_REMOVE"
                ).also { it.color = ContextCompat.getColor(color, R.color.red) }
            )
        }
        return list
    }

    fun getMentionList(keySearch: String?) = flow {
        // Searches with type "direct"; a null result gives an empty list.
        val resource =
            postDetailRepo.getMentionList(null, "direct", keySearch)
                ?.data?.filter { it.id != author?.id } ?: arrayListOf()
        emit(resource)
    }

    fun updateAttachment(postId : String,attachment: Attachment) = flow {
        // With mentions present, the text is rebuilt from the input so the mentions are encoded;
        // otherwise the plain new content is sent.
        val content = if (!attachment.input.mentionStrList.isEmpty())
            attachment.input.buildTextSend(attachment.mentions)
        else attachment.newContentStr
        val resource = postListRepo.updatePost(postId, content)
        // Only success emits; on failure the error is shown and the flow ends empty.
        if (resource.status == Status.SUCCESS) {
            emit(true)
        } else {
            showError(resource.message.orEmpty())
        }
    }



}
