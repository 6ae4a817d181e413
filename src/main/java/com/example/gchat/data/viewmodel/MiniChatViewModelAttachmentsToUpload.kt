/*
 * Turns a sorted attachment list into files to upload with createFileToUpload; a null list gives
 * null.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.db.entity.AttachmentEntity

suspend fun MiniChatViewModel.attachmentsToUpload(sortedAttachmentEntities: List<AttachmentEntity>?) =
    sortedAttachmentEntities?.let { createFileToUpload(it) }
