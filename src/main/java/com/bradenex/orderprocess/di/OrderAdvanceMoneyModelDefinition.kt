/*
 * Creates an OrderAdvanceMoneyModel for Koin, handing it the AdvanceMoneyRepository resolved from
 * the current scope.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.transaction.advancemoney.AdvanceMoneyRepository
import com.bradenex.orderprocess.fragment.transaction.advancemoney.OrderAdvanceMoneyModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OrderAdvanceMoneyModelDefinition : Function2<Scope, DefinitionParameters, OrderAdvanceMoneyModel> {
    /**
     * Each call returns a new model, and the lookup throws if no AdvanceMoneyRepository is
     * registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderAdvanceMoneyModel {
        return OrderAdvanceMoneyModel(scope.get<AdvanceMoneyRepository>())
    }
}
