/*
 * Builds a FilterOrderViewModel for Koin, giving it a ListOrderOperatorRepository, the same
 * repository type that ListOrderOperatorViewModelDefinition resolves.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.listorder.FilterOrderViewModel
import com.bradenex.orderprocess.fragment.listorder.ListOrderOperatorRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FilterOrderViewModelDefinition :
    Function2<Scope, DefinitionParameters, FilterOrderViewModel> {
    /**
     * Lookup is by type only, so a missing registration fails here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FilterOrderViewModel {
        return FilterOrderViewModel(scope.get<ListOrderOperatorRepository>())
    }
}
