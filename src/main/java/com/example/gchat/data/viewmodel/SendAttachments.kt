/*
 * Sends a batch of local media files as one chat message. It reuses stored attachment rows for
 * paths already known, inserts rows for new paths, and size-checks every file not yet uploaded. It
 * then builds a local message for the callback and prepares upload data. Finally it passes the
 * message key and all attachment ids to the worker callback.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.db.entity.AttachmentEntity
import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import gchat.ghtk.gservice.service.v2.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import timber.log.Timber

suspend fun MiniChatViewModel.sendAttachments(
    coroutineScope: CoroutineScope,
    mediaPaths: List<String>?,
    startWorkerCallback: (String, Array<Long>) -> Unit,
    callback: (TextMessage) -> Unit
) {
    if (mediaPaths.isNullOrEmpty()) return
    val atts = gchatDatabase.attachmentDao.findAttachmentsWithPaths(mediaPaths)
    // Keep a single stored attachment per local path
    val attachmaps = HashMap<String?, AttachmentEntity>()
    atts?.forEach { attachmaps[it.localPath] = it }
    val filterAtts = attachmaps.values.toList()
    val filterPaths = filterAtts.map { it.localPath }
    // These are the paths with no stored row; for example, for [a, b, c] with b stored, this gives
    // [a, c].
    val entities = mediaPaths.filter { !filterPaths.contains(it) }.toMutableList()
    val checkPaths = ArrayList(entities)
    // Stored rows with no attachmentId are size-checked as well, while rows that already have one
    // skip the check.
    for (attach in filterAtts.filter { it.attachmentId.isNullOrEmpty() && !it.localPath.isNullOrEmpty() }) {
        attach.localPath?.let { checkPaths.add(it) }
    }
    checkPaths.forEach {
        // Any oversized file aborts the whole batch before any row is inserted.
        if (FileUtils.checkFileOutOfMemory(it)) {
            throw Exception("File dung lượng quá lớn. Vui lòng chọn file khác.")
        }
    }

    val insertAttachments = if (entities.isEmpty()) emptyList()
    else gchatDatabase.attachmentDao.insertAttachments(entities.map {
        AttachmentEntity().apply {
            localPath = it
        }
    })

    val allIDs = ArrayList<Long>()
    allIDs.addAll(insertAttachments)
    // A stored row whose id is null contributes -1 to the list.
    allIDs.addAll(filterAtts.map { it.id ?: -1L })
    val finds = gchatDatabase.attachmentDao.findAllAttachmentsWithId(allIDs.toList())
    // Sorting puts the rows in the same order as mediaPaths, whatever order the id lookup returns
    // them in.
    val finalAttachment = finds?.sortedBy { mediaPaths.indexOf(it.localPath) }
    val msg = coroutineScope.async(Dispatchers.IO) {
        finalAttachment?.let { createMediaMessageLocal(it) }
    }.await()
    // The callback fires only when the stored rows were found and a message was built from them.
    msg?.let { callback.invoke(it) }

    val updates = coroutineScope.async(Dispatchers.IO) {
        finalAttachment?.let { createFileToUpload(it) }
    }.await()
    gchatDatabase.attachmentDao.updateAttachmentEntities(updates)

    Timber.e(allIDs.joinToString(", "))
    // If no message was built, a new key from Utils.createKeySend(30) is used as the send
    // identifier.
    val generateUID = msg?.uniqueCode ?: Utils.createKeySend(30)
    startWorkerCallback.invoke(generateUID, allIDs.toTypedArray())

}
