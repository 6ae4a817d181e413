/*
 * Registers Koin singletons for the ShopDatabase built from the Android application, a ShopInfoDao
 * taken from that database, and a SharedPrefsShop.
 */
package com.bradenex.shopdatabase.db.di

import com.example.appshopstorage.SharedPrefsShop
import com.bradenex.shopdatabase.db.ShopDatabase
import com.bradenex.shopdatabase.db.dao.ShopInfoDao
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val shopDatabaseModule = module {
    single {
        ShopDatabase.getInstance(androidApplication())
    }

    single<ShopInfoDao> {
        // Resolves the database singleton declared above, so the DAO comes from that same
        // instance.
        get<ShopDatabase>().getShopInfo()
    }

    single {
        SharedPrefsShop.getInstance(androidApplication().applicationContext)
    }
}
