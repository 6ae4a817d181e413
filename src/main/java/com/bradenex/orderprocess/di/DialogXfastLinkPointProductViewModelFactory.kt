/*
 * Creates a DialogXfastLinkPointProductViewModel for Koin, resolving the IXfastRepository
 * interface binding and the ConfigServiceProvider from the scope.
 */
package com.bradenex.orderprocess.di

import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.neworderv3.connectpoint.IXfastRepository
import com.bradenex.orderprocess.neworderv3.connectpoint.product.DialogXfastLinkPointProductViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DialogXfastLinkPointProductViewModelFactory: Function2<Scope, DefinitionParameters, DialogXfastLinkPointProductViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DialogXfastLinkPointProductViewModel {
        // Both lookups run in argument order on every invoke, and if either type has no binding in
        // the scope, Koin's get throws and no view model is built.
        return DialogXfastLinkPointProductViewModel(scope.get<IXfastRepository>(), scope.get<ConfigServiceProvider>())
    }
}
