/*
 * Stands in for koin 2's view model definition of org.koin:koin-android-viewmodel 2.x
 * (org.koin.android.viewmodel.dsl.viewModel), which the parts' Koin modules call: it declares the
 * view model through koin 3's org.koin.androidx.viewmodel.dsl.viewModel.
 */
package org.koin.android.viewmodel.dsl

import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.dsl.viewModel as koin3ViewModel
import org.koin.core.definition.Definition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier

inline fun <reified T : ViewModel> Module.viewModel(
    qualifier: Qualifier? = null,
    noinline definition: Definition<T>
): KoinDefinition<T> = koin3ViewModel(qualifier, definition)
