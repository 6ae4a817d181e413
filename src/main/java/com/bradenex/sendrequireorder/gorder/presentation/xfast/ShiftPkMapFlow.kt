/*
 * Produces one Boolean per emitted delivery list by collecting the source through
 * ShiftPkMapCollector with the given view model and time.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShiftPkMapFlow(
    private val pValue: Flow<List<GOrderDeliver>>,
    private val viewModel: GCreateXfastOrderViewModel,
    private val timeDTO: TimeDTO?
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // timeDTO is fixed at construction, so a null time makes every emitted value false, while
        // the pickup state is read again for each list.
        pValue.collect(ShiftPkMapCollector(collector, viewModel, timeDTO))
    }
}
