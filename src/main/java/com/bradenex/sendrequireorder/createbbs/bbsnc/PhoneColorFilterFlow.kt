/*
 * Filters an upstream flow of phone lists through PhoneColorFilterCollector, so empty lists are
 * skipped.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PhoneColorFilterFlow(
    private val flow: Flow<List<String>>
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        flow.collect(PhoneColorFilterCollector(collector))
    }
}
