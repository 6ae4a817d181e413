/*
 * Koin definition wiring a ListOrderOperatorViewModel to the ListOrderOperatorRepository from the
 * resolving scope, the same type FilterOrderViewModelDefinition requests.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.listorder.ListOrderOperatorRepository
import com.bradenex.orderprocess.fragment.listorder.ListOrderOperatorViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ListOrderOperatorViewModelDefinition :
    Function2<Scope, DefinitionParameters, ListOrderOperatorViewModel> {
    /**
     * Whether both view models share one repository instance depends on how that repository is
     * registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ListOrderOperatorViewModel {
        return ListOrderOperatorViewModel(scope.get<ListOrderOperatorRepository>())
    }
}
