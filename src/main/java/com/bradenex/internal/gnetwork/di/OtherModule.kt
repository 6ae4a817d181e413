/*
 * Registers OtherClientImpl as an IClient under the OtherClient qualifier in the singleton
 * component.
 */
package com.bradenex.internal.gnetwork.di

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.bradenex.internal.gnetwork.domain.other.OtherClientImpl
import com.bradenex.internal.gnetwork.iktor.IClient
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class OtherModule {

    @OtherClient
    @Binds
    @Singleton
    abstract fun bindOtherClient(
        clientImpl: OtherClientImpl,
    ): IClient
}
