/*
 * Creates a SendRequestViewModel for Koin, supplying the SOSRepository resolved from the calling
 * scope.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.sosnow.SOSRepository
import com.bradenex.orderprocess.fragment.sosnow.request.SendRequestViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SendRequestViewModelDefinition : Function2<Scope, DefinitionParameters, SendRequestViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SendRequestViewModel {
        // A new view model is built on each call, and each call fetches the repository from the
        // scope again.
        return SendRequestViewModel(scope.get<SOSRepository>())
    }
}
