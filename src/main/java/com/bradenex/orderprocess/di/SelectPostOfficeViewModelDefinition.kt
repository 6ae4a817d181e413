/*
 * Koin definition producing a SelectPostOfficeViewModel, with its dependency requested from the
 * scope under the IRequestRepository type.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice.IRequestRepository
import com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice.SelectPostOfficeViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SelectPostOfficeViewModelDefinition : Function2<Scope, DefinitionParameters, SelectPostOfficeViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SelectPostOfficeViewModel {
        // Lookup uses the IRequestRepository type, so the view model receives whatever
        // implementation is registered under that type.
        return SelectPostOfficeViewModel(scope.get<IRequestRepository>())
    }
}
