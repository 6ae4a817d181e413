/*
 * Wraps a String flow so that collecting it runs each value through
 * ParseCustomerLengthFilterCollector. Only strings of four or more characters are kept.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ParseCustomerLengthFilterFlow(private val flow: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(ParseCustomerLengthFilterCollector(collector))
    }
}
