/*
 * Registers the basic client and authenticator in the singleton component under the BasicIDClient
 * and BasicIDAuth qualifiers. Consumers pick them over the other IClient bindings by annotating
 * the injection point.
 */
package com.bradenex.internal.gnetwork.di

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.bradenex.internal.gnetwork.domain.basic.ghtkid.BasicIDAuthImpl
import com.bradenex.internal.gnetwork.domain.basic.ghtkid.BasicIDClientImpl
import com.bradenex.internal.gnetwork.iktor.IBasicAuth
import com.bradenex.internal.gnetwork.iktor.IClient
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class BasicModule {

    @BasicIDClient
    @Binds
    @Singleton
    abstract fun bindBasicIDClient(
        basicIDClientImpl: BasicIDClientImpl,
    ): IClient

    /**
     * Unscoped here, so whether instances are reused depends on BasicIDAuthImpl itself.
     */
    @BasicIDAuth
    @Binds
    abstract fun bindBasicIDAuth(
        basicIDAuthImpl: BasicIDAuthImpl,
    ): IBasicAuth
}
