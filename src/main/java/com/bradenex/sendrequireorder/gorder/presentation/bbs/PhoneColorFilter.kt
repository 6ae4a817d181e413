/*
 * Wraps a flow of string lists so each collection passes values through PhoneColorFilterCollector,
 * which drops empty lists before they reach the collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PhoneColorFilter(
    private val source: Flow<List<String>>
) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        // A new filtering collector wraps the downstream collector on every collect call.
        val phoneColorFilterCollector = PhoneColorFilterCollector(collector)
        source.collect(phoneColorFilterCollector)
    }
}
