package com.bradenex.orderprocess.di

import android.app.Application
import com.bradenex.orderprocess.fragment.newdetailorder.INewDetailsRepository
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderRepositoryImpl
import com.bradenex.orderprocess.fragment.sessionorder.scanbarcode.OrderReturnRepository
import com.bradenex.orderprocess.fragment.sessionorder.scanbarcode.OrderReturnRepositoryImpl
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * Starts Koin with the app's order-process view-model module, as the app's JavaAppKoin does; the repositories
 * it resolves come from here until the repository module is in the build (stop it with stopKoin in @After).
 */
object OrderProcessTestKoin {
    @JvmStatic
    fun start(app: Application) {
        startKoin {
            modules(viewModelModuleOrderProcess, module {
                single<INewDetailsRepository> { NewDetailOrderRepositoryImpl(BaseControllerV2(app)) }
                single<OrderReturnRepository> { OrderReturnRepositoryImpl(BaseControllerV2(app)) }
            })
        }
    }
}
