package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.PackageRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wrapper [FlowCollector] that transforms [PackageModel] → [PackageRequest]
 * before forwarding to [downstream].
 *
 * Each emitted model is enriched via [PackageRequest.setData] using the config
 * and pick-address resolved from [viewModel], when a matching pick-address exists.
 */
class PackageStepFlowCollector(
    private val downstream: FlowCollector<PackageRequest>,
    private val viewModel: CreatePackageViewModel
) : FlowCollector<PackageModel> {

    /**
     * Requests are built and emitted one per model, in upstream order, with no buffering.
     */
    override suspend fun emit(value: PackageModel) {
        val request = PackageRequest().apply {
            uid = value.uId.toString()
        }
        // The first pick address with a matching id wins. With no match, setData is skipped and
        // the request carries only uid.
        val pickAddress = viewModel.listPickAddress.find { it.pickAddressId == value.pickModel.pickAddressId }
        if (pickAddress != null) {
            request.setData(value, viewModel.pkgConfig, pickAddress)
        }
        downstream.emit(request)
    }
}
