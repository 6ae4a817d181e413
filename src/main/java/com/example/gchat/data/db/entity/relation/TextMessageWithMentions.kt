/*
 * Bundles a text message entity with the list of user entities held in mentionsUsers.
 */
package com.example.gchat.data.db.entity.relation

import com.example.gchat.data.db.entity.TextMessageEntity
import com.example.gchat.data.db.entity.UserEntity

data class TextMessageWithMentions(
    val textMessageEntity: TextMessageEntity,
    val mentionsUsers: List<UserEntity>
)
