/*
 * Wraps a flow of string lists so that each collection passes the upstream values through
 * GetPhoneColorFilter2 before they reach the given collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetPhoneColorFilter(private val upstream: Flow<List<String>>) : Flow<List<String>> {
	override suspend fun collect(collector: FlowCollector<List<String>>) {
		upstream.collect(GetPhoneColorFilter2(collector))
	}
}
