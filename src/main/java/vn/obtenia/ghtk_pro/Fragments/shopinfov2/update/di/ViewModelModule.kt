/*
 * Registers a Koin module that builds ShopInfoViewModel from the repository, Application,
 * ShopInfoDao and SharedPrefsShop resolved from the container.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.update.di

import android.app.Application
import com.example.appshopstorage.SharedPrefsShop
import com.bradenex.shopdatabase.db.dao.ShopInfoDao
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.update.ShopInfoRepository
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.update.ShopInfoViewModel

val viewModelModuleShopInfo = module {
    // viewModel ties each instance to its owner's ViewModelStore, so it survives configuration
    // changes, and all four dependencies must be in loaded modules.
    viewModel {
        ShopInfoViewModel(
            get<ShopInfoRepository>(),
            get<Application>(),
            get<ShopInfoDao>(),
            get<SharedPrefsShop>()
        )
    }
}
