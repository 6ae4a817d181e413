package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.FlowCollector

/** Chỉ chuyển tiếp địa chỉ lấy hàng khi không phải loại NC. */
class FeeShipFilterCollector(
    private val collector: FlowCollector<PickAddressModel>,
    private val viewModel: CreatePackageBbsViewModel,
) : FlowCollector<PickAddressModel> {

    override suspend fun emit(value: PickAddressModel) {
        // Checked per address at emit time; while NC, addresses never reach collector.
        if (viewModel.isTypeNC()) return
        collector.emit(value)
    }


}
