/*
 * Room database for the chat app, with tables for text messages, attachments, appointments,
 * last-seen markers and posts. Each DAO is an abstract member that Room implements when it
 * generates the database class. The companion object builds a single instance lazily and hands it
 * back to every later caller.
 */
package com.example.gchat.data.db.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.example.gchat.data.db.dao.AttachmentDAO
import com.example.gchat.data.db.dao.CalendarAppointmentDao
import com.example.gchat.data.db.dao.ContactDao
import com.example.gchat.data.db.dao.ContactDaoMS
import com.example.gchat.data.db.dao.ContactDataDaoMS
import com.example.gchat.data.db.dao.FriendDao
import com.example.gchat.data.db.dao.LastSeenMessageDao
import com.example.gchat.data.db.dao.PostDAO
import com.example.gchat.data.db.dao.TextMessageDAO
import com.example.gchat.data.db.dao.UserDao
import com.example.gchat.data.db.entity.AppointmentEntity
import com.example.gchat.data.db.entity.AttachmentEntity
import com.example.gchat.data.db.entity.LastSeenMessageEntity
import com.example.gchat.data.db.entity.PostEntity
import com.example.gchat.data.db.entity.TextMessageEntity

/**
 * With exportSchema false, Room writes no schema file. Raising version without a matching
 * migration relies on the destructive fallback set in the builder.
 */
@Database(
    entities = [TextMessageEntity::class, AttachmentEntity::class, AppointmentEntity::class, LastSeenMessageEntity::class, PostEntity::class],
    version = 3, exportSchema = false
)
abstract class GchatDatabase : RoomDatabase() {

    abstract val textMessageDao: TextMessageDAO

    abstract val attachmentDao: AttachmentDAO

    abstract val appointmentDao: CalendarAppointmentDao

    /**
     * Declared as a function rather than a property; Room accepts either form for a DAO accessor.
     */
    abstract fun lastSeenMessageDao(): LastSeenMessageDao

    abstract val postDao: PostDAO

    abstract val contactDao: ContactDao

    abstract val contactDaoMS: ContactDaoMS

    abstract val contactDataMS: ContactDataDaoMS

    abstract val friendDao: FriendDao

    abstract val userDao: UserDao

    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to other threads. Without
         * it, the unsynchronized first check could see a stale or partly built value.
         */
        @Volatile
        private var instance: GchatDatabase? = null

        /** The one database of the chat, built on first use (Koin's databaseModule hands out the same). */
        @JvmStatic
        fun getInstance(context: Context): GchatDatabase = instance ?: synchronized(this) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each building a database. The application context keeps the singleton
            // from holding onto an Activity. On a version change with no migration, the fallback
            // drops and recreates the tables, which loses the stored rows.
            instance ?: Room.databaseBuilder(context.applicationContext, GchatDatabase::class.java, "gchat_database")
                .fallbackToDestructiveMigration()
                .build()
                .also { instance = it }
        }
    }
}
