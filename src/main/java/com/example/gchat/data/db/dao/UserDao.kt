/*
 * Room access to table_users. It offers batch and single REPLACE inserts, an update matched by
 * primary key, a nullable lookup by userId and a full clear.
 */
package com.example.gchat.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.example.gchat.data.db.entity.UserEntity

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(contacts: List<UserEntity>): Unit

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user: UserEntity): Unit

    /**
     * An update only changes a row whose primary key matches. When no row matches, nothing is
     * written, whereas insertUser adds the row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateUser(user: UserEntity): Unit

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * from table_users where userId = :userId")
    suspend fun getUserById(userId: String): UserEntity?

    @Query("delete from table_users")
    suspend fun clearAllUsers(): Unit

}
