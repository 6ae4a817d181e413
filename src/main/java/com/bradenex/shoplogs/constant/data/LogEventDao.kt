/*
 * Room access to the log_event table, where both inserts replace any row whose primary key already
 * exists and deleteLogs removes the given rows.
 */
package com.bradenex.shoplogs.constant.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bradenex.shoplogs.constant.model.db.LogEvent
import kotlinx.coroutines.flow.Flow

@Dao
interface LogEventDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(logEvent: List<LogEvent>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(logEvent: LogEvent)

    @Delete
    suspend fun deleteLogs(logEvent: List<LogEvent>)

    /**
     * Oldest first by timestamp; Room re-emits the whole list on each change to the table.
     */
    @Query("SELECT * FROM log_event ORDER BY timestamp ASC")
    fun getAll(): Flow<List<LogEvent>>
}
