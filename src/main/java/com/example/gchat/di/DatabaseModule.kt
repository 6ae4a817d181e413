/*
 * Registers Koin singletons for the Room database, built from the Android application, and for its
 * text message DAO.
 */
package com.example.gchat.di

import com.example.gchat.data.db.room.GchatDatabase

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val databaseModule = module {
    single {
        GchatDatabase.getInstance(androidApplication())
    }

    single {
        get<GchatDatabase>().textMessageDao
    }
}
