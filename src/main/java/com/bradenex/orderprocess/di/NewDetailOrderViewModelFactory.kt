/*
 * Produces NewDetailOrderViewModel for Koin, handing it the INewDetailsRepository implementation
 * registered in the scope.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.newdetailorder.INewDetailsRepository
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NewDetailOrderViewModelFactory: Function2<Scope, DefinitionParameters, NewDetailOrderViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewDetailOrderViewModel {
        // Swapping the INewDetailsRepository binding changes what this view model and
        // MapDetailOrderViewModel receive together.
        return NewDetailOrderViewModel(scope.get<INewDetailsRepository>())
    }
}
