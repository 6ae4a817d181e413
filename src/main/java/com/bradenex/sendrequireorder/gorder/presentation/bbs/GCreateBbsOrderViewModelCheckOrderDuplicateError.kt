package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.OrderDuplicate

import kotlinx.coroutines.flow.FlowCollector

// Errors from the duplicate check are ignored.
internal suspend fun GCreateBbsOrderViewModel.checkOrderDuplicateError(
    collector: FlowCollector<Result<OrderDuplicate>>, error: Throwable
) {
}
