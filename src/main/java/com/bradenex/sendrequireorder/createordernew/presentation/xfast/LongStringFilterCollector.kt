/*
 * Forwards to the wrapped collector only strings longer than three characters, so "abcd" passes
 * and "abc" is dropped.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector

class LongStringFilterCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        if (value.length > 3)
            collector.emit(value)
    }
}
