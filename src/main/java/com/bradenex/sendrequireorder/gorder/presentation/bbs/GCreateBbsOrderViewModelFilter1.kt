/*
 * Acts as a cold flow operator: each collect starts a fresh collection of upstream and forwards
 * the matching lists in their original order, without buffering.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes only the lists that have one entry per requested line
internal class GCreateBbsOrderViewModelFilter1(
    private val upstream: Flow<List<Boolean>>,
    private val result: Pair<TimeSelectedModel, List<Int>>
) : Flow<List<Boolean>> {
    override suspend fun collect(collector: FlowCollector<List<Boolean>>) {
        upstream.collect {
            // Example: with positions [0, 1, 2], a two-element list is dropped and a three-element
            // list is emitted.
            if (it.size == result.second.size) collector.emit(it)
        }
    }

}
