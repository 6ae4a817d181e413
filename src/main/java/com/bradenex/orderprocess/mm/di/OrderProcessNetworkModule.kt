package com.bradenex.orderprocess.mm.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import javax.inject.Singleton

@Module
object OrderProcessNetworkModule {
    @Provides
    @Singleton
    fun providerBaseController(@ApplicationContext context: Context): BaseControllerV2 {
        // The application context lets this singleton live without holding an Activity.
        return BaseControllerV2(context);
    }
}
