/*
 * Supplies one BaseController for the whole app, built from the application Context rather than
 * any Activity.
 */
package vn.obtenia.ghtk_pro.shop.presentation.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import gchat.ghtk.gservice.service.BaseController

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun providerBaseController2(
        @ApplicationContext context: Context
    ): BaseController = BaseController(context)
}
