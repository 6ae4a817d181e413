package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Transform: filter + map Result → PickAddressModel?
 * Khi Result thành công thì emit địa chỉ lấy hàng khớp id (hoặc null),
 * khi lỗi thì hiển thị thông báo lỗi.
 */
internal class PickTimeGCTransformCollector(
    private val collector: FlowCollector<PickAddressModel?>,
    private val picAddressId: String,
    private val viewModel: GCreateBbsOrderViewModel
) : FlowCollector<Result<List<PickAddressModel>>> {
    override suspend fun emit(value: Result<List<PickAddressModel>>) {
        if (value.isSuccess) {
            // Emits null instead of skipping when no address matches the id, so downstream gets
            // one value per successful result.
            val pickModel = value.getOrThrow().firstOrNull { model -> model.pickAddressId == picAddressId }
            collector.emit(pickModel)
        }
        // A failure emits nothing downstream and only shows the error message.
        value.exceptionOrNull()?.let {
            viewModel.showMessageError(it.message)
        }
    }
}
