/*
 * Collects a flow of pick-address list results and hands the given collector the address whose id
 * matches picAddressId, using PickAddressTransformCollector.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickTimeXfastTransform
    constructor(
private val transformFlow: Flow<Result<List<PickAddressModel>>>,
private val picAddressId: String,
private val viewModel: XfastCreateOrderViewModel,
){
    suspend operator fun invoke(collector: FlowCollector<PickAddressModel?>) {
        // Suspends until transformFlow completes; failed results show up as view model error
        // messages, not emissions.
        transformFlow.collect(PickAddressTransformCollector(collector, picAddressId, viewModel))
    }
}
