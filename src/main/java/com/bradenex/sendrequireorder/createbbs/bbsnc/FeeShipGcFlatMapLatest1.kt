package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.configservice.util.isTagSessionNC
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.getFeeShipOldBbsParams
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FeeShipGcFlatMapLatest1(
    private val viewModel: CreateOrderBbsViewModel,
    private val position: Int,
    private val listTag: List<Int>
) {
    /**
     * Fetches fees for the emitted address and the entry at position, read now rather than when
     * filtered; tags passing isTagSessionNC are excluded.
     */
    suspend operator fun invoke(collector: FlowCollector<Any>, it: PickAddressModel) {
        collector.emitAll(
            viewModel.repository.getFeeShipBBS(
                it.getFeeShipOldBbsParams(
                    viewModel.bbsDeliveryState.value[position],
                    listTag.filterNot { tag -> tag.isTagSessionNC() }
                )
            )
        )
    }
}
