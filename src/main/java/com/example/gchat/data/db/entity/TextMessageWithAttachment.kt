/*
 * Result type for Room that holds one message row together with the attachment rows loaded for it.
 */
package com.example.gchat.data.db.entity

import androidx.room.Embedded
import androidx.room.Relation

data class TextMessageWithAttachment(
    @Embedded val textMessageEntity: TextMessageEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "id"
    )
    val attachments: List<AttachmentEntity>
)
