/*
 * Passes through only pairs whose Boolean is true and drops the rest; each collect starts a new
 * collection of source.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keep only true status
 * @property [source] is Flow<Pair<Boolean, String>>
 */
class SaveOrderFilterFlow(
    private val source: Flow<Pair<Boolean, String>>
) : Flow<Pair<Boolean, String>> {

    override suspend fun collect(collector: FlowCollector<Pair<Boolean, String>>) {
        source.collect { result ->
            result.let {
                // Example: (true, "a") is emitted, (false, "b") is skipped; the String is never
                // checked.
                if (it.first) {
                    collector.emit(it)
                }
            }
        }
    }
}
