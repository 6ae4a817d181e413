/*
 * Builds a local media message from a sorted attachment list with createMediaMessageLocal; a null
 * list gives null.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.db.entity.AttachmentEntity

suspend fun MiniChatViewModel.localMediaMessage(sortedAttachmentEntities: List<AttachmentEntity>?) =
        sortedAttachmentEntities?.let { createMediaMessageLocal(it) }
