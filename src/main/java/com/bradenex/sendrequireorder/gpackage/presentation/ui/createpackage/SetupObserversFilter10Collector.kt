package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector

internal class SetupObserversFilter10Collector<T>(
    private val downstream: FlowCollector<T>,
    private val props: CreatePackageViewModel
) : FlowCollector<T> {

    // Passes the value on only when the first active package has a customer with a valid address.
    override suspend fun emit(value: T) {
        val timeSelectedModel = value as TimeSelectedModel
        // State is read for each value, not once at subscription. An empty list or no active
        // package gives null, which drops the value.
        val customer = props._packageStateFlow.value.find { it.isActive == true }?.customer
        if (customer?.isValidAddress(false) == true) {
            downstream.emit(value)
        }
    }
}
