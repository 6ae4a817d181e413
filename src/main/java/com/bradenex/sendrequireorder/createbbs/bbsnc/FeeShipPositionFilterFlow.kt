/*
 * Keeps only the Boolean lists whose length matches listPosition, using a
 * FeeShipPositionFilterCollector created anew on each collect.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipPositionFilterFlow(
    private val flow: Flow<List<Boolean>>,
    private val listPosition: List<Any?>
) : Flow<List<Boolean>> {
    override suspend fun collect(collector: FlowCollector<List<Boolean>>) {
        flow.collect(
            FeeShipPositionFilterCollector(
                downstream = collector,
                listPosition = listPosition
            )
        )
    }
}
