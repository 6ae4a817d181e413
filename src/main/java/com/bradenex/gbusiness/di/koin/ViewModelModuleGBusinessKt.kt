@file:JvmName("ViewModelModuleGBusinessKt")

package com.bradenex.gbusiness.di.koin

import com.bradenex.gbusiness.xproject.comment.detailpost.DetailPostViewModel
import com.bradenex.gbusiness.xproject.comment.newcomment.ChannelNewCommentViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each get() is resolved by type from the Koin graph when the screen asks for its ViewModel.
 */
val viewModelModuleGBusiness =
    module {

        viewModel {
            ChannelNewCommentViewModel(get(), get())
        }

        viewModel {
            DetailPostViewModel(get(), get())
        }

    }
