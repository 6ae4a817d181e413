/*
 * Builds a RemindLetterViewModel for Koin from the RemindRepository registered in the resolving
 * scope.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.neworderv3.fragment.remindletter.RemindLetterViewModel
import com.bradenex.orderprocess.neworderv3.fragment.remindletter.RemindRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RemindLetterViewModelDefinition :
    Function2<Scope, DefinitionParameters, RemindLetterViewModel> {
    /**
     * The repository is resolved by type when the instance is created, and Koin throws here if
     * none is registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemindLetterViewModel {
        return RemindLetterViewModel(scope.get<RemindRepository>())
    }
}
