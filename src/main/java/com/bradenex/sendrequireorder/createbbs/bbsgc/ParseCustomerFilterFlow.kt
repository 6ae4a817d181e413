/*
 * Wraps a CustomerModel flow so that collecting it applies ParseCustomerFilterCollector. Only
 * customers whose isValidBbsAddress() is false get through.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ParseCustomerFilterFlow(private val flow: Flow<CustomerModel>) : Flow<CustomerModel> {
    override suspend fun collect(collector: FlowCollector<CustomerModel>) {
        flow.collect(ParseCustomerFilterCollector(collector))
    }
}
