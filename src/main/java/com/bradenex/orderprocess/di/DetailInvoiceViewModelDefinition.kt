/*
 * Koin definition producing a DetailInvoiceViewModel wired to the InvoiceListRepository resolved
 * from the calling scope.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.invoice.InvoiceListRepository
import com.bradenex.orderprocess.fragment.invoice.detail.DetailInvoiceViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DetailInvoiceViewModelDefinition : Function2<Scope, DefinitionParameters, DetailInvoiceViewModel> {
    /**
     * Each call builds a new instance, and Koin throws during resolution if no
     * InvoiceListRepository is registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DetailInvoiceViewModel {
        return DetailInvoiceViewModel(scope.get<InvoiceListRepository>())
    }
}
