/*
 * Room queries for text_message_table. The app uses them to store messages and to collect a
 * channel's unsent messages, each loaded together with its attachments.
 */
package com.example.gchat.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import com.example.gchat.data.db.entity.TextMessageEntity
import com.example.gchat.data.db.entity.TextMessageWithAttachment

@Dao
interface TextMessageDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTextMessage(textMessageEntity: TextMessageEntity)

    // Unsent messages of the channel created since its latest sent message, newest first.
    @RewriteQueriesToDropUnusedColumns
    @Transaction
    @Query(
        """
    SELECT * 
    FROM text_message_table 
    WHERE isSend = 0 
    AND status = 0 
    AND created_at >= COALESCE((SELECT MAX(created_at) FROM text_message_table WHERE isSend = 1 AND channel_id = :channelId), 0) 
    AND channel_id = :channelId
    ORDER BY created_at DESC
    limit :limit
    """
    )
    suspend fun getListFailMessage(created:String, channelId: String, limit:Int): List<TextMessageWithAttachment>
}
