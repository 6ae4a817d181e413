/*
 * Produces a ListOrderDebtBillViewModel for Koin, injecting the DebtBillTransactionRepository
 * resolved from the scope passed in.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.transaction.debtbil.DebtBillTransactionRepository
import com.bradenex.orderprocess.fragment.transaction.debtbil.ListOrderDebtBillViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ListOrderDebtBillViewModelDefinition : Function2<Scope, DefinitionParameters, ListOrderDebtBillViewModel> {
    /**
     * The scope argument is supplied by Koin, and resolution happens when an instance is created,
     * not when this object is loaded.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ListOrderDebtBillViewModel {
        return ListOrderDebtBillViewModel(scope.get<DebtBillTransactionRepository>())
    }
}
