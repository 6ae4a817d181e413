/*
 * Swaps the incoming value for the view model's pickup-address results and forwards every item of
 * getPickAddressFlow to the given collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import androidx.fragment.app.FragmentActivity

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class BbsPackageFlatMapLatest2(
    private val viewModel: GCreateXfastOrderViewModel,
    private val activity: FragmentActivity
) {
    /**
     * The value is not read, and emitAll suspends until the address flow completes.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<List<PickAddressModel>>>, value: Any?) {
        return collector.emitAll(viewModel.getPickAddressFlow(activity = activity))
    }
}
