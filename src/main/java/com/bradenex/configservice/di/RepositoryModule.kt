/*
 * Hilt module in the singleton component that supplies one ConfigServiceProvider, one
 * BaseControllerV2 and an IConfigRepository built on that controller, all from the application
 * context.
 */
package com.bradenex.configservice.di

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import gchat.ghtk.gservice.service.v2.BaseControllerV2

import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    @Provides
    @Singleton
    fun bindConfigServiceProvider(@ApplicationContext context: Context): ConfigServiceProvider = ConfigServiceProvider(context)

    /**
     * Qualified as "controller2" so that the repository provider below receives this exact
     * instance.
     */
    @Provides
    @Singleton
    @Named("controller2")
    fun bindBaseController(@ApplicationContext context: Context): BaseControllerV2 {
        return BaseControllerV2(context)
    }

    /**
     * Binds RequestRepositoryImpl as IConfigRepository; because it is singleton-scoped, every
     * injection shares one repository.
     */
    @Provides
    @Singleton
    fun provideRequestRepository(@Named("controller2") service: BaseControllerV2): IConfigRepository {
        return RequestRepositoryImpl(service)
    }
}
