/*
 * Presents an untyped upstream as customers, forwarding only those whose address is not a valid
 * BBS address.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ParseCustomerAddressFlow(
    private val upstream: Flow<Any?>,
) : Flow<CustomerModel> {
    override suspend fun collect(collector: FlowCollector<CustomerModel>) {
        // Each item is cast to CustomerModel in the collector, so a non-customer item throws.
        upstream.collect(ParseCustomerAddressCollector(collector))
    }
}
