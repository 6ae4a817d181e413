/*
 * Room join table pairing ref_id values with user_key values, many to many.
 */
package com.example.gchat.data.db.entity

import androidx.room.Entity
import androidx.room.Index

/**
 * The composite primary key rejects duplicate pairs, and the separate indexes serve lookups from
 * either side.
 */
@Entity(tableName = "table_text_message_user",
    primaryKeys = ["ref_id", "user_key"],
    indices = [
        Index(value = ["ref_id"], unique = false),
        Index(value = ["user_key"], unique = false),
    ],
)
data class TextMessageUserCrossRef (
    val ref_id: String,
    val user_key: String,
)
