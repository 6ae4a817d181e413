/*
 * Koin definition that creates an ExcelMarketPlaceViewModel backed by the
 * ExcelMarketPlaceRepository found in the resolving scope.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.ExportExcel.marketplace.ExcelMarketPlaceRepository
import com.bradenex.orderprocess.fragment.ExportExcel.marketplace.ExcelMarketPlaceViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ExcelMarketPlaceViewModelDefinition : Function2<Scope, DefinitionParameters, ExcelMarketPlaceViewModel> {
    /**
     * The repository is fetched on every invocation, so the view model gets whatever instance the
     * scope's registration of that repository yields.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExcelMarketPlaceViewModel {
        return ExcelMarketPlaceViewModel(scope.get<ExcelMarketPlaceRepository>())
    }
}
