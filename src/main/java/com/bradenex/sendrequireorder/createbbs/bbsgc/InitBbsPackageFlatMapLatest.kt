/*
 * On each pick address, forwards to the collector every RequestPickTimeState from
 * getBbsPickTimeGC. The call always uses index 0 and the address id that getPickAddressId returns
 * for index 0.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class InitBbsPackageFlatMapLatest(private val viewModel: CreateOrderBbsGCViewModel) {
    suspend operator fun invoke(collector: FlowCollector<RequestPickTimeState>, value: PickAddressModel) {
        collector.emitAll(with(viewModel) {
            getBbsPickTimeGC(0, getPickAddressId(0))
        })
    }
}
