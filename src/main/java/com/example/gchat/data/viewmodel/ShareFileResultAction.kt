/*
 * Loads attachment rows from the local database, keying each attachment by fileId, by id when
 * fileId is null or empty, and by the string "null" when both are null.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.db.entity.AttachmentEntity
import com.example.gchat.data.model.Attachment

internal class ShareFileResultAction(private val model: MiniChatViewModel, private val attachmentList: List<Attachment>) {
    suspend fun invoke(): List<AttachmentEntity> {
        return model.gchatDatabase.attachmentDao.findAttachmentWithFileIds(attachmentList.map { attachment ->
            (if(attachment.fileId.isNullOrEmpty()) attachment.id else attachment.fileId) ?: "null"
        })
    }
}
