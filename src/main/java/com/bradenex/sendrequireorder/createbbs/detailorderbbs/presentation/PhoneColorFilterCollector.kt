/*
 * Drops empty lists and forwards each non-empty one unchanged, in order.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation

import kotlinx.coroutines.flow.FlowCollector

/** Passes on only non-empty lists. */
class PhoneColorFilterCollector(
    private val collector: FlowCollector<List<String>>,
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        // The same list reference is passed on.
        if (value.isNotEmpty()) collector.emit(value)
    }
}
