/*
 * Registers the bearer client and authenticator in the singleton component under the
 * BearerIDClient and BearerIDAuth qualifiers. Consumers pick them over the other IClient bindings
 * by annotating the injection point.
 */
package com.bradenex.internal.gnetwork.di

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.bradenex.internal.gnetwork.domain.bearer.ghtkid.BearerIDAuthImpl
import com.bradenex.internal.gnetwork.domain.bearer.ghtkid.BearerIDClientImpl
import com.bradenex.internal.gnetwork.iktor.IBearerAuth
import com.bradenex.internal.gnetwork.iktor.IClient
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class BearerModule {

    @BearerIDClient
    @Binds
    @Singleton
    abstract fun bindBearerIDClient(
        bearerIDClientImpl: BearerIDClientImpl,
    ): IClient

    /**
     * Unscoped here, so whether instances are reused depends on BearerIDAuthImpl itself.
     */
    @BearerIDAuth
    @Binds
    abstract fun bindBearerIDAuth(
        bearerIDAuthImpl: BearerIDAuthImpl,
    ): IBearerAuth
}
