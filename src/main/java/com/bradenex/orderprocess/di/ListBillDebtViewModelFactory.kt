/*
 * Builds ListBillDebtViewModel for Koin around the ListBillDebtRepository bound in the resolving
 * scope.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.moneytransfer.billdebt.ListBillDebtRepository
import com.bradenex.orderprocess.fragment.moneytransfer.billdebt.ListBillDebtViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ListBillDebtViewModelFactory: Function2<Scope, DefinitionParameters, ListBillDebtViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ListBillDebtViewModel {
        // Resolution happens inside invoke, so the repository binding must be registered before
        // the first view model is requested.
        return ListBillDebtViewModel(scope.get<ListBillDebtRepository>())
    }
}
