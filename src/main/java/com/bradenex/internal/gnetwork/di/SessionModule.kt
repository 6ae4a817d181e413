/*
 * Binds EcomClientImpl to IClient under EcomClient and EcomHeaderImpl to IHeader under EcomHeader
 * in the singleton component. Only the client binding is scoped as a singleton here.
 */
package com.bradenex.internal.gnetwork.di

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.bradenex.internal.gnetwork.domain.session.ecom.EcomClientImpl
import com.bradenex.internal.gnetwork.domain.session.ecom.EcomHeaderImpl
import com.bradenex.internal.gnetwork.iktor.IClient
import com.bradenex.internal.gnetwork.iktor.IHeader
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SessionModule {

    @EcomClient
    @Binds
    @Singleton
    abstract fun bindEcomClient(
        clientImpl: EcomClientImpl,
    ): IClient

    /**
     * Unscoped here, so whether instances are reused depends on EcomHeaderImpl itself.
     */
    @EcomHeader
    @Binds
    abstract fun bindEcomHeader(
        ecomHeaderImpl: EcomHeaderImpl,
    ): IHeader
}
