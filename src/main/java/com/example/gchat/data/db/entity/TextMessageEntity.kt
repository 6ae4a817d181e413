/*
 * Defines one stored chat message, keyed by a non-null String id, with every other column
 * nullable. isSend and status are the columns TextMessageDAO filters on to find unsent messages.
 * created_at is kept as a String, so that query orders it lexicographically.
 */
package com.example.gchat.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "text_message_table",
)
/**
 * Room stores the isSend Boolean as 1 or 0, which the DAO's SQL compares directly. text defaults
 * to an empty string when a caller omits it.
 */
data class TextMessageEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "channel_id")
    val channelId: String?,
    @ColumnInfo(name = "channel_mode")
    val channelMode: String?,
    @ColumnInfo(name = "channel_type")
    val channelType: String?,
    @ColumnInfo(name = "created_at")
    val createdAt: String?,
    @ColumnInfo(name = "description")
    val desc: String?,
    @ColumnInfo(name = "is_pin")
    val isPin: Int?,
    @ColumnInfo(name = "msg_type")
    val msgType: String?,
    @ColumnInfo(name = "quote_message_id")
    val quoteMessageId: String?,
    @ColumnInfo(name = "ref_id")
    val refId: String?,
    @ColumnInfo(name = "sender_id")
    val senderId: String?,
    @ColumnInfo(name = "status")
    val status: Int?,
    @ColumnInfo(name = "text")
    val text: String? = "",
    @ColumnInfo(name = "updated_at")
    val updatedAt: String?,
    @ColumnInfo(name = "isSend")
    val isSend: Boolean?,
)
