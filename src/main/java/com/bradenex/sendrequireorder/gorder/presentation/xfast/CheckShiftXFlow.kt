/*
 * Wraps a flow of delivery lists as a Boolean flow, passing each list to CheckShiftXMapCollector
 * so that every upstream emission yields exactly one flag downstream.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<List<GOrderDeliver>>.checkShiftX(
    viewModel: GCreateXfastOrderViewModel,
    timeDTO: TimeDTO?
) = object : Flow<Boolean> {
    // Nothing runs until downstream collects, and each collect re-collects the upstream list flow.
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        this@checkShiftX.collect(
            CheckShiftXMapCollector(
                collector,
                viewModel,
                timeDTO
            )
        )
}
