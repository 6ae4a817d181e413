package com.bradenex.internal.gnetwork.di

import android.content.Context
import com.bradenex.internal.gnetwork.constant.Constant
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient

/**
 * The OkHttp engine under the ktor clients.
 */
@Module
@InstallIn(SingletonComponent::class)
object OkHttpModule {

    @Provides
    fun provideConnectionSpecs(): ConnectionSpec = ConnectionSpec.MODERN_TLS

    /**
     * TLS as the spec says, and cleartext for a server setting that names http; responses are cached
     * in the app's cache folder.
     */
    @Provides
    fun provideOkHttpClient(connectionSpec: ConnectionSpec, @ApplicationContext context: Context): OkHttpClient =
        OkHttpClient.Builder()
            .connectionSpecs(listOf(connectionSpec, ConnectionSpec.CLEARTEXT))
            .connectTimeout(Constant.REQUEST_TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(Constant.REQUEST_TIMEOUT, TimeUnit.MILLISECONDS)
            .cache(Cache(File(context.cacheDir, "gnetwork"), 10L * 1024 * 1024))
            .build()
}
