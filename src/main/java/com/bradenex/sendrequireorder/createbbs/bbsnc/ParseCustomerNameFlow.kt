/*
 * Passes on only strings longer than three characters, so "Anna" passes and "Ann" does not;
 * non-strings throw.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ParseCustomerNameFlow(private val upstream: Flow<Any?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ParseCustomerNameLengthCollector(collector))
    }
}
