package com.brilatia.collaborator.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import javax.inject.Named
import javax.inject.Singleton

/**
 * The collaborator screens' repository, over a request controller of its own (named, since the order
 * module binds the plain one).
 */
@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    @Provides
    @Singleton
    @Named("collaboratorController")
    fun bindBaseController(@ApplicationContext context: Context): BaseControllerV2 {
        return BaseControllerV2(context)
    }

    @Provides
    @Singleton
    fun provideRequestRepository(@Named("collaboratorController") service: BaseControllerV2): CollaboratorRepository {
        return CollaboratorRepositoryImpl(service)
    }
}
