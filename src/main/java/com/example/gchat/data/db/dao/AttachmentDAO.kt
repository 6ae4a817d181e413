package com.example.gchat.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.example.gchat.data.db.entity.AttachmentEntity

@Dao
interface AttachmentDAO {
    /**
     * An attachment with an existing id replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAttachment(attachmentEntity: AttachmentEntity)
}
