/*
 * Declares a Koin module of ViewModel factories for the effect-business screens and the main
 * activity, each resolving its repositories from the graph when requested.
 */
@file:JvmName("ViewModelModuleKt")

package vn.obtenia.ghtk_pro.di

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.effectbusiness.EffectBusinessRepository
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.effectbusiness.EffectBusinessViewModel
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.effectbusiness.SortEffectBusinessViewModel
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.update.ShopInfoRepository
import vn.obtenia.ghtk_pro.activities.MainRepository
import vn.obtenia.ghtk_pro.activities.MainViewModel

val viewModelModuleApp = module {
    viewModel { SortEffectBusinessViewModel(get<EffectBusinessRepository>()) }
    viewModel { EffectBusinessViewModel(get<EffectBusinessRepository>()) }
    // ShopInfoRepository is not declared in repositoryModuleApp, so another loaded module must
    // supply it.
    viewModel { MainViewModel(get<MainRepository>(), get<ShopInfoRepository>()) }
}
