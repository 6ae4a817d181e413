package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * [ShowPickAddressAndTimeGcFlatMapLatest] chọn nguồn thời gian lấy hàng: tải từ
 * [CreateOrderBbsViewModel.getBbsPickTimeGC] khi danh sách rỗng, ngược lại dùng thời gian lấy hàng hiện tại
 *
 * Các parameters cần truyền vào khi implement:
 *
 * [viewModel]: [CreateOrderBbsViewModel]
 *
 * [pickAddressId]: [String]
 */
class ShowPickAddressAndTimeGcFlatMapLatest(
    private val viewModel: CreateOrderBbsViewModel,
    private val pickAddressId: String
) {
    suspend operator fun invoke(collector: FlowCollector<TimeSelectedModel>, list: List<TimeModel>?) {
        // A null or empty list triggers a fresh load for pickAddressId. Otherwise the current pick
        // time is wrapped as a single-value flow.
        val result = if (list.isNullOrEmpty()) viewModel.getBbsPickTimeGC(pickAddressId) else flowOf(viewModel.getPickTime())
        // Forwards every value of the chosen flow before returning.
        collector.emitAll(result)
    }
}
