/*
 * Wraps one createDraftNormal call on the view model's packageRepository for a fixed list of
 * PackageRequest. It returns that Result as is, with no failure handling here.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.PackageRequest

class CreateDraftOrderRepositoryCall(
    private val viewModel: CreatePackageBbsViewModel,
    private val list : List<PackageRequest>,
) {

    suspend operator fun invoke(): Result<ResultPackageModel> {
        return viewModel.packageRepository.createDraftNormal(listPackageRequest = list)
    }
}
