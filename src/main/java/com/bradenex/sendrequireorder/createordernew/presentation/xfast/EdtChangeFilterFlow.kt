/*
 * Filters a Boolean flow so collectors see only true values; for example, true, false, true
 * arrives as true, true.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Bọc [collector] vào [EdtChangeFilterCollector] rồi collect [source]. */
class EdtChangeFilterFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(EdtChangeFilterCollector(collector))
    }
}
