/*
 * Registers a Koin module that binds ShopInfoRepository to ShopInfoRepositoryImpl, built from two
 * controllers taken from the container.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.update.di

import gchat.ghtk.gservice.service.BaseController
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import org.koin.dsl.module
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.update.ShopInfoRepository
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.update.ShopInfoRepositoryImpl

val repositoryModuleShopInfo = module {
    fun providerShopInfoRepository(
        controller: BaseController,
        controllerV2: BaseControllerV2
    ): ShopInfoRepository {
        return ShopInfoRepositoryImpl(controller, controllerV2)
    }
    // single creates one shared instance on first request, and both controllers must already be
    // registered by then.
    single<ShopInfoRepository> { providerShopInfoRepository(get(), get()) }
}
