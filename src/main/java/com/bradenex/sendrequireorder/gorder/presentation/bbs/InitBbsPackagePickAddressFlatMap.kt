/*
 * Bridges a flatMap-style step to the view model's pick-address stream: whatever value triggers
 * it, the collector receives every result that the view model's flow for this activity emits.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import androidx.fragment.app.FragmentActivity
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class InitBbsPackagePickAddressFlatMap(
    private val viewModel: GCreateBbsOrderViewModel,
    private val activity: FragmentActivity?
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<List<PickAddressModel>>>,
        data: Any?
    ) = collector.emitAll(viewModel.getPickAddressFlow(activity))
}
