/*
 * Koin definition for SosNowViewModel, built with no constructor arguments and therefore without
 * any scope lookup.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.sosnow.SosNowViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SosNowViewModelDefinition : Function2<Scope, DefinitionParameters, SosNowViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SosNowViewModel {
        // Returns a new instance on every call.
        return SosNowViewModel()
    }
}
