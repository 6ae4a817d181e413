/*
 * Registers eight repository bindings in a Koin module, each mapping an interface to an
 * implementation constructed with a BaseControllerV2 resolved from the container. Koin builds each
 * single lazily on first request and returns that same instance afterwards.
 */
package com.bradenex.ghtk1001.di

import com.bradenex.ghtk1001.data.repository.DonateRepository
import com.bradenex.ghtk1001.data.repository.DonateRepositoryImpl
import com.bradenex.ghtk1001.data.repository.GhtkNewCategoryRepository
import com.bradenex.ghtk1001.data.repository.GhtkNewCategoryRepositoryImp
import com.bradenex.ghtk1001.data.repository.NewsNotifyRepository
import com.bradenex.ghtk1001.data.repository.NewsNotifyRepositoryImpl
import com.bradenex.ghtk1001.data.repository.PostDetailRepository
import com.bradenex.ghtk1001.data.repository.PostDetailRepositoryImpl
import com.bradenex.ghtk1001.data.repository.PostListRepository
import com.bradenex.ghtk1001.data.repository.PostListRepositoryImpl
import com.bradenex.ghtk1001.data.repository.ReactionsNewsRepository
import com.bradenex.ghtk1001.data.repository.ReactionsNewsRepositoryImpl
import com.bradenex.ghtk1001.data.repository.product.ProductRepository
import com.bradenex.ghtk1001.data.repository.product.ProductRepositoryImpl
import com.bradenex.ghtk1001.data.repository.womenday.WomenDayRepository
import com.bradenex.ghtk1001.data.repository.womenday.WomenDayRepositoryImpl

import gchat.ghtk.gservice.service.v2.BaseControllerV2

import org.koin.dsl.module

/**
 * Load this module alongside one that defines BaseControllerV2, otherwise each get call here fails
 * when its repository is first resolved.
 */
val repositoryModule1001 = module {
    // Bound under the interface type only, so requesting ReactionsNewsRepositoryImpl directly does
    // not resolve from this definition.
    single<ReactionsNewsRepository> { ReactionsNewsRepositoryImpl(get<BaseControllerV2>()) }

    single<PostListRepository> { PostListRepositoryImpl(get<BaseControllerV2>()) }

    single<NewsNotifyRepository> { NewsNotifyRepositoryImpl(get<BaseControllerV2>()) }

    single<PostDetailRepository> { PostDetailRepositoryImpl(get<BaseControllerV2>()) }

    single<ProductRepository> { ProductRepositoryImpl(get<BaseControllerV2>()) }

    single<DonateRepository> { DonateRepositoryImpl(get<BaseControllerV2>()) }

    single<GhtkNewCategoryRepository> { GhtkNewCategoryRepositoryImp(get<BaseControllerV2>()) }

    // A second definition for any of these interfaces would override or clash with this one,
    // depending on Koin's override settings.
    single<WomenDayRepository> { WomenDayRepositoryImpl(get<BaseControllerV2>()) }

}
