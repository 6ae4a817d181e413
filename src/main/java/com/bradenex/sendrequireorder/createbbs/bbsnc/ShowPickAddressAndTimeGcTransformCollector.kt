/*
 * Turns each upstream pick time into a pick-method dialog result: the dialog combines it with the
 * view model's pick addresses, pick-time models and pickup state, and its PickMethodOutput is
 * emitted to the wrapped collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import android.content.Context

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.model.PickOptionType
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod.PickMethodOutput
import com.bradenex.sendrequireorder.gpackage.utils.showPickMethodDialog
import com.bradenex.sendrequireorder.utils.toDoubleDefault

import kotlinx.coroutines.flow.FlowCollector

/**
 * [ShowPickAddressAndTimeGcTransformCollector] xử lý hiển thị dialog chọn phương thức và thời gian lấy hàng
 *
 * Các parameters cần truyền vào khi implement:
 *
 * [viewModel]: [CreateOrderBbsViewModel]
 *
 * [context]: [Context]
 *
 * [anchorPoint]: [Point]
 *
 * [pickAddressId]: [String]
 */
class ShowPickAddressAndTimeGcTransformCollector<T : Any>(
    private val collector: FlowCollector<PickMethodOutput>,
    private val viewModel: CreateOrderBbsViewModel,
    private val context: Context,
    private val anchorPoint: Point,
    private val pickAddressId: String,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Upstream must emit TimeSelectedModel; any other type throws ClassCastException here.
        val pickTime = value as TimeSelectedModel
        // An empty post office id becomes null, so the dialog opens with COD; any non-empty id
        // selects POST_OFFICE.
        val postOffice: String? = viewModel.bbsPickupState.value.pickAddress.postOfficeId.takeIf { it.isNotEmpty() }

        // The last argument sums each delivery's original weight, counting a missing weight as
        // 0.0, and passes the total as a string, so weights converting to 1.5 and 2.0 give "3.5".
        val result = context.showPickMethodDialog(
            anchorPoint,
            postOffice,
            null,
            pickAddressId,
            viewModel.listPickAddress,
            null,
            pickTime,
            viewModel.pickTimeModels,
            if (postOffice == null) PickOptionType.COD else PickOptionType.POST_OFFICE,
            TransportType.BBS_GHEP_CHUYEN,
            viewModel._bbsDeliveryState.value.sumOf { x -> x.productModel.originalWeight?.toDoubleDefault() ?: 0.0 }.toString()
        )

        collector.emit(result)
    }

}
