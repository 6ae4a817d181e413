/*
 * Turns one pick address into a delay-address check request for the downstream collector, dropping
 * the address when no deliver is set.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.presentation.mapper.paramCheckDelayAddress
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.FlowCollector

class DelayAddressParamMapper(private val deliver: GOrderDeliver?) {
    suspend operator fun invoke(collector: FlowCollector<RequestParam>, model: PickAddressModel) {
        if (deliver == null) return
        // A null result from paramCheckDelayAddress also drops the address, and the "bigsize"
        // argument is the same for every call.
        val param = deliver.paramCheckDelayAddress(model, "bigsize") ?: return
        collector.emit(param)
    }
}
