/*
 * Searches each successfully loaded pick-address list for picAddressId and sends the match, or
 * null, to the given collector. The work is done by DelayAddressTransformCollector, and invoke
 * returns only after the upstream flow completes.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DelayAddressTransform(
    private val flow: Flow<Result<List<PickAddressModel>>>,
    private val picAddressId: String
) {
    suspend operator fun invoke(collector: FlowCollector<PickAddressModel?>) {
        flow.collect(DelayAddressTransformCollector(collector, picAddressId))
    }
}
