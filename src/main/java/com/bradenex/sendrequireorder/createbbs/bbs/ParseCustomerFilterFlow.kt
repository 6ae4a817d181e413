/*
 * Wraps an upstream customer flow so that each collection forwards only customers that fail
 * isValidBbsAddress. All other customers are dropped and nothing is emitted in their place.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@JvmInline
internal value class ParseCustomerFilterFlow(private val upstream: Flow<CustomerModel>) :
    Flow<CustomerModel> {
    override suspend fun collect(collector: FlowCollector<CustomerModel>) {
        upstream.collect(ParseCustomerFilterCollector(collector))
    }
}
