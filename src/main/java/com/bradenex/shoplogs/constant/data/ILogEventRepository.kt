/*
 * Declares the log event store: suspending inserts of entity lists or single models, a Flow of
 * every stored event, and a push operation emitting Booleans.
 */
package com.bradenex.shoplogs.constant.data

import com.bradenex.shoplogs.constant.model.db.LogEvent
import com.bradenex.shoplogs.constant.model.db.LogEventModel
import kotlinx.coroutines.flow.Flow

interface ILogEventRepository {
    suspend fun insert(logEvents: List<LogEvent>)
    fun getAll(): Flow<List<LogEvent>>
    fun pushAllLogs(): Flow<Boolean>
    suspend fun insertLog(logEventModel: LogEventModel)
}
