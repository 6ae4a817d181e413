/*
 * Koin definition for PopupViewPDFV2ViewModel; the view model takes no constructor arguments, so
 * each invoke simply creates a new instance without touching the scope.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.VAT.PopupViewPDFV2ViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PopupViewPDFV2ViewModelFactory: Function2<Scope, DefinitionParameters, PopupViewPDFV2ViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PopupViewPDFV2ViewModel {
        return PopupViewPDFV2ViewModel()
    }
}
