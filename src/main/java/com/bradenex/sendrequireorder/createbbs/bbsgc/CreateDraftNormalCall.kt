/*
 * Sends the captured package request list to the view model's repository through createDraftNormal
 * and returns that call's Result unchanged, with no retry.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.PackageRequest

class CreateDraftNormalCall(
    private val model: CreateOrderBbsGCViewModel,
    private val list: List<PackageRequest>,
) {

    suspend operator fun invoke(): Result<ResultPackageModel> {
        return model.packageRepository.createDraftNormal(list)
    }
}
