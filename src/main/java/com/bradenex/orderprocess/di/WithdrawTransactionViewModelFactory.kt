/*
 * Creates WithdrawTransactionViewModel for Koin, injecting the WithdrawTransactionRepository
 * resolved from the scope.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.Wallet.withdraw.WithdrawTransactionRepository
import com.bradenex.orderprocess.fragment.Wallet.withdraw.WithdrawTransactionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WithdrawTransactionViewModelFactory: Function2<Scope, DefinitionParameters, WithdrawTransactionViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WithdrawTransactionViewModel {
        // If the repository has no binding in the scope, Koin's get throws and no view model is
        // created.
        return WithdrawTransactionViewModel(scope.get<WithdrawTransactionRepository>())
    }
}
