/*
 * Searches older packages by phone term through the package repository, and fails early when the
 * input is too short.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import gchat.ghtk.gservice.model.RequestParam
import java.util.ArrayList

internal suspend fun XfastCreateOrderViewModel.searchOldPkgByTel(
    phone: String
): Result<ArrayList<PackageModel>> {
    // Search terms shorter than 3 characters are rejected without a request
    if (phone.length < 3) {
        return Result.failure(Throwable())
    }
    // Requests page 1 with full set to 1 and the phone as term, so "0912" is sent while "09" fails
    // before this point.
    val rp = RequestParam()
    rp.addParam("page", "1")
    rp.addParam("full", "1")
    rp.addParam("term", phone)
    return packageRepository.searchOldPkgAppShop(rp)
}
