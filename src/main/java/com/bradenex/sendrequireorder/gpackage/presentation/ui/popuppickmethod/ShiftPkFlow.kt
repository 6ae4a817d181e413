/*
 * Wraps a source flow so each collection yields one Boolean per source element from a
 * ShiftPkCollector.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShiftPkFlow(private val sourceFlow: Flow<Any?>, private val viewModel: PickMethodViewModel, private val pickAddress: PickAddressModel, private val timeDTO: TimeDTO?) : Flow<Boolean> {

    /**
     * Every collect re-collects sourceFlow, reusing the pickAddress and timeDTO fixed at
     * construction.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        sourceFlow.collect(ShiftPkCollector(collector, viewModel, pickAddress, timeDTO))
}
