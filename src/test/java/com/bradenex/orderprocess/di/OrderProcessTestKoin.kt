package com.bradenex.orderprocess.di

import android.app.Application
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * Starts Koin with the app's order-process modules, as the app's JavaAppKoin does; the controller they build
 * on comes from gchat's network module in the app (stop Koin with stopKoin in @After).
 */
object OrderProcessTestKoin {
    @JvmStatic
    fun start(app: Application) {
        stopKoin() // the test application started the program's Koin: this test's modules replace it
        startKoin {
            modules(viewModelModuleOrderProcess, repositoryModuleOrderProcess, module {
                single { BaseControllerV2(app) }
            })
        }
    }
}
