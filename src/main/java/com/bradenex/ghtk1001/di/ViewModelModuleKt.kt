/*
 * Registers view model factories with Koin so screens can obtain their view models, each built on
 * demand with its constructor arguments resolved from the Koin graph by get(). Nothing here runs
 * until a screen asks for a view model, so a missing dependency surfaces then, not when the module
 * loads.
 */
@file:JvmName("ViewModelModuleKt")

package com.bradenex.ghtk1001.di

import com.bradenex.ghtk1001.data.viewmodel.Dashboard1001VM
import com.bradenex.ghtk1001.data.viewmodel.NotifyVM
import com.bradenex.ghtk1001.data.viewmodel.SearchVM
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Works only once loaded into a started Koin context alongside definitions for every type these
 * get() calls request.
 */
val viewModelModule1001 = module {
    viewModel {
        com.bradenex.ghtk1001.data.viewmodel.ReactionsNewsViewModel(
            get(),
            get()
        )
    }
    viewModel {
        // Each get() resolves one constructor parameter by its inferred type, so the number of
        // get() calls must match the constructor.
        com.bradenex.ghtk1001.data.viewmodel.PostListVM(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    viewModel {
        com.bradenex.ghtk1001.data.viewmodel.PostDetailVM(
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel { NotifyVM(get()) }
    // Takes no dependencies, so its factory has no get() calls.
    viewModel { SearchVM() }
    viewModel { Dashboard1001VM() }
    viewModel { com.bradenex.ghtk1001.data.viewmodel.TopProductVM(get()) }
    viewModel {
        com.bradenex.ghtk1001.data.viewmodel.CreatePostVM(
            get(), get(), get(), get(), get()
        )
    }
    viewModel { com.bradenex.ghtk1001.data.viewmodel.PickGalleryVM() }
    viewModel { com.bradenex.ghtk1001.data.viewmodel.GhtkNewsVM(get()) }
    viewModel { com.bradenex.ghtk1001.data.viewmodel.DonationVM(get()) }
    viewModel { com.bradenex.ghtk1001.data.viewmodel.logdonate.LogDonateListVM(get()) }

    viewModel { com.bradenex.ghtk1001.data.viewmodel.womenday.WomenDayVM(get(), get(), get()) }
    viewModel { com.bradenex.ghtk1001.data.viewmodel.SelectionStationVM(get()) }
    viewModel {
        com.bradenex.ghtk1001.data.viewmodel.sendgreeting.SendGreetingWomenDayVM(
            get(),
            get(),
            get(),
        )
    }
    viewModel {
        com.bradenex.ghtk1001.data.viewmodel.bouquet.BouquetWomenDayVM(get(), get())
    }

    viewModel { com.bradenex.ghtk1001.data.viewmodel.PreviewEditAttachmentVM(get()) }
    viewModel { com.bradenex.ghtk1001.data.viewmodel.GNewPreviewImageVM(get(), get(), get()) }
}
