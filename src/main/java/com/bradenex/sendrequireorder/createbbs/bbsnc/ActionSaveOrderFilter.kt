/*
 * Wraps a source flow so that only Boolean-String pairs whose Boolean is true reach the collector,
 * through ActionSaveOrderFilterCollector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActionSaveOrderFilter<T>(
    private val source: Flow<T>
) : Flow<Pair<Boolean, String>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, String>>) =
        source.collect(ActionSaveOrderFilterCollector(collector))
}
