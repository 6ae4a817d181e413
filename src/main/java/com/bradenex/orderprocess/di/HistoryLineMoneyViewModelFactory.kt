/*
 * Creates HistoryLineMoneyViewModel for Koin, passing it the HistoryLineMoneyRepository resolved
 * from the current scope.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.historylinemoney.HistoryLineMoneyRepository
import com.bradenex.orderprocess.fragment.historylinemoney.HistoryLineMoneyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HistoryLineMoneyViewModelFactory: Function2<Scope, DefinitionParameters, HistoryLineMoneyViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HistoryLineMoneyViewModel {
        // The repository's lifetime follows its own Koin binding; this factory only builds a new
        // view model per call.
        return HistoryLineMoneyViewModel(scope.get<HistoryLineMoneyRepository>())
    }
}
