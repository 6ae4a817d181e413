package com.bradenex.sendrequireorder.createbbs.bbsnc

import android.content.Context

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [ShowEstPickTimeNcTransformBlock] xử lý hiển thị dialog chọn thời gian lấy hàng dự kiến
 *
 * Các parameters cần truyền vào khi implement:
 *
 * [flow]: dòng chảy dữ liệu trước khi đi vào [ShowEstPickTimeNcTransformBlock] (kiểu dữ liệu: [List<TimeModel>])
 *
 * [context]: [Context]
 *
 * [anchorPoint]: [Point]
 *
 * [viewModel]: [CreateOrderBbsViewModel]
 */
class ShowEstPickTimeNcTransformBlock(
    private val flow: Flow<List<TimeModel>>,
    private val context: Context?,
    private val anchorPoint: Point,
    private val viewModel: CreateOrderBbsViewModel
) {

    /**
     * Collects the whole upstream flow. Each list yields one emit to collector, which is null when
     * context is null. Returns only when the upstream completes or throws.
     */
    suspend operator fun invoke(collector: FlowCollector<TimeSelectedModel?>) {
        flow.collect(ShowEstPickTimeNcTransformCollector(collector, context, anchorPoint, viewModel))
    }

}
