/*
 * Hilt binding that builds one LogEventRepository for the application from the DAO supplied by
 * DatabaseModule, the application context and a BasicIDService.
 */
package com.bradenex.shoplogs.constant.di

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import android.content.Context
import com.bradenex.internal.gnetwork.domain.basic.ghtkid.BasicIDService
import com.bradenex.shoplogs.constant.data.LogEventDao
import com.bradenex.shoplogs.constant.data.LogEventRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {
    /**
     * The binding is the concrete class, not ILogEventRepository, so consumers must inject
     * LogEventRepository itself.
     */
    @Provides
    @Singleton
    fun provideLogEventRepository(logEventDao: LogEventDao, @ApplicationContext context: Context, ktorClient: BasicIDService): LogEventRepository {
        return LogEventRepository(logEventDao, context, ktorClient)
    }
}
