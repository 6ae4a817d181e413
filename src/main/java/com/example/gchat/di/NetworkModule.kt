/*
 * Registers Koin singletons for the ServiceBuilderV2 object and for a BaseControllerV2 built from
 * the Android context and an injected second argument.
 */
package com.example.gchat.di

import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val networkModule = module {
    single<ServiceBuilderV2> { ServiceBuilderV2 }
    single<BaseControllerV2> { BaseControllerV2(androidContext(), get()) }
}
