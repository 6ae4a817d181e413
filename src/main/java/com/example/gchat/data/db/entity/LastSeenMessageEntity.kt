package com.example.gchat.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * One row per conversation (the roomId column LastSeenMessageDao queries); the composite index
 * covers queries filtering the conversation together with timeCreated.
 */
@Entity(tableName = "last_seen_message_table",
    primaryKeys = ["roomId"],
    indices = [
        Index(value = ["roomId"], unique = true),
        Index(value = ["roomId", "timeCreated"], unique = false),
    ],)
data class LastSeenMessageEntity(
    @ColumnInfo(name = "roomId")
    val conversationId: String,
    val msgId: String,
    val timeCreated: Long
)
