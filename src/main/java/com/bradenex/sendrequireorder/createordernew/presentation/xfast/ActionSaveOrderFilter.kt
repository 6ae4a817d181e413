/*
 * Wraps the upstream in a Flow that, on each collection, passes values through
 * ActionSaveOrderFilterCollector, so only pairs whose Boolean is true reach downstream.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ActionSaveOrderFilter(
    private val upstream: Flow<Pair<Boolean, String>>
) : Flow<Pair<Boolean, String>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, String>>) {
        upstream.collect(ActionSaveOrderFilterCollector(collector))
    }
}
