/*
 * Room database holding LogEvent rows at schema version 3, handing out a single companion-held
 * instance through getInstance, which DatabaseModule calls.
 */
package com.bradenex.shoplogs.constant.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.bradenex.shoplogs.constant.model.db.LogEvent

@Database(entities = [LogEvent::class], version = 3, exportSchema = false)
abstract class LogEventDatabase: RoomDatabase() {

    abstract fun logEventDao(): LogEventDao

    companion object {
        /**
         * Volatile makes an instance written inside the lock visible to threads reading it outside
         * the lock.
         */
        @Volatile
        private var instance: LogEventDatabase? = null
        fun getInstance(context: Context): LogEventDatabase {
            // Double-checked locking so the database is built only once
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): LogEventDatabase {
            // The application context keeps the singleton from holding an Activity; a version
            // change without a migration drops and recreates the table, discarding stored logs.
            return Room.databaseBuilder(context.applicationContext, LogEventDatabase::class.java, "shop-logevent-db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
