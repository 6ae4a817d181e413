package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class GCreateBbsOrderViewModelInitProductsFilter1Collector<T>(
    private val param: FlowCollector<T>,
    private val number: Ref.IntRef,
    private val element: GCreateBbsOrderViewModel
) : FlowCollector<T> {
    // Chỉ phát kết quả khi đã xử lý xong tất cả các điểm giao
    override suspend fun emit(value: T) {
        // Compares against the current delivery list size; values arriving earlier are dropped,
        // not held back.
        if (number.element == element.deliveryState.value.size) param.emit(value)
    }

}
