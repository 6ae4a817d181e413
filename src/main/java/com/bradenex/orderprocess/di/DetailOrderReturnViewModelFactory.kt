/*
 * Koin definition object that creates a DetailOrderReturnViewModel wired to the
 * DetailOrderReturnRepository registered in the scope.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.sessionorder.orderreturn.DetailOrderReturnRepository
import com.bradenex.orderprocess.fragment.sessionorder.orderreturn.DetailOrderReturnViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DetailOrderReturnViewModelFactory: Function2<Scope, DefinitionParameters, DetailOrderReturnViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DetailOrderReturnViewModel {
        // A new view model is built on each invoke, while the repository's lifetime follows
        // whatever binding the scope holds for it.
        return DetailOrderReturnViewModel(scope.get<DetailOrderReturnRepository>())
    }
}
