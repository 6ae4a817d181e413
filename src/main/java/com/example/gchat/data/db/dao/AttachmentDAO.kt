/*
 * Room data access for attachment_table: rows can be stored, looked up by local path, by row id or
 * by server attachment id, then updated or deleted. Every method is suspend, so callers need a
 * coroutine. Updates and deletes find rows by the id primary key.
 */
package com.example.gchat.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.example.gchat.data.db.entity.AttachmentEntity

@Dao
interface AttachmentDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAttachment(attachmentEntity: AttachmentEntity)

    /** The new rows' ids, in the order of the list. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAttachments(attachments: List<AttachmentEntity>): List<Long>

    @Query("SELECT * FROM attachment_table WHERE local_path IN (:paths)")
    suspend fun findAttachmentsWithPaths(paths: List<String>): List<AttachmentEntity>?

    @Query("SELECT * FROM attachment_table WHERE id IN (:ids)")
    suspend fun findAllAttachmentsWithId(ids: List<Long>): List<AttachmentEntity>?

    /** Rows by the server's attachment id. */
    @Query("SELECT * FROM attachment_table WHERE attachment_id IN (:fileIds)")
    suspend fun findAttachmentWithFileIds(fileIds: List<String>): List<AttachmentEntity>

    /**
     * A row whose id matches no stored row changes nothing and raises no error.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAttachmentEntity(attachment: AttachmentEntity)

    /** A null list updates nothing. */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAttachmentEntities(attachments: List<AttachmentEntity>?)

    @Delete
    suspend fun deleteAttachmentEntity(attachment: AttachmentEntity)
}
