/*
 * Sends a keyword to the view model's address parser and forwards the resulting CustomerModel
 * result to the supplied collector.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.shopbase.utils.flowFromSuspend
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Chuẩn hóa địa chỉ từ server
 */
internal suspend fun XfastCreateOrderViewModel.parseCustomerFlatMapLatest(
    collector: FlowCollector<Result<CustomerModel>>,
    keyword: String
) {
    // Turning the suspend call into a flow lets emitAll pass its single result on to the
    // collector.
    collector.emitAll(flowFromSuspend {
        parseAddressResult(keyword)
    })
}
