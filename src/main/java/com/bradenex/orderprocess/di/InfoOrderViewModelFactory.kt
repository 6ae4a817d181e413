/*
 * Koin definition for InfoOrderViewModel, which has a no-argument constructor, so the scope is not
 * consulted when building it.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.newdetailorder.infoorder.InfoOrderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InfoOrderViewModelFactory: Function2<Scope, DefinitionParameters, InfoOrderViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InfoOrderViewModel {
        // Each call yields a new instance.
        return InfoOrderViewModel()
    }
}
