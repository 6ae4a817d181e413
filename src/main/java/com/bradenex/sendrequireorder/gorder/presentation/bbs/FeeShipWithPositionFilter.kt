/*
 * Wraps a flow of Boolean lists so each collection routes values through
 * FeeShipWithPositionFilterCollector, which passes on only lists matching listPosition in size.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipWithPositionFilter(
    private val source: Flow<List<Boolean>>,
    private val listPosition: MutableList<Int>
) : Flow<List<Boolean>> {

    override suspend fun collect(collector: FlowCollector<List<Boolean>>) {
        source.collect(
            FeeShipWithPositionFilterCollector(
                collector,
                listPosition
            )
        )
    }

}
