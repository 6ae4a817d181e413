package com.example.gchat.data.db.room

import androidx.room.Database
import androidx.room.RoomDatabase

import com.example.gchat.data.db.dao.TextMessageDAO
import com.example.gchat.data.db.entity.TextMessageEntity

/**
 * Room rejects a mismatched schema, so any change to TextMessageEntity columns needs a higher
 * version.
 */
@Database(entities = [TextMessageEntity::class], version = 1, exportSchema = false)
abstract class GchatDatabase : RoomDatabase() {

    abstract val textMessageDao: TextMessageDAO
}
