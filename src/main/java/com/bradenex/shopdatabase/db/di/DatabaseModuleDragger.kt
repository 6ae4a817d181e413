/*
 * Hilt module in the application-wide singleton component. It binds ShopDatabase and
 * SharedPrefsShop, each built from the application context, so every injection point in that
 * component receives the same cached instance.
 */
package com.bradenex.shopdatabase.db.di

import android.content.Context
import com.example.appshopstorage.SharedPrefsShop
import com.bradenex.shopdatabase.db.ShopDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModuleDragger {

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): ShopDatabase {
        // The Koin module calls this same getInstance, so both injection setups obtain the
        // database through one factory.
        return ShopDatabase.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideSharedPrefsShop(@ApplicationContext context: Context): SharedPrefsShop {
        return SharedPrefsShop.getInstance(context)
    }
}
