/*
 * Koin definition that constructs a DetailsProductViewModel, which takes no constructor arguments,
 * so nothing is read from the scope.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.newdetailorder.detailproduct.DetailsProductViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DetailsProductViewModelFactory: Function2<Scope, DefinitionParameters, DetailsProductViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DetailsProductViewModel {
        // Each call yields a new instance.
        return DetailsProductViewModel()
    }
}
