/*
 * Declares a Koin module of singletons: a BaseController built from the Android context, plus the
 * effect-business and main repositories.
 */
@file:JvmName("RepositoryModuleKt")

package vn.obtenia.ghtk_pro.di

import gchat.ghtk.gservice.service.BaseController
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.effectbusiness.EffectBusinessRepository
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.effectbusiness.EffectBusinessRepositoryImpl
import vn.obtenia.ghtk_pro.activities.MainRepository
import vn.obtenia.ghtk_pro.activities.MainRepositoryImpl

val repositoryModuleApp = module {
    // gservice's BaseController, which shop info's repository (and orderprocess's two) take; no other
    // loaded module declares it
    single<BaseController> { BaseController(androidContext()) }
    // BaseControllerV2 is not declared here, so another loaded module must provide it or resolving
    // this singleton fails at runtime.
    single<EffectBusinessRepository> { EffectBusinessRepositoryImpl(get<BaseControllerV2>()) }
    single<MainRepository> { MainRepositoryImpl(get<BaseControllerV2>()) }
}
