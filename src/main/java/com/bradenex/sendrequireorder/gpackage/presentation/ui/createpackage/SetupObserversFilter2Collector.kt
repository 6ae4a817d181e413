/*
 * Forwards each ExpandCustomerActionState only while the view model's delivery-address state does
 * not have isExpandViewCustomer set to true.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.ExpandCustomerActionState

import kotlinx.coroutines.flow.FlowCollector

internal class SetupObserversFilter2Collector<T>(
    private val downstream: FlowCollector<T>,
    private val props: CreatePackageViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val expandCustomerActionState = value as ExpandCustomerActionState
        // A null flag counts as collapsed, because only an explicit true blocks emission.
        val isCustomerCollapsed = props._deliverAddressStateFlow.value.isExpandViewCustomer != true
        if (isCustomerCollapsed) {
            downstream.emit(value)
        }
    }
}
