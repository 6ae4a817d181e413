/*
 * Unwraps a flow of Result values: collecting with a downstream collector feeds the upstream
 * through FeeShipNormalTransformCollector, which passes on only successful items.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipNormalTransform(private val upstream: Flow<Result<FeeShipItemModel>>) {
    suspend fun collect(downstream: FlowCollector<FeeShipItemModel>) {
        // This class is not itself a Flow, so callers call collect directly; each call starts a
        // fresh upstream collection.
        upstream.collect(
            FeeShipNormalTransformCollector(downstream)
        )
    }
}
