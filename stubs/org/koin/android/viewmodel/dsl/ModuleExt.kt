/*
 * Stands in for koin 2's view model DSL of org.koin:koin-android-viewmodel 2.x
 * (org.koin.android.viewmodel.dsl.viewModel), which the modules call; koin 3's own viewModel
 * definition (a factory the ViewModelStore keeps) does the work.
 */
package org.koin.android.viewmodel.dsl

import androidx.lifecycle.ViewModel
import org.koin.core.definition.Definition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.dsl.viewModel as koinViewModel

inline fun <reified T : ViewModel> Module.viewModel(
    qualifier: Qualifier? = null,
    noinline definition: Definition<T>
): KoinDefinition<T> = koinViewModel(qualifier, definition)
