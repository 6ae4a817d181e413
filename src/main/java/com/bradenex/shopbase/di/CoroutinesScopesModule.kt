/*
 * Hilt module in the singleton component that builds a CoroutineScope for injection under the
 * ApplicationScope qualifier.
 */
package com.bradenex.shopbase.di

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

    /**
     * SupervisorJob keeps one failed child from cancelling the scope or its siblings; with no
     * scope annotation, each injection builds a new scope.
     */
    @Provides
    @ApplicationScope
    fun providesCoroutineScope(
        defaultDispatcher: CoroutineDispatcher
    ): CoroutineScope = CoroutineScope(SupervisorJob() + defaultDispatcher)
}
