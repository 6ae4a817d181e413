package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipGcTransform1(
    val `$this_transform`: Flow<Result<FeeShipItemModel>>
) {
    /**
     * Unwraps upstream results into `$this$flow`, and suspends until the upstream completes.
     */
    suspend operator fun invoke(`$this$flow`: FlowCollector<FeeShipItemModel>) {
        `$this_transform`.collect(FeeShipGcTransform1Collector(`$this$flow`))
    }
}
