/*
 * Declares the Room database of shop info and notes and hands out one lazily built instance.
 * getInstance builds the database on its first call, using double-checked locking over a volatile
 * field. Later calls return that instance, whatever context they pass.
 */
package com.bradenex.shopdatabase.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.bradenex.shopdatabase.db.dao.ShopInfoDao
import com.bradenex.shopdatabase.db.entity.NoteEntity
import com.bradenex.shopdatabase.db.entity.ShopInfoEntity

/**
 * The shop's local database (shop info and notes), one instance per process.
 */
@Database(entities = [ShopInfoEntity::class, NoteEntity::class], version = 1, exportSchema = false)
abstract class ShopDatabase : RoomDatabase() {

    abstract fun getShopInfo(): ShopInfoDao

    companion object {
        @Volatile
        private var instance: ShopDatabase? = null

        fun getInstance(context: Context): ShopDatabase {
            return instance ?: synchronized(this) {
                // Using the application context keeps the instance from holding an activity. On a
                // version change without a migration, Room drops and recreates the tables.
                instance ?: Room.databaseBuilder(context.applicationContext, ShopDatabase::class.java, "shop-db")
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
        }
    }
}
