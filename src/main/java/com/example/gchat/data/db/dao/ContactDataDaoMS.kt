/*
 * Room access to GCHAT_CONTACT_MS_DATA. It offers REPLACE inserts, a full read ordered by id
 * descending, a LiveData list ordered by updatedAt descending, and a clear of the whole table.
 */
package com.example.gchat.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.gchat.internalchat.shareprofile.model.ContactDataEntity

@Dao
interface ContactDataDaoMS {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(contacts: List<ContactDataEntity>): Unit

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateListContacts(contacts: List<ContactDataEntity>): Unit

    /**
     * This is neither suspend nor observable, so Room runs it synchronously on the calling thread.
     * By Room's default rules that thread must not be the main thread.
     */
    @Query("SELECT * FROM GCHAT_CONTACT_MS_DATA order by id DESC")
    fun getAllContactsData(): List<ContactDataEntity>

    @Query("SELECT * FROM GCHAT_CONTACT_MS_DATA order by updatedAt DESC")
    fun getAllLiveDataContactsData(): LiveData<List<ContactDataEntity>>

    @Query("DELETE FROM GCHAT_CONTACT_MS_DATA")
    suspend fun clearAllContacts()

}
