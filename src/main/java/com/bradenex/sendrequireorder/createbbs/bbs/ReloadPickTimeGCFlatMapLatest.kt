/*
 * For each selected time, this emits every item of the view model's delivery time flow, built from
 * the stored positions, the current pick address id and that time.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The listPosition list is fixed at construction, so every invocation reuses the same positions.
 */
internal class ReloadPickTimeGCFlatMapLatest(
    private val viewModel: CreatePackageBbsViewModel,
    private val listPosition: List<Int>,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Any value that is not a TimeSelectedModel, including null, makes the cast throw.
        val timeSelected = value as TimeSelectedModel
        collector.emitAll(
            viewModel.getDeliveryTimeWithPositionGC(
                listPosition,
                viewModel.getPickAddressId(),
                timeSelected
            )
        )
    }

}
