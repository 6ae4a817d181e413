/*
 * Provides, through Hilt's singleton component, the CoroutineScope that callers inject with the
 * ApplicationScope qualifier.
 */
package com.bradenex.orderprocess.mm.di

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object CoroutinesScopesModule {

    /**
     * Application level [CoroutineScope] that can be injected into other constructors.
     */
    @ApplicationScope
    @Provides
    fun providesCoroutineScope(defaultDispatcher: CoroutineDispatcher): CoroutineScope {
        // SupervisorJob lets one child coroutine fail without cancelling its siblings or the scope
        // itself, and nothing here ever cancels the scope.
        return CoroutineScope(SupervisorJob() + defaultDispatcher)
    }
}
