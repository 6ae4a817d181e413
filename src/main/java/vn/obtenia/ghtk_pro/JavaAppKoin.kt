/*
 * Starts the Koin dependency container for the whole application. It registers, in one list, the
 * database, network, repository and view model definitions from the chat, 1001, GBusiness, order
 * process, shop info, app and shop database modules. startKoin can run only once per process; a
 * second call throws.
 */
package vn.obtenia.ghtk_pro

import android.app.Application
import com.example.gchat.di.databaseModule
import com.example.gchat.di.networkModule
import com.example.gchat.di.repositoryModule
import com.example.gchat.di.viewModelModule
import com.bradenex.gbusiness.di.koin.viewModelModuleGBusiness
import com.bradenex.ghtk1001.di.repositoryModule1001
import com.bradenex.ghtk1001.di.viewModelModule1001
import com.bradenex.orderprocess.di.repositoryModuleOrderProcess
import com.bradenex.orderprocess.di.viewModelModuleOrderProcess
import com.bradenex.shopdatabase.db.di.shopDatabaseModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.update.di.repositoryModuleShopInfo
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.update.di.viewModelModuleShopInfo
import vn.obtenia.ghtk_pro.di.repositoryModuleApp
import vn.obtenia.ghtk_pro.di.viewModelModuleApp

class JavaAppKoinKt {
    companion object {
        @JvmStatic
        fun start(myApplication: Application) {
            startKoin {
                androidLogger()
                // Registers the Application so module definitions can obtain it as their Android
                // context.
                androidContext(myApplication)
                // Any definition that is injected must come from a module in this list, or
                // resolving it fails at lookup time.
                modules(
                    listOf(
                        databaseModule,
                        viewModelModule,
                        repositoryModule,
                        networkModule,
                        // module 1001
                        viewModelModule1001,
                        repositoryModule1001,
                        // module GBUSINESS (its view models and their repositories)
                        viewModelModuleGBusiness,
                        // module ORDER PROCESS
                        viewModelModuleOrderProcess,
                        repositoryModuleOrderProcess,
                        // module SHOPINFO
                        viewModelModuleShopInfo,
                        repositoryModuleShopInfo,
                        // module APP
                        repositoryModuleApp,
                        viewModelModuleApp,
                        // module shop database
                        shopDatabaseModule
                    )
                )
            }
        }
    }
}
