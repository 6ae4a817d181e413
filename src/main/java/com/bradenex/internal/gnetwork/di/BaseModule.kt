/*
 * Binds BaseClientImpl to IClient and BaseLoadTokenImpl to ILoadToken without qualifiers, so
 * unqualified injections of either interface in the singleton component resolve to these classes.
 */
package com.bradenex.internal.gnetwork.di

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.bradenex.internal.gnetwork.base.BaseClientImpl
import com.bradenex.internal.gnetwork.base.BaseLoadTokenImpl
import com.bradenex.internal.gnetwork.iktor.IClient
import com.bradenex.internal.gnetwork.iktor.ILoadToken
import dagger.Binds
import dagger.Module

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BaseModule {
    /**
     * This must stay the only unqualified IClient binding; the other IClient bindings in the graph
     * all carry qualifiers.
     */
    @Binds
    abstract fun bindBaseClient(
        baseClientImpl: BaseClientImpl,
    ): IClient

    @Binds
    abstract fun bindBaseLoadToken(
        baseLoadTokenImpl: BaseLoadTokenImpl,
    ): ILoadToken
}
