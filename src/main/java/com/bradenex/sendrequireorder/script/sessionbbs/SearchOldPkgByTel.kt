/*
 * Searches older packages by a term through the package repository. Terms that are too short get a
 * failed Result, and no request is made.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import gchat.ghtk.gservice.model.RequestParam
import java.util.ArrayList

suspend fun searchOldPkgByTel(viewModel: CreateScriptSessionBBSViewModel, term: String): Result<ArrayList<PackageModel>> {
    // Terms shorter than three characters are not searched
    return if (term.length < 3) {
        Result.failure(Throwable())
    } else {
        // Requests only the first page, with full set to 1, so results past that page are not
        // fetched here.
        val params = RequestParam()
        params.addParam("page", "1")
        params.addParam("full", "1")
        params.addParam("term", term)
        viewModel.packageRepository.searchOldPkgAppShop(params)
    }
}
