/*
 * Supplies the @ApplicationScope CoroutineScope, built on the dispatcher that carries the
 * DefaultDispatcher qualifier.
 */
package com.bradenex.internal.gnetwork.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object CoroutinesScopesModule {


    @ApplicationScope
    @Provides
    fun providesCoroutineScope(
        @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
    ): CoroutineScope {
        // SupervisorJob stops one failed child from cancelling the scope or its siblings. The
        // provider has no scope annotation, so each injection builds a new scope.
        return CoroutineScope(SupervisorJob() + defaultDispatcher)
    }
}
