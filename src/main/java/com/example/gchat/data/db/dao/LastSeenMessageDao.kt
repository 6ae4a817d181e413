/*
 * Room access to last_seen_message_table. It offers a REPLACE insert and two lookups by roomId: a
 * Flow that emits again when the table changes, and a direct read.
 */
package com.example.gchat.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.gchat.data.db.entity.LastSeenMessageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface LastSeenMessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: LastSeenMessageEntity)

    @Query("select * from last_seen_message_table where roomId =:id")
    fun getItemByIdFlow(id: String): Flow<LastSeenMessageEntity>

    /**
     * This read blocks the calling thread, so call it away from the main thread.
     */
    @Query("select * from last_seen_message_table where roomId =:id")
    fun getItemById(id: String): LastSeenMessageEntity
}
