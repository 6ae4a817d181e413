/*
 * Collects address-list results and delegates to DelayAddressTransformCollector, which emits the
 * address whose id equals picAddressId.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<PickAddressModel?>.delayAddressTransform(
    flow: Flow<Result<List<PickAddressModel>>>,
    picAddressId: String
) {
    // Suspends until the source completes, emitting at most once per result.
    flow.collect(
        DelayAddressTransformCollector(
            this,
            picAddressId
        )
    )
}
