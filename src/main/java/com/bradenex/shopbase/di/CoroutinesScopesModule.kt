package com.bradenex.shopbase.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
object CoroutinesScopesModule {

    /**
     * SupervisorJob stops one failed child from cancelling its siblings or the scope. The binding
     * is unscoped, so each injection gets a new scope.
     */
    @Provides
    @ApplicationScope
    fun providesCoroutineScope(
        defaultDispatcher: CoroutineDispatcher
    ): CoroutineScope = CoroutineScope(SupervisorJob() + defaultDispatcher)
}
