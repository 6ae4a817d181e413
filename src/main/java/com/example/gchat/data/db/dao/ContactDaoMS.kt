/*
 * Queries the same GCHAT_CONTACT_ROOMS table as ContactDao but maps rows to ContactMS. It offers
 * REPLACE inserts, reads ordered by id, a chatType filter, a paged source and LiveData ordered by
 * updatedAt with the newest first, and a full clear.
 */
package com.example.gchat.data.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.gchat.internalchat.shareprofile.model.ContactMS

@Dao
interface ContactDaoMS {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(contacts: List<ContactMS>): Unit

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateListContacts(contacts: List<ContactMS>): Unit

    @Query("SELECT * FROM GCHAT_CONTACT_ROOMS order by id ASC")
    suspend fun getContacts(): List<ContactMS>

    @Query("SELECT * FROM GCHAT_CONTACT_ROOMS WHERE chatType == :status order by id ASC")
    suspend fun getFilterContacts(status: Int): List<ContactMS>

    @Query("SELECT * FROM GCHAT_CONTACT_ROOMS order by updatedAt DESC")
    fun getAllContacts(): PagingSource<Int, ContactMS>

    @Query("SELECT * FROM GCHAT_CONTACT_ROOMS order by updatedAt DESC")
    fun getAllLiveDataContacts(): LiveData<List<ContactMS>>

    /**
     * ContactDao queries this same table, so this delete also removes the rows that ContactDao
     * returns.
     */
    @Query("DELETE FROM GCHAT_CONTACT_ROOMS")
    suspend fun clearAllContacts()

}
