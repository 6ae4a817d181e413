/*
 * Filters a customer flow lazily: each collect collects the source again through
 * ParseCustomerFilterCollector, so only customers without a valid BBS address arrive.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ParseCustomerFilterFlow(private val source: Flow<CustomerModel>) : Flow<CustomerModel> {
    override suspend fun collect(collector: FlowCollector<CustomerModel>) {
        source.collect(ParseCustomerFilterCollector(collector))
    }
}
