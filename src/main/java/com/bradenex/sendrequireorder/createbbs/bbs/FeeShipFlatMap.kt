/*
 * Re-emits every item of the view model's fee-ship flow into the receiving collector each time an
 * upstream value arrives.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsFeeService

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FeeShipFlatMap(private val viewModel: CreatePackageBbsViewModel) {
    suspend fun FlowCollector<Any>.invoke(value: Any) {
        // Throws ClassCastException when the upstream value is not a List.
        val hasPackageServices = value as List<*>

        val returnFlow: Flow<BbsFeeService> =viewModel.getFeeShipNC()

        // emitAll suspends until the fee flow completes.
        emitAll(returnFlow)
    }


}
