/*
 * Runs one app-shop package creation through the view model's repository. It returns the request
 * paired with its result, so a caller handling several calls can match each outcome to its
 * request.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel

class CreateOrderAppShopCall(
    private val viewModel: GCreateXfastOrderViewModel,
    private val request: CreatePackageAppShopRequest
) {
    suspend operator fun invoke(): Pair<CreatePackageAppShopRequest, Result<ResultPackageModel>> {
        val result = viewModel.packageRepository.createPackageAppShopNormal(request)
        return request to result
    }
}
