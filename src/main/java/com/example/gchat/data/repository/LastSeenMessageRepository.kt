/*
 * Implements the last-seen message contract as one shared instance that passes every call straight
 * to the database's lastSeenMessageDao. It looks the database up through the application context
 * on each call and keeps no state of its own beyond that single instance.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.db.entity.LastSeenMessageEntity
import com.example.gchat.data.db.room.GchatDatabase

import gchat.ghtk.gservice.GchatApplicationContext

import kotlinx.coroutines.flow.Flow

class LastSeenMessageRepository: ILastSeenMessageRepository{
    companion object {
        @Volatile private var instance: LastSeenMessageRepository? = null
        fun getInstance(): LastSeenMessageRepository =
            instance ?: synchronized(this) {
                // The second null check inside synchronized stops two threads that both saw null
                // from each creating their own instance.
                instance ?: LastSeenMessageRepository().also { instance = it }
            }
    }
    override suspend fun insert(item: LastSeenMessageEntity) {
        GchatDatabase.getInstance(GchatApplicationContext.getInstance().applicationContext).lastSeenMessageDao().insert(item)
    }

    override fun getItemByIdFlow(id: String): Flow<LastSeenMessageEntity> {
        return GchatDatabase.getInstance(GchatApplicationContext.getInstance().applicationContext).lastSeenMessageDao().getItemByIdFlow(id)

    }

    /**
     * This method does not suspend, so the DAO read happens on whatever thread calls it.
     */
    override fun getItemById(id: String): LastSeenMessageEntity {
        return GchatDatabase.getInstance(GchatApplicationContext.getInstance().applicationContext).lastSeenMessageDao().getItemById(id)
    }

}
