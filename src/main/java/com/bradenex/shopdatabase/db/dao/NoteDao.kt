/*
 * Room suspend queries over the shop_note table: read all notes or one by id, and insert, update
 * or delete a single note or a list of notes.
 */
package com.bradenex.shopdatabase.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.bradenex.shopdatabase.db.entity.NoteEntity

@Dao
interface NoteDao {

    /**
     * Descending order puts the highest id first.
     */
    @Query("SELECT * FROM shop_note ORDER BY id DESC")
    suspend fun getNotes(): List<NoteEntity>

    @Query("SELECT * FROM shop_note WHERE id = :id")
    suspend fun getNote(id: String): NoteEntity

    /**
     * Room's default abort strategy applies, so inserting an id that already exists throws instead
     * of replacing the row.
     */
    @Insert
    suspend fun insertNote(noteEntity: NoteEntity)

    /**
     * Returns the rowid of each inserted row, in the order of the input list.
     */
    @Insert
    suspend fun insertAttachments(attachmentEntities: List<NoteEntity>): List<Long>

    @Update
    suspend fun updateNoteEntity(attachmentEntity: NoteEntity)

    @Update
    suspend fun updateAttachmentEntities(attachmentEntities: List<NoteEntity>)

    @Delete
    suspend fun deleteNoteEntity(attachmentEntity: NoteEntity)
}
