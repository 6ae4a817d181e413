/*
 * Unwraps a flow of fee results, passing each success value on and skipping failures.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipTransform(
    private val upstream: Flow<Result<FeeShipItemModel>>
) {

    suspend operator fun invoke(collector: FlowCollector<FeeShipItemModel>) {
        // Suspends until the upstream flow completes; nothing is collected before invoke is
        // called.
        upstream.collect(FeeShipTransformCollector(collector))
    }
}
