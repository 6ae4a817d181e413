/*
 * Supplies pick-time request parameters for the view model's current pick address by forwarding
 * every value of the flow that getPickTimeXfast returns.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class XfastPackageFlatMapAction
constructor(
    private val viewModel: XfastCreateOrderViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<RequestParam>, value: PickAddressModel) {
        val result = viewModel.getPickTimeXfast(viewModel.pickAddressId)
        // emitAll suspends until that flow completes, so the caller resumes only after all its
        // values have been emitted.
        collector.emitAll(result)
    }
}
