/*
 * Koin definition building an OrderMarketPlaceDashboardViewModel on top of the
 * OrderMarketPlaceDashboardRepository obtained from the resolving scope.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.ordermarketplace.list.dashboard.OrderMarketPlaceDashboardRepository
import com.bradenex.orderprocess.fragment.ordermarketplace.list.dashboard.OrderMarketPlaceDashboardViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * As a Function2 over Scope and DefinitionParameters, it fits Koin's definition signature and can
 * be registered without a wrapping lambda.
 */
object OrderMarketPlaceDashboardViewModelDefinition :
    Function2<Scope, DefinitionParameters, OrderMarketPlaceDashboardViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderMarketPlaceDashboardViewModel {
        return OrderMarketPlaceDashboardViewModel(scope.get<OrderMarketPlaceDashboardRepository>())
    }
}
