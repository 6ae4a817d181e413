/*
 * Forwards every item of the view model's parseAllCustomer flow to the collector in place of the
 * incoming value.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class BbsPackageFlatMapLatest3(
    private val viewModel: GCreateXfastOrderViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // The cast throws if the value is null or not a PickAddressModel, so such input stops the
        // step.
        val pickAddressModel = value as PickAddressModel
        return collector.emitAll(viewModel.parseAllCustomer())
    }
}
