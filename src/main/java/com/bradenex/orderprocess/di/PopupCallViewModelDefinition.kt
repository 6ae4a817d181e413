/*
 * Koin definition for PopupCallViewModel, which is constructed with no dependencies, so the scope
 * is never consulted.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.sosnow.call.PopupCallViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PopupCallViewModelDefinition : Function2<Scope, DefinitionParameters, PopupCallViewModel> {
    /**
     * Each invocation yields a new instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PopupCallViewModel {
        return PopupCallViewModel()
    }
}
