package com.example.gchat.di

import androidx.room.Room

import com.example.gchat.data.db.room.GchatDatabase

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val databaseModule = module {
    single {
        Room.databaseBuilder(
            androidApplication(),
            GchatDatabase::class.java,
            "gchat_database"
        ).fallbackToDestructiveMigration().build()
    }

    single {
        get<GchatDatabase>().getTextMessageDao()
    }
}
