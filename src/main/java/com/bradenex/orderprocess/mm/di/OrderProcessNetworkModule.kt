/*
 * Supplies one BaseControllerV2, built from the application Context, to the whole singleton
 * component.
 */
package com.bradenex.orderprocess.mm.di

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object OrderProcessNetworkModule {
    @Provides
    @Singleton
    fun providerBaseController(@ApplicationContext context: Context): BaseControllerV2 {
        // The application context, not an Activity, is passed so this long-lived singleton keeps
        // no screen alive.
        return BaseControllerV2(context);
    }
}
