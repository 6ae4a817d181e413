/*
 * Filters an upstream customer flow through ValidBbsAddressFilterCollector, so collectors receive
 * only customers whose isValidBbsAddress() is false.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ValidBbsAddressFilterFlow(
    private val upstream: Flow<CustomerModel>

) : Flow<CustomerModel> {

    override suspend fun collect(collector: FlowCollector<CustomerModel>) {
        // Each collect call starts its own upstream collection.
        upstream.collect(ValidBbsAddressFilterCollector(collector))
    }
}
