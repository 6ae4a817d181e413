/*
 * Produces MapDetailOrderViewModel for Koin, resolving its repository through the
 * INewDetailsRepository interface rather than a concrete class.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.newdetailorder.INewDetailsRepository
import com.bradenex.orderprocess.fragment.newdetailorder.newmapdetail.MapDetailOrderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MapDetailOrderViewModelFactory: Function2<Scope, DefinitionParameters, MapDetailOrderViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MapDetailOrderViewModel {
        // The same interface binding also feeds NewDetailOrderViewModel, so both view models
        // receive whichever implementation is registered.
        return MapDetailOrderViewModel(scope.get<INewDetailsRepository>())
    }
}
