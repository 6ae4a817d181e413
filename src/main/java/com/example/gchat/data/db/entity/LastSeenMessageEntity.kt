package com.example.gchat.data.db.entity

import androidx.room.Entity
import androidx.room.Index

/**
 * One row per conversation; the composite index covers queries filtering conversationId together
 * with timeCreated.
 */
@Entity(tableName = "table_last_seen_message",
    primaryKeys = ["conversationId"],
    indices = [
        Index(value = ["conversationId"], unique = true),
        Index(value = ["conversationId", "timeCreated"], unique = false),
    ],)
data class LastSeenMessageEntity(
    val conversationId: String,
    val msgId: String,
    val timeCreated: Long
)
