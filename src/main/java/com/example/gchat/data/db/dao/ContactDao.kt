/*
 * Room access to GCHAT_CONTACT_ROOMS as Contact rows. It offers REPLACE inserts through two
 * identical methods, one-time reads ordered by id, a paged source and a LiveData list ordered by
 * updatedAt with the newest first, and a clear of the whole table.
 */
package com.example.gchat.data.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.gchat.internalchat.shareprofile.model.Contact

@Dao
interface ContactDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(contacts: List<Contact>): Unit

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateListContacts(contacts: List<Contact>): Unit

    @Query("SELECT * FROM GCHAT_CONTACT_ROOMS order by id ASC")
    suspend fun getContacts(): List<Contact>

    /**
     * Keeps only rows whose chatType equals the given status value, ordered by id.
     */
    @Query("SELECT * FROM GCHAT_CONTACT_ROOMS WHERE chatType == :status order by id ASC")
    suspend fun getFilterContacts(status: Int): List<Contact>

    /**
     * Backs a Paging pager. Room invalidates this source when the table changes, so the pager then
     * reloads from a new source.
     */
    @Query("SELECT * FROM GCHAT_CONTACT_ROOMS order by updatedAt DESC")
    fun getAllContacts(): PagingSource<Int, Contact>

    @Query("SELECT * FROM GCHAT_CONTACT_ROOMS order by updatedAt DESC")
    fun getAllLiveDataContacts(): LiveData<List<Contact>>

    @Query("DELETE FROM GCHAT_CONTACT_ROOMS")
    suspend fun clearAllContacts()

}
