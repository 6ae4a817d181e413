/*
 * Registers WithdrawTransactionRepository construction for Koin, with the definition lambda
 * ignoring its DefinitionParameters and taking the controller only from the scope.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.Wallet.withdraw.WithdrawTransactionRepository
import com.bradenex.orderprocess.fragment.Wallet.withdraw.WithdrawTransactionRepositoryImpl

import gchat.ghtk.gservice.service.v2.BaseControllerV2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin single definition: resolves BaseControllerV2 from the scope and builds the repository
val withdrawTransactionRepositoryDefinition: Scope.(DefinitionParameters) -> WithdrawTransactionRepository = {
    provideWithdrawTransactionRepository(get())
}

/**
 * The BaseControllerV2 resolved by the lambda goes straight into the constructor; this function
 * adds no checks or configuration.
 */
fun provideWithdrawTransactionRepository(
    baseControllerV2: BaseControllerV2
): WithdrawTransactionRepository {
    return WithdrawTransactionRepositoryImpl(baseControllerV2)
}
