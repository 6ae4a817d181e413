package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.PackageRequest

/**
 * The request list is fixed at construction, so every call sends the same list.
 */
class CreateDraftNormalAction(
    private val viewModel: CreateOrderBbsViewModel,
    private val requests: List<PackageRequest>
) : suspend () -> Result<ResultPackageModel> {
    override suspend fun invoke(): Result<ResultPackageModel> {
        return viewModel.packageRepository.createDraftNormal(requests)
    }
}
