package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.shopbase.utils.flowFromSuspend
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Parses the address only when it is not a valid BBS address and is long enough; otherwise emits null.
internal suspend fun GCreateXfastOrderViewModel.emitParsedCustomer(
        collector: FlowCollector<Result<CustomerModel>?>,
        it: CustomerModel
) {
    // Addresses of three characters or fewer, and valid BBS addresses, are never sent to
    // parseAddress; a single null is emitted instead.
    val flow = if (!it.isValidBbsAddress() && it.getFullAddress().length > 3) {
        flowFromSuspend { packageRepository.parseAddress(it.getFullAddress()) }
    } else flowOf(null)
    collector.emitAll(flow)
}
