/*
 * Koin definition creating a ViewLineMoneySortViewModel backed by the ViewLineMoneySortRepository
 * resolved from the scope that invokes it.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.operatorfragment.viewlinemoney.ViewLineMoneySortRepository
import com.bradenex.orderprocess.fragment.operatorfragment.viewlinemoney.ViewLineMoneySortViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewLineMoneySortViewModelDefinition :
    Function2<Scope, DefinitionParameters, ViewLineMoneySortViewModel> {
    /**
     * Resolution happens here when the instance is created, so a missing repository registration
     * shows up only when this view model is first requested.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewLineMoneySortViewModel {
        return ViewLineMoneySortViewModel(scope.get<ViewLineMoneySortRepository>())
    }
}
