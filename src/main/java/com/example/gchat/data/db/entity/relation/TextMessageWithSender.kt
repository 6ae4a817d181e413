/*
 * Bundles a text message entity with exactly one sender user entity, which cannot be null.
 */
package com.example.gchat.data.db.entity.relation

import com.example.gchat.data.db.entity.TextMessageEntity
import com.example.gchat.data.db.entity.UserEntity

data class TextMessageWithSender (
    val textMessageEntity: TextMessageEntity,
    val sender: UserEntity
)
