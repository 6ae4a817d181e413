/*
 * Wraps one draft-order creation as a call object. It sends the given list of PackageRequest to
 * the view model's repository and returns the Result.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.PackageRequest

class CreateDraftOrderCall(private val model: XfastCreateOrderViewModel, private val list: List<PackageRequest>) {
    suspend operator fun invoke(): Result<ResultPackageModel> {
        return model.packageRepository.createDraftNormal(list)
    }
}
