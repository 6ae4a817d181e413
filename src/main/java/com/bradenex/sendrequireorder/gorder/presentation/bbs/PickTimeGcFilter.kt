/*
 * Collecting this collects the source once, and customers failing isValidFullAddress are dropped
 * silently, so downstream may receive nothing at all.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only customers with a valid full address.
 */
internal class PickTimeGcFilter(
    private val source: Flow<CustomerModel>,
) : Flow<CustomerModel> {
    override suspend fun collect(collector: FlowCollector<CustomerModel>) {
        source.collect { value ->
            if (value.isValidFullAddress()) {
                // Emitting inside the source's collect keeps upstream order and suspends the
                // source while downstream is busy.
                collector.emit(value)
            }
        }
    }
}
