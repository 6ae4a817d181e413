/*
 * Bundles a text message entity with a list of attachment entities, compared field by field.
 */
package com.example.gchat.data.db.entity.relation

import com.example.gchat.data.db.entity.AttachmentEntity
import com.example.gchat.data.db.entity.TextMessageEntity

data class TextMessageWithAttachment(
    val textMessageEntity: TextMessageEntity,
    val attachments: List<AttachmentEntity>
)
