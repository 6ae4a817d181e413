/*
 * Sends an edit of an existing post: remote attachments go by reference, and local files are
 * matched against stored AttachmentEntity rows so known files reuse their attachmentId. If there
 * is nothing new to store, or inserting returns no ids, the PostRequest goes straight to
 * repoPostList.updatePost. Otherwise the request is saved in SharedPrefGChat under the post id,
 * and onScheduleUploadFile gets the new row ids and paths without calling onResult.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.example.gchat.data.db.entity.AttachmentEntity
import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.Post
import com.bradenex.ghtk1001.data.model.detectLinkAndPhone
import com.bradenex.ghtk1001.data.remote.dto.PostRequest
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CreatePostVM.editPostCoroutine(
    attachmentList: ArrayList<Attachment>,
    mentionStrList: List<String>?,
    content: String?,
    postId: String?,
    onResult: (Post?) -> Unit,
    onScheduleUploadFile: (Array<Long>, Array<String>, String) -> Unit,
) {
    // Priority holds list position. Later steps look a position up again with indexOfFirst, which
    // gives -1 for a path not in the list.
    attachmentList.forEachIndexed { index: Int, attachment: Attachment ->
        attachment.priority = index
    }

    val textToSend = if (mentionStrList.isNullOrEmpty()) content else {
        inputPost.buildTextSend(mentionStrList)
    }

    // For example, an https url goes to attachmentExist and "/sdcard/a.jpg" goes to
    // attachmentUpload. An attachment with a null url lands in neither list.
    val attachmentUpload = attachmentList.filter { item -> item.url?.startsWith("http") == false }
    val attachmentExist = attachmentList.filter { item -> item.url?.startsWith("http") == true }
    val request = PostRequest().apply {
        this.content = textToSend
        this.postId = postId
    }
    if (attachmentExist.isNotEmpty()) {
        request.addMoreRemoteItemFileList(attachmentExist)
    }
    // With only remote attachments, a single update ends the call, and onResult runs only when the
    // response carries a post.
    if (attachmentUpload.isEmpty()) {
        val response = repoPostList.updatePost(request)
        post = response.data
        post?.detectLinkAndPhone()
        post?.let {
            onResult(it)
        }
        return
    }

    // Local files are matched against attachments already stored in the database
    val diffAttachmentPaths = attachmentUpload.mapNotNull { it.url }
    // Keys are local paths, so two attachments with the same path share one entry.
    val mapExistedAttachmentPathInList = HashMap<String, AttachmentEntity>()
    attachmentUpload.forEach {
        if (it.url != null) {
            mapExistedAttachmentPathInList[it.url!!] = AttachmentEntity().apply {
                localPath = it.url
                this.priority = it.priority
            }
        }
    }

    // Rows already stored replace the new placeholders and bring their attachmentId.
    val existedAttachmentPathInDb = database.attachmentDao.findAttachmentsWithPaths(diffAttachmentPaths)
    existedAttachmentPathInDb?.forEach { it: AttachmentEntity ->
        if (it.localPath != null) {
            mapExistedAttachmentPathInList[it.localPath!!] = it
        }
        it.priority = attachmentList.indexOfFirst { item -> item.url == it.localPath }
    }

    val diffAttachments = mutableListOf<AttachmentEntity>()
    // Each attachment takes the id of its matched row, which stays null for remote or new files.
    for (it in attachmentList) {
        val existedItem = mapExistedAttachmentPathInList[it.url]
        it.id = existedItem?.attachmentId
    }

    // Entries without an attachmentId are new files that still need a row and an upload.
    mapExistedAttachmentPathInList.values.forEach {
        if (it.attachmentId.isNullOrEmpty()) {
            diffAttachments += it
        }
    }

    diffAttachments.forEach {
        it.priority = attachmentList.indexOfFirst { item -> item.url == it.localPath }
    }

    val existedAttachments = mapExistedAttachmentPathInList.values.filter { !it.attachmentId.isNullOrEmpty() }
    request.mapAttachmentExistFileIdToFileRequest(existedAttachments, attachmentList)

    if (diffAttachments.isNotEmpty()) {
        withContext(Dispatchers.IO) {
            editPostIoStep(diffAttachments)
        }


        request.mapAttachmentNotExistFileIdToFileRequest(diffAttachments, attachmentList)
        val diffAttachmentIds = database.attachmentDao.insertAttachments(diffAttachments)
        request.itemFileList = sortFileRequest(request.itemFileList)

        // The saved JSON is keyed by postId, which must be non-null here. Each new row must also
        // have an absolutePath, or the !! below throws.
        if (diffAttachmentIds.isNotEmpty()) {
            val idAttachmentIds = diffAttachmentIds.toTypedArray()
            SharedPrefGChat.savePostRequest(
                request.postId,
                ServiceUtils.gson.toJson(request)
            )
            val absolutePaths = diffAttachments.map { it.absolutePath!! }.toTypedArray<String>()
            onScheduleUploadFile.invoke(idAttachmentIds, absolutePaths, request.postId!!)
        } else {
            // Without inserted ids the update is sent now, and a non-success status ends without
            // calling onResult.
            val response = repoPostList.updatePost(request)
            if (response.status == Status.SUCCESS) {
                onResult(response.data)
            }
        }
    } else {
        request.itemFileList = sortFileRequest(request.itemFileList)
        val response = repoPostList.updatePost(request)
        if (response.status == Status.SUCCESS) {
            onResult(response.data)
        }
    }
}
