/*
 * Koin definition creating an InvoiceListViewModel from the scope's InvoiceListRepository, the
 * same dependency that DetailInvoiceViewModelDefinition requests.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.invoice.InvoiceListRepository
import com.bradenex.orderprocess.fragment.invoice.InvoiceListViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InvoiceListViewModelDefinition : Function2<Scope, DefinitionParameters, InvoiceListViewModel> {
    /**
     * A new view model is constructed on each call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InvoiceListViewModel {
        return InvoiceListViewModel(scope.get<InvoiceListRepository>())
    }
}
