/*
 * Hilt bindings in the singleton component: the database is provided once under a name qualifier,
 * and the DAO is taken from that named database.
 */
package com.bradenex.shoplogs.constant.di

import android.content.Context
import com.bradenex.shoplogs.constant.data.LogEventDao
import com.bradenex.shoplogs.constant.data.LogEventDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    /**
     * The name must match the qualifier on provideLogEventDao's parameter, or Hilt cannot resolve
     * the database.
     */
    @Provides
    @Singleton
    @Named("controller_log_shops")
    fun provideLogEventDatabase(@ApplicationContext context: Context): LogEventDatabase {
        return LogEventDatabase.getInstance(context)
    }

    /**
     * Unscoped, so each injection calls logEventDao on the one database.
     */
    @Provides
    fun provideLogEventDao(@Named("controller_log_shops") appDatabase: LogEventDatabase): LogEventDao {
        return appDatabase.logEventDao()
    }
}
