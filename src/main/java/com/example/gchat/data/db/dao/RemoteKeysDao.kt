/*
 * Room access to remote_keys. It offers a lookup by repoId, batch inserts with REPLACE, and a
 * clear of the whole table.
 */
package com.example.gchat.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.gchat.data.db.entity.RemoteKeys

@Dao
interface RemoteKeysDao {

    @Query("select * from remote_keys where repoId = :repoId")
    suspend fun remoteKeysRepoId(repoId: String): RemoteKeys

    /**
     * A stored key with the same primary key as an incoming one is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(remoteKey: List<RemoteKeys>): Unit

    @Query("delete from remote_keys")
    suspend fun clearRemoteKeys(): Unit

}
