/*
 * Starts the Koin dependency container for the app with Android logging, the given Application as
 * its context, and the database, view model, repository and network modules.
 */
package com.example.gchat

import android.app.Application
import com.example.gchat.di.databaseModule
import com.example.gchat.di.networkModule
import com.example.gchat.di.repositoryModule
import com.example.gchat.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

class JavaAppKoinKt {
    companion object {
        @JvmStatic
        fun start(myApplication: Application) {
            startKoin {
                androidLogger()
                androidContext(myApplication)
                modules(
                    listOf(
                            databaseModule,
                            viewModelModule,
                            repositoryModule,
                            networkModule
                    )
                )
            }
        }
    }
}
